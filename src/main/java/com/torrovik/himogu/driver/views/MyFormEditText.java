/*
 * Edit text that reports on each text change whether it now holds any text, through an optional
 * InputFinishListener.
 */
package com.torrovik.himogu.driver.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MyFormEditText extends AppCompatEditText {

    public MyFormEditText(Context context) {
        super(context);
    }

    /**
     * Only this constructor, the one used when inflating from XML, attaches the watcher; an
     * instance made with the one-argument constructor never reports.
     */
    public MyFormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new MyTextWatcher());
    }

    public InputFinishListener mInputFinishListener;

    public static InputFinishListener getInputFinishListener(MyFormEditText myFormEditText) {
        return myFormEditText.mInputFinishListener;
    }

    public void setInputFinishListener(InputFinishListener inputFinishListener) {
        mInputFinishListener = inputFinishListener;
    }

    public interface InputFinishListener {
        void inputFinish(boolean canSubmit);
    }

    public class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires on every change: true for one or more characters, false once the field is
            // empty, and nothing when no listener is set.
            if (s.length() > 0) {
                if (getInputFinishListener(MyFormEditText.this) != null) {
                    getInputFinishListener(MyFormEditText.this).inputFinish(true);
                }
            } else {
                if (getInputFinishListener(MyFormEditText.this) != null) {
                    getInputFinishListener(MyFormEditText.this).inputFinish(false);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}

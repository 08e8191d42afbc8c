/*
 * Form container that reports true once every direct MyFormEditText child has text and false while
 * any is empty. On each layout pass it collects those children again and gives each a fresh
 * listener. Whenever one field reports, the group ignores that field's own flag and rescans all
 * fields before telling its own listener.
 */
package com.torrovik.himogu.driver.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFormViewGroup extends LinearLayout {

    public MyFormViewGroup(Context context) {
        super(context);
        this.context = context;
    }

    public MyFormViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public Context context;

    public List<MyFormEditText> editTexts = new ArrayList<>();

    public int validCount = 0;

    /**
     * Must be set before any field's text changes, since the field callbacks call it without a
     * null check.
     */
    public InputFinishListener mInputFinishListener;

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rebuilt on every layout so added or removed fields are picked up; only direct children
        // count, not fields nested deeper.
        editTexts.clear();
        for (int i = 0; i < getChildCount(); i++) {
            if (this.getChildAt(i) instanceof MyFormEditText) {
                editTexts.add((MyFormEditText) this.getChildAt(i));
            }
        }
        for (int i = 0; i < editTexts.size(); i++) {
            editTexts.get(i).setInputFinishListener(new MyFormEditText.InputFinishListener() {
                @Override
                public void inputFinish(boolean canSubmit) {
                    // any empty field reports false; otherwise count filled fields
                    validCount = 0;
                    for (EditText view : MyFormViewGroup.this.editTexts) {
                        String str = view.getText().toString();
                        if (TextUtils.isEmpty(str)) {
                            getInputFinishListener(MyFormViewGroup.this).inputFinish(false);
                            break;
                        } else {
                            validCount++;
                            if (validCount == MyFormViewGroup.this.editTexts.size()) {
                                getInputFinishListener(MyFormViewGroup.this).inputFinish(true);
                            }
                        }
                    }
                }
            });
        }
    }

    public static List getEditTexts(MyFormViewGroup myFormViewGroup) {
        return myFormViewGroup.editTexts;
    }

    public static InputFinishListener getInputFinishListener(MyFormViewGroup myFormViewGroup) {
        return myFormViewGroup.mInputFinishListener;
    }

    public void setInputFinishListener(InputFinishListener inputFinishListener) {
        mInputFinishListener = inputFinishListener;
    }

    public interface InputFinishListener {
        void inputFinish(boolean canSubmit);
    }
}

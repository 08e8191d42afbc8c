/*
 * Data binding adapters for EditText. One installs input filters from layout attributes. The other
 * attaches a text-change callback that skips calls where the text has not changed. The callback
 * adapter keeps the current watcher in a view tag through ListenerUtil, so a rebind removes the
 * old watcher before adding the new one.
 */
package com.ralnoren.seep.base.binding;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.ListenerUtil;

import com.ralnoren.seep.base.R;
import com.ralnoren.seep.base.widget.EmojiFilter;

/**
 * @description databinding绑定数据.
 */
public class EditTextBindingAdapter {
  /**
   * With requireAll false, unset attributes arrive as 0 or false, so an unset maxLength adds no
   * length filter. setFilters replaces any filters already on the view.
   */
  @BindingAdapter(value = {"maxLength", "filterSpecial", "filterEmoji", "filterCH"}, requireAll = false)
  public static void setFilter(EditText editText,
      int maxLength,
      boolean filterSpecial,
      boolean filterEmoji,
      boolean filterCH) {
    InputFilter specialFilter = new EmojiFilter(filterSpecial, filterEmoji, filterCH);
    editText.setFilters(maxLength > 0 ? new InputFilter[]{
        // 长度应该设置最大，否则无法输入
        new InputFilter.LengthFilter(maxLength),
        // 特殊字符过滤配置
        specialFilter,
    } : new InputFilter[]{specialFilter});
  }

  @BindingAdapter("onTextChanged")
  public static void setTextWatcher(EditText editText, final OnTextChangedListener listener) {
    TextWatcher newValue = listener == null ? null : new TextWatcher() {
      public String lastText = "";

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Drops calls whose text equals the last forwarded text, such as setting the same string
        // again; the first call with empty text is also dropped, since lastText starts empty.
        if (lastText.equals(s.toString())) {
          return;
        }
        lastText = s.toString();
        listener.onTextChanged(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    // Stores the new watcher under this tag id and returns the one stored before, so repeated
    // binds never stack watchers; a null listener only removes the old one.
    TextWatcher oldValue = ListenerUtil.trackListener(editText, newValue, R.id.onTextChanged);
    if (oldValue != null) {
      editText.removeTextChangedListener(oldValue);
    }
    if (newValue != null) {
      editText.addTextChangedListener(newValue);
    }
  }

  public interface OnTextChangedListener {
    void onTextChanged(CharSequence charSequence, int start, int before, int count);
  }
}

/*
 * Builds the feedback screen, where a driver types up to 100 characters and submits them as an
 * opinion. An input filter strips listed punctuation from each insertion. A text watcher then
 * enables the upload button, cuts overlong input, rolls back inserted emoji and updates the
 * character counter. toUpload wraps the text with the driver id and hands it to
 * SettingViewModel.addPinion. The outcome returns through getOpinionData, whose observer shows a
 * toast and closes the activity on success.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.databinding.FragmentSettingSuggestionBinding;
import com.torrovik.himogu.driver.utils.EditeTextUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SettingSuggestionFragment extends BaseFragment<FragmentSettingSuggestionBinding, SettingViewModel> {
    public static SettingSuggestionFragment newInstance() {
        return new SettingSuggestionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_suggestion;
    }

    @Override
    public void initData() {
        // The filter runs on each inserted chunk and returns its replacement: typing "a,b" inserts
        // "ab", and a lone "," returns "", so nothing is inserted.
        binding.fragmentSettingSuggestionEt.setFilters(new InputFilter[]{//禁止输入标点符号
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String speakStr = source.toString();
                        Pattern p = Pattern.compile("[\\~!@#$%^&*\\(\\)_|:<>`;',./\\[\\]]");
                        Matcher m = p.matcher(speakStr);
                        if (m.find()) {
                            // trim runs only when a punctuation mark was found, so it also drops
                            // leading or trailing spaces from that chunk. A chunk with no match
                            // keeps its spaces.
                            speakStr = m.replaceAll("").trim();
                            return speakStr;
                        } else {
                            return speakStr;
                        }
                    }
                }
        });
        binding.fragmentSettingSuggestionEt.addTextChangedListener(new TextWatcher() {
            public String inputAfterText;
            public boolean resetText = false;// 还原文本后跳过一次检查的标识

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The snapshot taken here is what an emoji rollback restores. The snapshot is
                // skipped while resetText is set, so the nested callback from that rollback's
                // setText cannot overwrite it.
                if (!resetText) {
                    inputAfterText = s.toString();//记录当前字符串内容
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.fragmentSettingSuggestionEt.getText().length() == 0) {//没数据时上传按钮不可点击
                    binding.fragmentSettingUpload.setEnabled(false);
                } else {
                    binding.fragmentSettingUpload.setEnabled(true);
                }
                // Keeps only as much of the inserted chunk as fits; text after it stays.
                if (binding.fragmentSettingSuggestionEt.getText().length() > 100) {//输入超过最大字数之后进行截取
                    // setText re-enters this watcher synchronously. The listener is detached so
                    // the truncation is not run again on its own output, then reattached at the
                    // end.
                    binding.fragmentSettingSuggestionEt.removeTextChangedListener(this);
                    // Keep is how much of the inserted chunk still fits. Typing 5 chars at the end
                    // of 98: s.length()=103, keep=max(0,5-3)=2, giving 100 chars. Pasting 5 chars
                    // at index 10 of a full 100: keep=0, so the whole paste is dropped.
                    int keep = Math.max(0, count - (s.length() - 100));
                    binding.fragmentSettingSuggestionEt.setText(TextUtils.concat(s.subSequence(0, start + keep), s.subSequence(start + count, s.length())));
                    // The cursor lands just after the part of the insertion that was kept.
                    binding.fragmentSettingSuggestionEt.setSelection(start + keep);
                    binding.leaveLeaveresonLengthTv.setText(binding.fragmentSettingSuggestionEt.getText().length() + "/100");
                    binding.fragmentSettingSuggestionEt.addTextChangedListener(this);
                } else {
                    if (!resetText) {
                        if (count >= 2) { //表情符号的字符长度最小为2
                            //过滤出Emoji表情
                            CharSequence input = s.subSequence(start, start + count);
                            // Only the newly inserted chunk is checked, and only when it is at
                            // least two chars long. Single-char insertions are never tested.
                            if (EditeTextUtil.containsEmoji(input.toString())) {
                                // The flag must be set before setText. In the nested callbacks,
                                // beforeTextChanged then skips the snapshot and onTextChanged
                                // takes the else branch, which clears the flag and refreshes the
                                // counter.
                                resetText = true;
                                Toast.makeText(getContext(), "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                                //是表情符号就将文本还原为输入表情符号之前的内容
                                binding.fragmentSettingSuggestionEt.setText(inputAfterText);
                                CharSequence text = binding.fragmentSettingSuggestionEt.getText();
                                if (text instanceof Spannable) {
                                    Spannable spanText = (Spannable) text;
                                    Selection.setSelection(spanText, text.length());
                                }
                            }
                        }
                    } else {
                        // This branch runs only inside the nested callback of a rollback, so the
                        // flag lasts for exactly one change.
                        resetText = false;
                    }
                    //显示已输入的字数
                    binding.leaveLeaveresonLengthTv.setText(binding.fragmentSettingSuggestionEt.getText().length() + "/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The watcher fires only on changes, so the button state is set once here for the initial
        // content.
        if (binding.fragmentSettingSuggestionEt.getText().length() == 0) {//没数据时上传按钮不可点击
            binding.fragmentSettingUpload.setEnabled(false);
        } else {
            binding.fragmentSettingUpload.setEnabled(true);
        }

        // With the fragment as lifecycle owner, results are delivered only while it is active. On
        // failure the screen stays open so the text can be resubmitted.
        viewModel.getOpinionData().observe(this,netResourse->{
            if (netResourse.isSuccess()){
                ToastHelper.showToast(getContext(),"提交成功");
                requireActivity().finish();
            }else {
                ToastHelper.showToast(getContext(),netResourse.getExceptionMessage());
            }
        });
    }

    @Override
    public void initView() {
        // Exposes this fragment to the layout binding as its presenter.
        binding.setPresenter(this);
        binding.title.titleTv.setText("意见反馈");
        binding.title.titleLeftIv.setOnClickListener(v->requireActivity().finish());
    }

    @Override
    public SettingViewModel createViewModel() {
        return getViewModel(SettingViewModel.class);
    }

    /**
     * This sends the request only. The result arrives asynchronously through the observer
     * registered in initData.
     */
    public void toUpload() {
        String s = binding.fragmentSettingSuggestionEt.getText().toString();
        // Whitespace-only input is rejected, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(s.trim())){
            ToastHelper.showToast(getContext(),"内容不能为空！");
            return;
        }
        Map<String,Object> object = new HashMap<>();
        object.put("operationCompanyDriverId",SharedPreferencesUtils.getDriverId(context));
        object.put("driverOpinionContent",s);
        viewModel.addPinion(Constant.convertMapToBody(Constant.getCombinationParams(context,object,true)));
    }
}

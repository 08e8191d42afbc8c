/*
 * Shows and edits a driver's order-taking settings for up to six order types, keyed by the codes
 * OT00001 to OT00006, each with a maximum pickup distance and a time window. initData registers
 * observers on the view model and requests the saved settings; when they arrive they are appended
 * to mOrderSettingList, and initOrderSettingView turns each entry into a visible row with a seek
 * bar, a distance field and start and end times. setListener keeps each row's seek bar and
 * distance field in step and opens a time dialog, using the shared orderType field to route the
 * chosen times back to the tapped row. The submit button checks the change flags and counters and
 * that no visible distance is empty, then submitOrderSetting turns the rows into request maps and
 * sends them.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.OrderSetting;
import com.torrovik.himogu.driver.databinding.FragmentOrderSettingBinding;
import com.torrovik.himogu.driver.dialog.ChooseTimeDialog;
import com.torrovik.himogu.driver.dialog.CustomDialog;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderSettingFragment extends BaseFragment<FragmentOrderSettingBinding, OrderSettingViewModel> {

    /**
     * Settings as fetched from the server, in server order. initData appends to it;
     * initOrderSettingView and submitOrderSetting both walk it, so the request holds one entry per
     * fetched setting.
     */
    public List<OrderSetting> mOrderSettingList = new ArrayList<>();

    /**
     * Per-type upper limit in km, rounded to two decimals. It sets the seek bar maximum, and it
     * caps the bar position when the distance field is typed into.
     */
    public double immediateOrderDistanceMax;
    public double reservationOrderDistanceMax;
    public double receiveOrderDistanceMax;
    public double sendOrderDistanceMax;
    public double halfDayOrderDistanceMax;
    public double allDayOrderDistanceMax;

    /**
     * Per-type start and end times as shown in each row. They are passed to the time dialog as its
     * initial range and overwritten by the dialog callback, and the click handlers ignore a row
     * whose pair is still empty.
     */
    public String immediateStartTime;
    public String immediateEndTime;
    public String reservationStartTime;
    public String reservationEndTime;
    public String receiveStartTime;
    public String receiveEndTime;
    public String sendStartTime;
    public String sendEndTime;
    public String halfDayStartTime;
    public String halfDayEndTime;
    public String allDayStartTime;
    public String allDayEndTime;

    /**
     * Set only by a seek bar drag the user makes, not by programmatic progress changes. Never
     * reset, so one drag marks the screen as changed for the rest of its life.
     */
    public boolean isSeekBarModify = false;//是否拖动了seekBar
    /**
     * Set whenever the time dialog returns a non-empty pair, even if it equals the old window.
     */
    public boolean isTimeModify = false;//是否选择了时段
    /**
     * Code of the row whose time dialog is open. The single dialog callback in ChooseSendTime
     * reads it to decide which row's fields and views to update.
     */
    public String orderType;

    /**
     * Counts every afterTextChanged on the immediate field, including programmatic setText calls.
     * The submit check treats a count of at most 1 as untouched, allowing for the one setText that
     * fills the field when the data loads.
     */
    public int immediateEditText = 0;//重复输入了几次立即订单的数据
    /**
     * Same counting as immediateEditText, for the reservation, receive, send, half-day and all-day
     * fields respectively.
     */
    public int reservationEditText = 0;
    public int receiveEditText = 0;
    public int sendEditText = 0;
    public int halfDayEditText = 0;
    public int allDayEditText = 0;

    // 创建输入过滤器
    public InputFilter decimalFilter = (source, start, end, dest, dstart, dend) -> {
        // 目标为空时输入小数点，补全为"0."
        if (dest.length() == 0 && source.equals(".")) {
            // Replaces a lone leading dot with "0.", so the field never starts with "." and
            // Double.parseDouble in the watchers sees "0." (which parses as 0.0).
            return "0.";
        }

        // The escaped regex splits on a literal dot. For "12.3" this gives ["12","3"]. For "12."
        // split drops the trailing empty string, giving ["12"], so a freshly typed dot never
        // blocks the next digit.
        String[] splits = dest.toString().split("\\.");
        // 已有两位小数且光标在小数点之后时，不允许再插入
        if (splits.length > 1 && splits[1].length() == 2 && dest.length() - dstart < 3) {
            // Rejects input once two decimals exist and the cursor is within the last three
            // characters, i.e. at or after the dot. With dest "12.34" (length 5): dstart 5 gives 0
            // and dstart 3 gives 2, both rejected; dstart 2, before the dot, gives 3 and is
            // allowed. For a deletion the source is already empty, so returning "" still deletes.
            return "";
        }
        // null tells the framework to keep the typed text unchanged.
        return null;
    };

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read from the arguments in
     * this class.
     */
    public static OrderSettingFragment newInstance() {
        Bundle args = new Bundle();
        OrderSettingFragment fragment = new OrderSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one row per fetched setting, choosing the row by order type code. Codes outside the
     * six are skipped, and a repeated code overwrites the same row's fields and views, so the last
     * one wins. An empty list leaves every row as the layout defines it.
     */
    @SuppressLint("SetTextI18n")
    private void initOrderSettingView() {
        if (mOrderSettingList.size() > 0) {
            for (int i = 0; i < mOrderSettingList.size(); i++) {
                switch (mOrderSettingList.get(i).getOrderType()) {
                    case "OT00001"://立即订单
                        immediateStartTime = DateUtil.getDateForHm(mOrderSettingList.get(i).getBeginTime());
                        immediateEndTime = DateUtil.getDateForHm(mOrderSettingList.get(i).getEndTime());
                        // The server's maximum distance is scaled to km with two decimals: 12345 /
                        // 10 = 1234.5, rounded to 1235, / 100 = 12.35.
                        immediateOrderDistanceMax = (double) Math.round(mOrderSettingList.get(i).getOrderDistanceMax() / 10d) / 100d;

                        binding.rlImmediateOrder.setVisibility(View.VISIBLE);
                        binding.includeImmediateOrder.tvTitle.setText("立即订单");
                        binding.includeImmediateOrder.tvDis.setText("接单距离(km)");
                        binding.includeImmediateOrder.tvStartDistance.setText("0");
                        binding.includeImmediateOrder.tvEndDistance.setText(NumberUtil.FormatCost(immediateOrderDistanceMax));
                        // Seek bar units are hundredths of a km: a maximum of 12.35 gives 1235
                        // steps, so each step is 0.01 km. This matches the /100 in the seek
                        // listener and the *100 in the text watcher.
                        binding.includeImmediateOrder.seekBar.setMax((int) Math.round(immediateOrderDistanceMax * 100));
                        binding.includeImmediateOrder.seekBar.setProgress((int) ((double) Math.round(mOrderSettingList.get(i).getOrderDistance() / 10d) / 100d));
                        binding.includeImmediateOrder.tvStartTime.setText(immediateStartTime);
                        binding.includeImmediateOrder.tvEndTime.setText(immediateEndTime);
                        // Fills the distance field with the current distance, using the same
                        // two-decimal scaling as the maximum. If the watcher is already attached,
                        // this setText counts as one change in immediateEditText.
                        binding.includeImmediateOrder.etDistance.setText(NumberUtil.FormatCost((double) Math.round(mOrderSettingList.get(i).getOrderDistance() / 10d) / 100d));
                        break;

                    case "OT00002"://预约订单
                        reservationStartTime = DateUtil.getDateForHm(mOrderSettingList.get(i).getBeginTime());
                        reservationEndTime = DateUtil.getDateForHm(mOrderSettingList.get(i).getEndTime());
                        // Same scaling as the immediate row: server value /10, rounded, /100 gives
                        // km with two decimals.
                        reservationOrderDistanceMax = (double) Math.round(mOrderSettingList.get(i).getOrderDistanceMax() / 10d) / 100d;

                        binding.rlReservationOrder.setVisibility(View.VISIBLE);
                        binding.includeReservationOrder.tvTitle.setText("预约订单");
                        binding.includeReservationOrder.tvDis.setText("接单半径(km)");
                        binding.includeReservationOrder.tvStartDistance.setText("0");
                        binding.includeReservationOrder.tvEndDistance.setText(NumberUtil.FormatCost(reservationOrderDistanceMax));
                        binding.includeReservationOrder.seekBar.setMax((int) Math.round(reservationOrderDistanceMax * 100));
                        binding.includeReservationOrder.seekBar.setProgress((int) ((double) Math.round(mOrderSettingList.get(i).getOrderDistance() / 10d) / 100d));
                        binding.includeReservationOrder.tvStartTime.setText(reservationStartTime);
                        binding.includeReservationOrder.tvEndTime.setText(reservationEndTime);
                        binding.includeReservationOrder.etDistance.setText(NumberUtil.FormatCost((double) Math.round(mOrderSettingList.get(i).getOrderDistance() / 10d) / 100d));
                        break;

                    case "OT00003"://接机订单
                        receiveStartTime = DateUtil.getDateForHm(mOrderSettingList.get(i).getBeginTime());
                        receiveEndTime = DateUtil.getDateForHm(mOrderSettingList.get(i).getEndTime());
                        receiveOrderDistanceMax = (double) Math.round(mOrderSettingList.get(i).getOrderDistanceMax() / 10d) / 100d;

                        binding.rlReceiveOrder.setVisibility(View.VISIBLE);
                        binding.includeReceiveOrder.tvTitle.setText("接机订单");
                        binding.includeReceiveOrder.tvDis.setText("接单半径(km)");
                        binding.includeReceiveOrder.tvStartDistance.setText("0");
                        binding.includeReceiveOrder.tvEndDistance.setText(NumberUtil.FormatCost(receiveOrderDistanceMax));
                        binding.includeReceiveOrder.seekBar.setMax((int) Math.round(receiveOrderDistanceMax * 100));
                        binding.includeReceiveOrder.seekBar.setProgress((int) ((double) Math.round(mOrderSettingList.get(i).getOrderDistance() / 10d) / 100d));
                        binding.includeReceiveOrder.tvStartTime.setText(receiveStartTime);
                        binding.includeReceiveOrder.tvEndTime.setText(receiveEndTime);
                        binding.includeReceiveOrder.etDistance.setText(NumberUtil.FormatCost((double) Math.round(mOrderSettingList.get(i).getOrderDistance() / 10d) / 100d));
                        break;

                    case "OT00004"://送机订单
                        sendStartTime = DateUtil.getDateForHm(mOrderSettingList.get(i).getBeginTime());
                        sendEndTime = DateUtil.getDateForHm(mOrderSettingList.get(i).getEndTime());
                        sendOrderDistanceMax = (double) Math.round(mOrderSettingList.get(i).getOrderDistanceMax() / 10d) / 100d;

                        binding.rlSendOrder.setVisibility(View.VISIBLE);
                        binding.includeSendOrder.tvTitle.setText("送机订单");
                        binding.includeSendOrder.tvDis.setText("接单半径(km)");
                        binding.includeSendOrder.tvStartDistance.setText("0");
                        binding.includeSendOrder.tvEndDistance.setText(NumberUtil.FormatCost(sendOrderDistanceMax));
                        binding.includeSendOrder.seekBar.setMax((int) Math.round(sendOrderDistanceMax * 100));
                        binding.includeSendOrder.seekBar.setProgress((int) ((double) Math.round(mOrderSettingList.get(i).getOrderDistance() / 10d) / 100d));
                        binding.includeSendOrder.tvStartTime.setText(sendStartTime);
                        binding.includeSendOrder.tvEndTime.setText(sendEndTime);
                        binding.includeSendOrder.etDistance.setText(NumberUtil.FormatCost((double) Math.round(mOrderSettingList.get(i).getOrderDistance() / 10d) / 100d));
                        break;

                    case "OT00005"://半日租订单
                        halfDayStartTime = DateUtil.getDateForHm(mOrderSettingList.get(i).getBeginTime());
                        halfDayEndTime = DateUtil.getDateForHm(mOrderSettingList.get(i).getEndTime());
                        halfDayOrderDistanceMax = (double) Math.round(mOrderSettingList.get(i).getOrderDistanceMax() / 10d) / 100d;

                        binding.rlHalfDayOrder.setVisibility(View.VISIBLE);
                        binding.includeHalfDayOrder.tvTitle.setText("半日租订单");
                        binding.includeHalfDayOrder.tvDis.setText("接单半径(km)");
                        binding.includeHalfDayOrder.tvStartDistance.setText("0");
                        binding.includeHalfDayOrder.tvEndDistance.setText(NumberUtil.FormatCost(halfDayOrderDistanceMax));
                        binding.includeHalfDayOrder.seekBar.setMax((int) Math.round(halfDayOrderDistanceMax * 100));
                        binding.includeHalfDayOrder.seekBar.setProgress((int) ((double) Math.round(mOrderSettingList.get(i).getOrderDistance() / 10d) / 100d));
                        binding.includeHalfDayOrder.tvStartTime.setText(halfDayStartTime);
                        binding.includeHalfDayOrder.tvEndTime.setText(halfDayEndTime);
                        binding.includeHalfDayOrder.etDistance.setText(NumberUtil.FormatCost((double) Math.round(mOrderSettingList.get(i).getOrderDistance() / 10d) / 100d));
                        break;

                    case "OT00006"://全日租订单
                        allDayStartTime = DateUtil.getDateForHm(mOrderSettingList.get(i).getBeginTime());
                        allDayEndTime = DateUtil.getDateForHm(mOrderSettingList.get(i).getEndTime());
                        allDayOrderDistanceMax = (double) Math.round(mOrderSettingList.get(i).getOrderDistanceMax() / 10d) / 100d;

                        binding.rlAllDayOrder.setVisibility(View.VISIBLE);
                        binding.includeAllDayOrder.tvTitle.setText("全日租订单");
                        binding.includeAllDayOrder.tvDis.setText("接单半径(km)");
                        binding.includeAllDayOrder.tvStartDistance.setText("0");
                        binding.includeAllDayOrder.tvEndDistance.setText(NumberUtil.FormatCost(allDayOrderDistanceMax));
                        binding.includeAllDayOrder.seekBar.setMax((int) Math.round(allDayOrderDistanceMax * 100));
                        binding.includeAllDayOrder.seekBar.setProgress((int) ((double) Math.round(mOrderSettingList.get(i).getOrderDistance() / 10d) / 100d));
                        binding.includeAllDayOrder.tvStartTime.setText(allDayStartTime);
                        binding.includeAllDayOrder.tvEndTime.setText(allDayEndTime);
                        binding.includeAllDayOrder.etDistance.setText(NumberUtil.FormatCost((double) Math.round(mOrderSettingList.get(i).getOrderDistance() / 10d) / 100d));
                        break;
                }
            }
        }
    }

    /**
     * Wires all six rows with the same pattern: seek bar to field, field to seek bar, and a
     * time-row click to the shared dialog. Only the text watcher's upper limit and the row being
     * updated differ between types.
     */
    private void setListener() {
        binding.includeImmediateOrder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are handled. setSeekBarProgress called from a text watcher
                // arrives here with fromUser false, which stops the field and the bar from
                // updating each other in a loop.
                if (fromUser) {
                    isSeekBarModify = true;
                    // Converts steps back to km, e.g. progress 1235 becomes 12.35. The setText
                    // fires the text watcher, which sets the bar again to the same capped
                    // position.
                    binding.includeImmediateOrder.etDistance.setText(NumberUtil.FormatCost((float) progress / 100f));
                    // Moves the cursor after the last character, so further typing appends to the
                    // value written by the drag.
                    binding.includeImmediateOrder.etDistance.setSelection(binding.includeImmediateOrder.etDistance.getText().length());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same drag-to-field sync as the immediate row, for the reservation row.
        binding.includeReservationOrder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    isSeekBarModify = true;
                    binding.includeReservationOrder.etDistance.setText(NumberUtil.FormatCost((float) progress / 100f));
                    binding.includeReservationOrder.etDistance.setSelection(binding.includeReservationOrder.etDistance.getText().length());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same drag-to-field sync, for the receive row.
        binding.includeReceiveOrder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    isSeekBarModify = true;
                    binding.includeReceiveOrder.etDistance.setText(NumberUtil.FormatCost((float) progress / 100f));
                    binding.includeReceiveOrder.etDistance.setSelection(binding.includeReceiveOrder.etDistance.getText().length());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same drag-to-field sync, for the send row.
        binding.includeSendOrder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    isSeekBarModify = true;
                    binding.includeSendOrder.etDistance.setText(NumberUtil.FormatCost((float) progress / 100f));
                    binding.includeSendOrder.etDistance.setSelection(binding.includeSendOrder.etDistance.getText().length());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same drag-to-field sync, for the half-day row.
        binding.includeHalfDayOrder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    isSeekBarModify = true;
                    binding.includeHalfDayOrder.etDistance.setText(NumberUtil.FormatCost((float) progress / 100f));
                    binding.includeHalfDayOrder.etDistance.setSelection(binding.includeHalfDayOrder.etDistance.getText().length());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same drag-to-field sync, for the all-day row.
        binding.includeAllDayOrder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    isSeekBarModify = true;
                    binding.includeAllDayOrder.etDistance.setText(NumberUtil.FormatCost((float) progress / 100f));
                    binding.includeAllDayOrder.etDistance.setSelection(binding.includeAllDayOrder.etDistance.getText().length());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // 设置输入过滤器
        binding.includeImmediateOrder.etDistance.setFilters(new InputFilter[]{decimalFilter});
        // The filter lambda keeps no state of its own, so one instance serves all six fields.
        binding.includeReservationOrder.etDistance.setFilters(new InputFilter[]{decimalFilter});
        binding.includeReceiveOrder.etDistance.setFilters(new InputFilter[]{decimalFilter});
        binding.includeSendOrder.etDistance.setFilters(new InputFilter[]{decimalFilter});
        binding.includeHalfDayOrder.etDistance.setFilters(new InputFilter[]{decimalFilter});
        binding.includeAllDayOrder.etDistance.setFilters(new InputFilter[]{decimalFilter});


        // Field-to-bar sync for the immediate row, with a hard limit of 100 on the typed value.
        binding.includeImmediateOrder.etDistance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Incremented before any check, so clearing the field below re-enters this method
                // and counts a second time.
                immediateEditText++;
                // Reads the field itself rather than the Editable argument; both hold the same
                // text at this point.
                String item = binding.includeImmediateOrder.etDistance.getText().toString();
                if (!TextUtils.isEmpty(item)) {
                    // Values above 100 are rejected by clearing the field. The cleared text
                    // re-triggers this watcher and takes the empty branch, which sets progress 0
                    // again.
                    if (Double.parseDouble(item) > 100) {
                        binding.includeImmediateOrder.etDistance.setText("");
                        setSeekBarProgress(binding.includeImmediateOrder.seekBar, 0);
                        ToastHelper.showToast(context, "接单距离不能大于100,请重新输入");
                        return;
                    }
                    // Clamps the bar to the row maximum: with a maximum of 12.35, typing "20"
                    // gives min(2000, 1235) = 1235, so the bar sits at its end while the field
                    // still shows 20. The int cast drops any fraction of a step.
                    setSeekBarProgress(binding.includeImmediateOrder.seekBar, (int) Math.min(Double.parseDouble(item) * 100d, immediateOrderDistanceMax * 100d));
                } else {
                    // An empty field moves the bar to 0 but leaves the field empty; the submit
                    // handler rejects an empty visible field.
                    setSeekBarProgress(binding.includeImmediateOrder.seekBar, 0);
                }
            }
        });

        // Field-to-bar sync for the reservation row. It works like the immediate watcher, except
        // the hard limit is 9999.
        binding.includeReservationOrder.etDistance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                reservationEditText++;
                String item = binding.includeReservationOrder.etDistance.getText().toString();
                if (!TextUtils.isEmpty(item)) {
                    // Above 9999 the field is cleared and a toast is shown. Values between the row
                    // maximum and 9999 are kept in the field, and only the bar is capped.
                    if (Double.parseDouble(item) > 9999) {
                        binding.includeReservationOrder.etDistance.setText("");
                        setSeekBarProgress(binding.includeReservationOrder.seekBar, 0);
                        ToastHelper.showToast(context, "接单半径不能大于9999,请重新输入");
                        return;
                    }
                    setSeekBarProgress(binding.includeReservationOrder.seekBar, (int) Math.min(Double.parseDouble(item) * 100d, reservationOrderDistanceMax * 100d));
                } else {
                    setSeekBarProgress(binding.includeReservationOrder.seekBar, 0);
                }
            }
        });

        // Field-to-bar sync for the receive row, with a limit of 9999.
        binding.includeReceiveOrder.etDistance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                receiveEditText++;
                String item = binding.includeReceiveOrder.etDistance.getText().toString();
                if (!TextUtils.isEmpty(item)) {
                    if (Double.parseDouble(item) > 9999) {
                        binding.includeReceiveOrder.etDistance.setText("");
                        setSeekBarProgress(binding.includeReceiveOrder.seekBar, 0);
                        ToastHelper.showToast(context, "接单半径不能大于9999,请重新输入");
                        return;
                    }
                    setSeekBarProgress(binding.includeReceiveOrder.seekBar, (int) Math.min(Double.parseDouble(item) * 100d, receiveOrderDistanceMax * 100d));
                } else {
                    setSeekBarProgress(binding.includeReceiveOrder.seekBar, 0);
                }
            }
        });

        // Field-to-bar sync for the send row, with a limit of 9999.
        binding.includeSendOrder.etDistance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendEditText++;
                String item = binding.includeSendOrder.etDistance.getText().toString();
                if (!TextUtils.isEmpty(item)) {
                    if (Double.parseDouble(item) > 9999) {
                        binding.includeSendOrder.etDistance.setText("");
                        setSeekBarProgress(binding.includeSendOrder.seekBar, 0);
                        ToastHelper.showToast(context, "接单半径不能大于9999,请重新输入");
                        return;
                    }
                    setSeekBarProgress(binding.includeSendOrder.seekBar, (int) Math.min(Double.parseDouble(item) * 100d, sendOrderDistanceMax * 100d));
                } else {
                    setSeekBarProgress(binding.includeSendOrder.seekBar, 0);
                }
            }
        });

        // Field-to-bar sync for the half-day row, with a limit of 9999.
        binding.includeHalfDayOrder.etDistance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                halfDayEditText++;
                String item = binding.includeHalfDayOrder.etDistance.getText().toString();
                if (!TextUtils.isEmpty(item)) {
                    if (Double.parseDouble(item) > 9999) {
                        binding.includeHalfDayOrder.etDistance.setText("");
                        setSeekBarProgress(binding.includeHalfDayOrder.seekBar, 0);
                        ToastHelper.showToast(context, "接单半径不能大于9999,请重新输入");
                        return;
                    }
                    setSeekBarProgress(binding.includeHalfDayOrder.seekBar, (int) Math.min(Double.parseDouble(item) * 100d, halfDayOrderDistanceMax * 100d));
                } else {
                    setSeekBarProgress(binding.includeHalfDayOrder.seekBar, 0);
                }
            }
        });

        // Field-to-bar sync for the all-day row, with a limit of 9999.
        binding.includeAllDayOrder.etDistance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                allDayEditText++;
                String item = binding.includeAllDayOrder.etDistance.getText().toString();
                if (!TextUtils.isEmpty(item)) {
                    if (Double.parseDouble(item) > 9999) {
                        binding.includeAllDayOrder.etDistance.setText("");
                        setSeekBarProgress(binding.includeAllDayOrder.seekBar, 0);
                        ToastHelper.showToast(context, "接单半径不能大于9999,请重新输入");
                        return;
                    }
                    setSeekBarProgress(binding.includeAllDayOrder.seekBar, (int) Math.min(Double.parseDouble(item) * 100d, allDayOrderDistanceMax * 100d));
                } else {
                    setSeekBarProgress(binding.includeAllDayOrder.seekBar, 0);
                }
            }
        });

        // Opens the time dialog only when both times for the row have been loaded; before the data
        // arrives, taps do nothing.
        binding.includeImmediateOrder.rlTime.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(immediateStartTime) && !TextUtils.isEmpty(immediateEndTime)) {
                // Must be set before the dialog opens, because its callback reads orderType to
                // find the row to update.
                orderType = "OT00001";
                ChooseSendTime(binding.llRootView, "(立即订单)", immediateStartTime, immediateEndTime);
            }
        });

        binding.includeReservationOrder.rlTime.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(reservationStartTime) && !TextUtils.isEmpty(reservationEndTime)) {
                orderType = "OT00002";
                ChooseSendTime(binding.llRootView, "(预约订单)", reservationStartTime, reservationEndTime);
            }
        });

        binding.includeReceiveOrder.rlTime.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(receiveStartTime) && !TextUtils.isEmpty(receiveEndTime)) {
                orderType = "OT00003";
                ChooseSendTime(binding.llRootView, "(接机订单)", receiveStartTime, receiveEndTime);
            }
        });

        binding.includeSendOrder.rlTime.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(sendStartTime) && !TextUtils.isEmpty(sendEndTime)) {
                orderType = "OT00004";
                ChooseSendTime(binding.llRootView, "(送机订单)", sendStartTime, sendEndTime);
            }
        });

        binding.includeHalfDayOrder.rlTime.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(halfDayStartTime) && !TextUtils.isEmpty(halfDayEndTime)) {
                orderType = "OT00005";
                ChooseSendTime(binding.llRootView, "(半日租订单)", halfDayStartTime, halfDayEndTime);
            }
        });

        binding.includeAllDayOrder.rlTime.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(allDayStartTime) && !TextUtils.isEmpty(allDayEndTime)) {
                orderType = "OT00006";
                ChooseSendTime(binding.llRootView, "(全日租订单)", allDayStartTime, allDayEndTime);
            }
        });
    }

    /**
     * Moves a seek bar programmatically, so onProgressChanged receives fromUser false.
     */
    private void setSeekBarProgress(SeekBar seekBar, int position) {
        // The two-argument animated setProgress exists from API 24 (N) onward; older devices fall
        // back to the plain setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            seekBar.setProgress(position, true);
        } else {
            seekBar.setProgress(position);
        }
    }

    //选择时间
    public void ChooseSendTime(View view, String title, String startDate, String endDate) {
        // The dialog is seeded with the row's current window and anchored at the view passed in,
        // which is the root layout in every caller.
        ChooseTimeDialog dialog = new ChooseTimeDialog((Activity) context, title, startDate, endDate);
        dialog.toShow(view);
        // Only startTime and endTime are read. A pair with either side empty changes nothing,
        // including isTimeModify.
        dialog.toSetChooseTimeReturnListener((startTime, endTime, cancel, prevEndTime) -> {
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                isTimeModify = true;
                // The codes are distinct, so although the chain mixes else-if and plain if, at
                // most one branch matches orderType.
                if ("OT00001".equals(orderType)) {
                    immediateStartTime = startTime;
                    immediateEndTime = endTime;
                    binding.includeImmediateOrder.tvStartTime.setText(startTime);
                    // The field and the view are both updated, so a reopened dialog starts from
                    // the new window and submitOrderSetting reads the new text.
                    binding.includeImmediateOrder.tvEndTime.setText(immediateEndTime);
                } else if ("OT00002".equals(orderType)) {
                    reservationStartTime = startTime;
                    reservationEndTime = endTime;
                    binding.includeReservationOrder.tvStartTime.setText(startTime);
                    binding.includeReservationOrder.tvEndTime.setText(reservationEndTime);
                }
                if ("OT00003".equals(orderType)) {
                    receiveStartTime = startTime;
                    receiveEndTime = endTime;
                    binding.includeReceiveOrder.tvStartTime.setText(startTime);
                    binding.includeReceiveOrder.tvEndTime.setText(receiveEndTime);
                }
                if ("OT00004".equals(orderType)) {
                    sendStartTime = startTime;
                    sendEndTime = endTime;
                    binding.includeSendOrder.tvStartTime.setText(startTime);
                    binding.includeSendOrder.tvEndTime.setText(sendEndTime);
                }
                if ("OT00005".equals(orderType)) {
                    halfDayStartTime = startTime;
                    halfDayEndTime = endTime;
                    binding.includeHalfDayOrder.tvStartTime.setText(startTime);
                    binding.includeHalfDayOrder.tvEndTime.setText(halfDayEndTime);
                }
                if ("OT00006".equals(orderType)) {
                    allDayStartTime = startTime;
                    allDayEndTime = endTime;
                    binding.includeAllDayOrder.tvStartTime.setText(startTime);
                    binding.includeAllDayOrder.tvEndTime.setText(allDayEndTime);
                }
            }
        });
    }

    /**
     * Builds the request from the views, not from the fields: each fetched setting becomes a map
     * with its id, the distance typed in its row, and the row's displayed times. The result goes
     * to orderSettingSubmit, and the outcome arrives through the observer in initData.
     */
    private void submitOrderSetting() {
        // If the fetched list is empty, this map stays empty and is still passed on to the view
        // model.
        Map<String, Object> mapParent = new HashMap<>();
        if (mOrderSettingList.size() > 0) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < mOrderSettingList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                // Each entry keeps the driverUndertakeBusinessId of the setting it was built from.
                // A code outside the six yields a map with only this id.
                map.put("driverUndertakeBusinessId", mOrderSettingList.get(i).getDriverUndertakeBusinessId());
                if ("OT00001".equals(mOrderSettingList.get(i).getOrderType())) {
                    // Converts km text to thousandths of a km, rounded to int: "12.5" gives
                    // 12500. Parsing throws on an empty field, so the empty check in initView must
                    // run first.
                    map.put("orderDistance", (int) Math.round(Double.parseDouble(binding.includeImmediateOrder.etDistance.getText().toString()) * 1000d));
                    // Seconds are appended to the displayed time, e.g. "08:30" becomes "08:30:00".
                    map.put("beginTime", binding.includeImmediateOrder.tvStartTime.getText().toString() + ":00");
                    map.put("endTime", binding.includeImmediateOrder.tvEndTime.getText().toString() + ":00");
                } else if ("OT00002".equals(mOrderSettingList.get(i).getOrderType())) {
                    map.put("orderDistance", (int) Math.round(Double.parseDouble(binding.includeReservationOrder.etDistance.getText().toString()) * 1000d));
                    map.put("beginTime", binding.includeReservationOrder.tvStartTime.getText().toString() + ":00");
                    map.put("endTime", binding.includeReservationOrder.tvEndTime.getText().toString() + ":00");
                } else if ("OT00003".equals(mOrderSettingList.get(i).getOrderType())) {
                    map.put("orderDistance", (int) Math.round(Double.parseDouble(binding.includeReceiveOrder.etDistance.getText().toString()) * 1000d));
                    map.put("beginTime", binding.includeReceiveOrder.tvStartTime.getText().toString() + ":00");
                    map.put("endTime", binding.includeReceiveOrder.tvEndTime.getText().toString() + ":00");
                } else if ("OT00004".equals(mOrderSettingList.get(i).getOrderType())) {
                    map.put("orderDistance", (int) Math.round(Double.parseDouble(binding.includeSendOrder.etDistance.getText().toString()) * 1000d));
                    map.put("beginTime", binding.includeSendOrder.tvStartTime.getText().toString() + ":00");
                    map.put("endTime", binding.includeSendOrder.tvEndTime.getText().toString() + ":00");
                } else if ("OT00005".equals(mOrderSettingList.get(i).getOrderType())) {
                    map.put("orderDistance", (int) Math.round(Double.parseDouble(binding.includeHalfDayOrder.etDistance.getText().toString()) * 1000d));
                    map.put("beginTime", binding.includeHalfDayOrder.tvStartTime.getText().toString() + ":00");
                    map.put("endTime", binding.includeHalfDayOrder.tvEndTime.getText().toString() + ":00");
                } else if ("OT00006".equals(mOrderSettingList.get(i).getOrderType())) {
                    map.put("orderDistance", (int) Math.round(Double.parseDouble(binding.includeAllDayOrder.etDistance.getText().toString()) * 1000d));
                    map.put("beginTime", binding.includeAllDayOrder.tvStartTime.getText().toString() + ":00");
                    map.put("endTime", binding.includeAllDayOrder.tvEndTime.getText().toString() + ":00");
                }
                list.add(map);
            }
            // The driver id comes from shared preferences, the same source initData uses for the
            // fetch request.
            mapParent.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(context));
            mapParent.put("driverUndertakeBusiness", list);
        }
        // The map passes through Constant.getCombinationParams and Constant.convertMapToBody
        // before reaching the view model.
        viewModel.orderSettingSubmit(Constant.convertMapToBody(Constant.getCombinationParams(context, mapParent, true)));
    }

    @Override
    public void initData() {
        // Registered with this fragment as lifecycle owner, before the request below is issued.
        viewModel.getOrderSettingData().observe(this, listNetResource -> {
            if (listNetResource.isSuccess()) {
                // Appends rather than replaces; another successful emission would add its entries
                // after the existing ones and rebuild the rows from the combined list.
                mOrderSettingList.addAll(listNetResource.getResult());
                initOrderSettingView();
            } else {
                ToastHelper.showToast(context, "数据获取失败");
            }
        });

        // Submission outcome: on success a tip dialog is shown, on failure a toast with the
        // exception message.
        viewModel.orderSettingSubmitData().observe(this, resource -> {
            if (resource.isSuccess()) {
                // The only button label is given, the flag is false and the last text is empty.
                // The dialog states that the settings are personal and that operations decide the
                // actual result.
                CustomDialog dialog = CustomDialog.getInstance(R.mipmap.dialog_icon, "只作为个人接单设置\n实际接单结果以运营调整为准", "知道了", false, "");
                dialog.show(getChildFragmentManager(), "OrderSettingTipDialog");
                // Called after show, so back presses and outside touches do not close the tip
                // dialog.
                dialog.setCancelable(false);
                // The listener gets a boolean from the dialog. It always dismisses the dialog and
                // finishes the host activity only when the boolean is true.
                dialog.setOnDismissListener(aBoolean -> {
                    dialog.dismiss();
                    if (aBoolean) {
                        requireActivity().finish();
                    }
                });

            } else {
                ToastHelper.showToast(context, resource.getExceptionMessage());
            }
        });

        // Fetch request carrying only the driver id; its result is handled by the
        // getOrderSettingData observer above.
        Map<String, Object> mapOne = new HashMap<>();
        mapOne.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(context));
        viewModel.getOrderSetting(Constant.convertMapToBody(Constant.getCombinationParams(context, mapOne, true)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_setting;
    }

    @Override
    public OrderSettingViewModel createViewModel() {
        return getViewModel(OrderSettingViewModel.class);
    }

    @Override
    public void initView() {
        // Exposes this fragment to the layout's data-binding variables.
        binding.setFragment(this);
        binding.title.titleTv.setText("接单设置");
        binding.title.titleRight.setText("提交");
        binding.title.titleRight.setTextColor(Color.WHITE);

        // The title bar's left icon closes the host activity without submitting.
        binding.title.titleLeftIv.setOnClickListener(v -> requireActivity().finish());

        binding.title.titleRight.setOnClickListener(v -> {
            // Treated as unchanged when no drag or time pick happened and each distance field saw
            // at most one text change.
            if (!isSeekBarModify && !isTimeModify && immediateEditText <= 1 && reservationEditText <= 1
                    && receiveEditText <= 1 && sendEditText <= 1 && halfDayEditText <= 1 && allDayEditText <= 1) {
                ToastHelper.showToast(context, "请修改接单设置后再进行提交！");
                return;
            }
            // Empty text counts only for rows that are currently visible.
            if ((binding.rlImmediateOrder.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.includeImmediateOrder.etDistance.getText()))
                    || (binding.rlReservationOrder.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.includeReservationOrder.etDistance.getText()))
                    || (binding.rlReceiveOrder.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.includeReceiveOrder.etDistance.getText()))
                    || (binding.rlSendOrder.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.includeSendOrder.etDistance.getText()))
                    || (binding.rlHalfDayOrder.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.includeHalfDayOrder.etDistance.getText()))
                    || (binding.rlAllDayOrder.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.includeAllDayOrder.etDistance.getText()))) {
                ToastHelper.showToast(context, "输入数据不能为空！");
                return;
            }
            submitOrderSetting();
        });

        // Listeners are attached here, once per view creation; the rows are filled later when the
        // fetch result reaches initData's observer.
        setListener();
    }

}

/*
 * Keeps the driver's list of grabbable orders and tracks each grab attempt. The list comes from
 * three places: server fetches (on show, every 59 s while visible, on pull-to-refresh, or when an
 * "AS00001" String event arrives), order pushes received as PushOrder events, and results received
 * as GrabOrderResultBean events. mList is the one list the adapter draws. It holds at most 20
 * entries and is saved under "grabOrderList" after most changes. Orders marked hidden are saved
 * under "grabOrderDeleteList" and filtered out of later fetches. Grab outcomes set the animation
 * state of the order in tempOrderId and then remove the order after 200 ms.
 */
package com.torrovik.himogu.driver.ui.grab;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.GrabOrderAdapter;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.beans.GrabOrderResultBean;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.databinding.FragmentGrabOrderBinding;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.DriverInfoUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrabOrderFragment extends BaseFragment<FragmentGrabOrderBinding, GrabOrderViewModel> {
    /**
     * The same instance is handed to the adapter in initView, so changes here show after
     * listDataChange. It is kept newest-first and trimmed to 20.
     */
    public CopyOnWriteArrayList<PushOrder> mList = new CopyOnWriteArrayList<>();
    /**
     * Loaded from preferences in initView; initData uses it with removeAll so hidden orders never
     * come back from the server.
     */
    public CopyOnWriteArrayList<PushOrder> mGrabOrderDeleteList;
    /**
     * Polling timer: one 59 s run whose onFinish restarts it, so it fires about every 59 s until
     * it is cancelled.
     */
    public CountDownTimer countDownTimer;
    /**
     * Waits 10 s after a type-1 result event, then asks the server for the outcome of
     * mResultBean's order.
     */
    public CountDownTimer keepGrabOrderTimer;
    public GrabOrderAdapter mGrabOrderAdapter;
    /**
     * Set only by handleCloseActivityAction03; setAnimationState changes only the row with this
     * id.
     */
    public String tempOrderId;
    public SharedPreferencesUtils preferencesUtils;

    public DriverInfo mDriverInfo;
    /**
     * When true, the list observer restarts countDownTimer, because a pull-to-refresh cancelled
     * it.
     */
    public boolean isInitiative = false;//是否是手动触发
    public boolean isVisibleFragment = false;//当前fragment是否可见
    /**
     * Latest result event; its grabOrderId decides which row the delayed removals, the keep timer
     * and the PT00004/PT00005 checks act on.
     */
    public GrabOrderResultBean mResultBean;

    /**
     * 获取抢单列表
     */
    private void getGrabOrderList() {
        // The reply is not returned here: it reaches the getGrabOrderListData observer registered
        // in initData.
        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(context)); // 司机id
        map.put("driverAcceptOrderAddressLatitude", NumberUtil.Double2Int(MyApplication.lat)); // 应答地点纬度
        map.put("driverAcceptOrderAddressLongitude", NumberUtil.Double2Int(MyApplication.lng)); // 应答地点经度
        viewModel.getGrabOrderList(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
    }

    /**
     * 获取抢单列表 开始定时器
     */
    private void getGrabOrderListTimer() {
        // onTick is empty, so the timer only acts in onFinish, when it restarts itself and
        // fetches.
        countDownTimer = new CountDownTimer(59000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (countDownTimer == null) {
                    getGrabOrderListTimer();
                } else {
                    countDownTimer.start();
                }
                // Keeps timer fetches from restarting the timer a second time in the observer,
                // since it was already restarted just above.
                isInitiative = false;
                getGrabOrderList();
            }
        }.start();
    }

    /**
     * 获取抢单结果
     */
    private void getGrabOrderResult(String orderId) {
        // The outcome reaches the getGrabOrderResultData observer in initData.
        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(context)); // 司机id
        map.put("orderId", orderId); // 订单Id
        viewModel.getGrabOrderResult(Constant.convertMapToBody(Constant.getCombinationParams(context, map, true)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grab_order;
    }

    @Override
    public boolean isBusEnabled() {
        return true;
    }

    @Override
    public GrabOrderViewModel createViewModel() {
        return getViewModel(GrabOrderViewModel.class);
    }

    public static GrabOrderFragment newInstance() {
        return new GrabOrderFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseActivityAction01(GrabOrderResultBean resultBean) {
        mResultBean = resultBean;
        if (resultBean != null) {
            if (resultBean.getGrabDeleteType() == 1) {
                // 保持抢单
                if (keepGrabOrderTimer == null) {
                    // A repeat type-1 event calls start() on the existing timer, which restarts
                    // its 10 s count rather than adding a second timer.
                    setKeepGrabOrderTimer();
                } else {
                    keepGrabOrderTimer.start();
                }
            } else if (resultBean.getGrabDeleteType() == 2) {
                // 抢单失败
                MyApplication.getInstance().toStartVoice("抢单失败");
                setAnimationState(3);
                // The removal runs 200 ms later on the main thread and reads mResultBean only
                // then, so a newer event in that gap changes which order is removed.
                new Handler().postDelayed(() -> {
                    if (mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) { // 筛选删除
                            // Only the first row whose id matches is removed.
                            if (TextUtils.equals(mResultBean.getGrabOrderId(), mList.get(i).getOrderId())) {
                                mList.remove(i);
                                break;
                            }
                        }
                    }
                    listDataChange();
                    preferencesUtils.putCopyList("grabOrderList", mList);
                }, 200);
            } else if (resultBean.getGrabDeleteType() == 3) {
                // 3 抢单结果 记录订单不再显示

                new Handler().postDelayed(() -> {
                    if (mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) { // 筛选删除
                            if (TextUtils.equals(mResultBean.getGrabOrderId(), mList.get(i).getOrderId())) {
                                if (mGrabOrderDeleteList == null) {
                                    mGrabOrderDeleteList = new CopyOnWriteArrayList<>();
                                }
                                // The order is added and saved before it leaves mList, so the next
                                // fetch's removeAll filters it out.
                                mGrabOrderDeleteList.add(mList.get(i));
                                preferencesUtils.putCopyList("grabOrderDeleteList", mGrabOrderDeleteList);
                                mList.remove(i);
                                break;
                            }
                        }
                    }
                    listDataChange();
                    preferencesUtils.putCopyList("grabOrderList", mList);
                }, 200);

            } else if (resultBean.getGrabDeleteType() == 25006 || resultBean.getGrabDeleteType() == 25007) {
                setAnimationState(3);
                new Handler().postDelayed(() -> {
                    if (mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) { // 筛选删除
                            if (TextUtils.equals(mResultBean.getGrabOrderId(), mList.get(i).getOrderId())) {
                                mList.remove(i);
                                break;
                            }
                        }
                    }
                    listDataChange();
                    preferencesUtils.putCopyList("grabOrderList", mList);
                }, 200);

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseActivityAction02(PushOrder orderBean) {
        if (orderBean == null) return;

        if (orderBean.getType().equals("PT00003")) {
            // A driver whose business type is not taxi never gets OT00001 orders added.
            if (mDriverInfo != null && !TextUtils.equals(mDriverInfo.getOrderBusinessType(), Constant.DRIVER_TYPE_TAXI) &&
                    TextUtils.equals(orderBean.getOrderType(), "OT00001")) {
                return;
            }
            if (mList.contains(orderBean)) {
                return;
            }
            // New orders go first; for example, at 21 entries, subList(20, 21) is cleared, which
            // drops the oldest and leaves indexes 0 to 19.
            mList.add(0, orderBean);
            if (mList.size() > 20) { // 只保留最新的20条
                mList.subList(20, mList.size()).clear();
            }

            listDataChange();
            toStartVoice(orderBean);
            if (!isVisibleFragment) {
                // This String also reaches both String handlers of this fragment;
                // handleCloseActivityAction03 ignores it unless a listed id equals it, and
                // handleCloseActivityAction04 ignores it.
                EventBus.getDefault().post("NewGrabOrder");
            }
        }
        if (TextUtils.equals(orderBean.getType(), "PT00004") && mResultBean != null &&
                TextUtils.equals(orderBean.getOrderId(), mResultBean.getGrabOrderId())) { // 收到指派推送
            // Cancelling stops the 10 s timer from sending a result query for an order that has
            // already been settled.
            if (keepGrabOrderTimer != null) {
                keepGrabOrderTimer.cancel();
            }
            MyApplication.getInstance().toStartVoiceTask(new PushOrder("PT00004"));
            setAnimationState(2);
            new Handler().postDelayed(() -> {
                mList.remove(orderBean);
                listDataChange();
            }, 200);

        }
        if (TextUtils.equals(orderBean.getType(), "PT00005") && mResultBean != null &&
                TextUtils.equals(orderBean.getOrderId(), mResultBean.getGrabOrderId())) { // 收到取消指派推送
            if (keepGrabOrderTimer != null) {
                keepGrabOrderTimer.cancel();
            }
            MyApplication.getInstance().toStartVoiceTask(new PushOrder("PT00005"));
            setAnimationState(3);
            new Handler().postDelayed(() -> {
                mList.remove(orderBean);
                listDataChange();
            }, 200);

        }
        preferencesUtils.putCopyList("grabOrderList", mList);
    }

    /**
     * EventBus routes every posted String to both this method and handleCloseActivityAction04, so
     * only a String that is the id of a listed order becomes tempOrderId and marks that order as
     * grabbing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseActivityAction03(String orderId) {
        for (PushOrder order : mList) {
            if (TextUtils.equals(orderId, order.getOrderId())) {
                tempOrderId = orderId;
                setAnimationState(1);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseActivityAction04(String action) {
        // Only "AS00001" starts a fetch; order ids and "NewGrabOrder" also arrive here and fall
        // through.
        switch (action) {
            case "AS00001":
                getGrabOrderList();
                break;
        }
    }

    private void listDataChange() {
        // Before initView there is no adapter, so changes to mList are not drawn until the adapter
        // is built on the same list.
        if (mGrabOrderAdapter != null) {
            mGrabOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        // The event handlers save through this object, so it must exist before they run.
        preferencesUtils = new SharedPreferencesUtils(context, "AppData");
        mGrabOrderDeleteList = preferencesUtils.getCopyList("grabOrderDeleteList");
        mDriverInfo = DriverInfoUtil.getDriverInfo(context);
        // Makes sure the list exists, so the size check in the list observer needs no null test.
        if (mGrabOrderDeleteList == null) mGrabOrderDeleteList = new CopyOnWriteArrayList<>();
        binding.swipeRefreshLayout.setEnableLoadMore(false);

        mGrabOrderAdapter = new GrabOrderAdapter(getActivity(), mList);
        mGrabOrderAdapter.setFragmentManager(getChildFragmentManager());
        binding.fragmentOrderNewsLv.setAdapter(mGrabOrderAdapter);
        binding.nodata.tvNoData.setText("暂无抢单");
        binding.fragmentOrderNewsLv.setEmptyView(binding.getRoot().findViewById(R.id.nodata));

        // Cancels polling and sets isInitiative, so the observer restarts the 59 s count once the
        // reply comes in.
        binding.swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isInitiative = true;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            getGrabOrderList();
        });

    }

    @Override
    public void initData() {
        //  抢单
        viewModel.getGrabOrderListData().observe(this, result -> {
            // The refresh spinner is stopped for every reply, whether it succeeded or failed.
            binding.swipeRefreshLayout.finishRefresh();
            if (isInitiative) {
                if (countDownTimer == null) {
                    getGrabOrderListTimer();
                } else {
                    countDownTimer.start();
                }
            }
            if (result.isSuccess()) {
                List<PushOrder> list = result.getResult();
                // A successful reply with a null or empty list leaves the current rows in place.
                if (list != null && list.size() > 0) {
                    if (mList.size() > 0) mList.clear();
                    for (PushOrder pushOrder : list) {
                        // Parses callVehicleTime as "yyyy-MM-dd HH:mm:ss" into milliseconds; a
                        // null parse result throws through requireNonNull.
                        pushOrder.setOrderSendTime(Objects.requireNonNull(DateUtil.getDate(pushOrder.getCallVehicleTime(), "yyyy-MM-dd HH:mm:ss")).getTime());
                    }
                    mList.addAll(list);
                    if (mList.size() > 0 && mGrabOrderDeleteList.size() > 0) {
                        mList.removeAll(mGrabOrderDeleteList);
                    }
                    // Keeps the first 20 in the order the server sent them.
                    if (mList.size() > 20) { // 只保留最新的20条
                        mList.subList(20, mList.size()).clear();
                    }
                    listDataChange();
                    preferencesUtils.putCopyList("grabOrderList", mList);

                }
            } else {
                // Only these three failure codes clear the list; any other failure keeps the
                // current rows.
                if (result.getExceptionCode().equals("25001") || result.getExceptionCode().equals("25002") || result.getExceptionCode().equals("25003")) {
                    if (mList.size() > 0) mList.clear();
                    // 暂无抢单列表
                    listDataChange();
                    preferencesUtils.putCopyList("grabOrderList", mList);
                }

            }
        });
        // 抢单结果
        viewModel.getGrabOrderResultData().observe(this, result -> {
            // The row is marked by tempOrderId but removed by mResultBean's id; both outcomes
            // remove it, and only the redraw and save wait 200 ms.
            if (result.isSuccess()) {
                // 抢单成功
                MyApplication.getInstance().toStartVoiceTask(new PushOrder("PT00004"));
                setAnimationState(2);
                if (mList.size() > 0 && mResultBean != null) {
                    for (int i = 0; i < mList.size(); i++) { // 筛选删除
                        if (TextUtils.equals(mResultBean.getGrabOrderId(), mList.get(i).getOrderId())) {
                            mList.remove(i);
                            break;
                        }
                    }
                }
            } else {
                // 抢单失败
                MyApplication.getInstance().toStartVoice("抢单失败");
                setAnimationState(3);
                if (mList.size() > 0 && mResultBean != null) {
                    for (int i = 0; i < mList.size(); i++) { // 筛选删除
                        if (TextUtils.equals(mResultBean.getGrabOrderId(), mList.get(i).getOrderId())) {
                            mList.remove(i);
                            break;
                        }
                    }
                }
            }
            new Handler().postDelayed(() -> {
                listDataChange();
                preferencesUtils.putCopyList("grabOrderList", mList);
            }, 200);
        });

        // Called after both observers are registered, so the first reply is seen.
        getGrabOrderList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mGrabOrderAdapter != null) {
                mGrabOrderAdapter.setFragmentManager(getChildFragmentManager());
            }
            isInitiative = false;
            isVisibleFragment = true;
            if (viewModel != null) {
                getGrabOrderList();
            }
            if (countDownTimer == null) {
                getGrabOrderListTimer();
            } else {
                countDownTimer.start();
            }
        } else {
            isVisibleFragment = false;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    private void toStartVoice(PushOrder orderBean) {
        // An unknown order type leaves the spoken label empty.
        String orderText = "";
        switch (orderBean.getOrderType()) {
            case "OT00001":
                orderText = "立即";
                break;
            case "OT00002":
                orderText = "预约";
                break;
            case "OT00003":
                orderText = "接机";
                break;
            case "OT00004":
                orderText = "送机";
                break;
            case "OT00005":
                orderText = "半日租";
                break;
            case "OT00006":
                orderText = "日租";
                break;
            default:
                break;
        }
        MyApplication instance = MyApplication.getInstance();
        // Drivers of the taxi business type hear the longer phrase.
        if (mDriverInfo != null && mDriverInfo.getOrderBusinessType().equals(Constant.DRIVER_TYPE_TAXI)) {
            instance.toStartVoice("速达出行提醒您：您听到一个" + orderText + "订单");
        } else {
            instance.toStartVoice("您听到一个" + orderText + "订单");
        }

    }

    // 0初始状态 1抢单中，2抢单成功，3抢单失败
    private void setAnimationState(int state) {

        // If no row matches tempOrderId, nothing changes and nothing is redrawn.
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (TextUtils.equals(tempOrderId, mList.get(i).getOrderId())) {
                    mList.get(i).setAnimationState(state);
                    mGrabOrderAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    private void setKeepGrabOrderTimer() {
        // A single 10 s run; onTick does nothing.
        keepGrabOrderTimer = new CountDownTimer(10000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Reads mResultBean when the timer ends, not when it started, and skips the query
                // if there is no order id.
                if (mResultBean != null && !TextUtils.isEmpty(mResultBean.getGrabOrderId())) {
                    getGrabOrderResult(mResultBean.getGrabOrderId());
                }
            }
        }.start();
    }
}

/*
 * Runs the driver app's main screen: a four-page ViewPager switched by a radio-button tab bar,
 * plus work and rest buttons that move the driver between service states. initView builds the
 * pages and reads the stored face-match thresholds, then initData registers the view-model
 * observers before sending the startup requests. The service state is kept in SharedPreferences as
 * a code (DSS0001, DSS0003, DSS0004) and mirrored in the button labels, and later clicks branch on
 * those labels, so the two must stay in step. Going to work takes a face-liveness capture (request
 * code 10007), then a face match against the driver's stored photo, then a mileage dialog, in that
 * order. EventBus strings and OrderCount events update the connection indicator, the badges and
 * the state display.
 */
package com.torrovik.himogu.driver.ui.index;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ralnoren.seep.base.adapter.VPFragmentAdapter;
import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.util.AppManager;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.google.gson.Gson;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.Diction;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.beans.DriverServiceStateBean;
import com.torrovik.himogu.driver.beans.MySimilarityBean;
import com.torrovik.himogu.driver.beans.OrderCount;
import com.torrovik.himogu.driver.beans.OrderTotal;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.databinding.ActivityMainBinding;
import com.torrovik.himogu.driver.dialog.CustomDialog;
import com.torrovik.himogu.driver.dialog.InputDistanceDialog;
import com.torrovik.himogu.driver.dialog.OrderServiceDialog;
import com.torrovik.himogu.driver.event.FloatWindowRefreshStateEvent;
import com.torrovik.himogu.driver.faceplatform.Config;
import com.torrovik.himogu.driver.faceplatformui.FaceLivenessExpActivity;
import com.torrovik.himogu.driver.ui.grab.GrabOrderFragment;
import com.torrovik.himogu.driver.ui.home.HomeFragment;
import com.torrovik.himogu.driver.ui.mine.MineFragment;
import com.torrovik.himogu.driver.ui.order.OrderFragment;
import com.torrovik.himogu.driver.utils.ApplicationUtil;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.DriverInfoUtil;
import com.torrovik.himogu.driver.utils.FloatWindowUtils;
import com.torrovik.himogu.driver.utils.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel>
        implements View.OnClickListener{

    /**
     * Mileage entered in the distance dialog just before the start-work request;
     * driverStartWorkChange saves it under "currentKm" once that request succeeds.
     */
    public float currentKm;
    /**
     * Preference store for face thresholds, the face access token, connection status and mileage;
     * it is created in initView, so it is null before that runs.
     */
    public SharedPreferencesUtils preferencesUtils;
    /**
     * The "AppData" preference store that holds the two grab-order lists pruned in the order-total
     * observer.
     */
    public SharedPreferencesUtils preferencesUtilsAppData;
    /**
     * Face-match thresholds: a score below isOneSelfScore is rejected as a different person, a
     * score from isOneSelfScore up to just below isPassScore asks for a retry, and only
     * isPassScore or above goes on to the mileage dialog.
     */
    public int isOneSelfScore;
    public int isPassScore;
    /**
     * Thresholds from the config's public similarity list; they stay 0 until the face-config
     * response sets them.
     */
    public int isPublicOneSelfScore;
    public int isPublicPassScore;

    /**
     * Grab-order lists read from the AppData store; entries sent 24 hours or more before the
     * server's current date are dropped and each list is written back.
     */
    public CopyOnWriteArrayList<PushOrder> grabOrderList;
    public CopyOnWriteArrayList<PushOrder> grabOrderDeleteList;

    /**
     * Read once from preferences in initView and sent as operationCompanyDriverId in every
     * state-change and pending-order request.
     */
    public String driverId;
    public LoadingDialog loadingDialog;
    public InputDistanceDialog inputDialog;
    public OrderServiceDialog restDialog;
    public OrderServiceDialog orderServiceDialog;
    /**
     * True while the crash animation runs; toCrash ignores taps until onAnimationEnd clears it.
     */
    public boolean isCrash = false;

    /**
     * Set to "rest" by toRest or to "work" by toWork right before the pending-order query, so the
     * order-wait observer knows which confirm dialog and which request to use.
     */
    public String state;
    //首页界面
    public HomeFragment homeFragment;
    /**
     * Page order is fixed in initView: 0 home, 1 grab order, 2 order, 3 mine. onPageSelected and
     * onKeyDown rely on these indexes, and the tab group's children must follow the same order.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public MyAdapter mMyAdapter;
    public DriverInfo mDriverInfo;

    /**
     * Last selected page; handlePushConnectionAction03 reads it so the grab badge is not raised
     * while page 1 is showing.
     */
    public int mPagerPosition = 0;

    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            mPagerPosition = position;
            // Opening the grab-order page clears its new-order badge.
            if (position == 1) {
                if (binding.tvGrabOrderBadge.getVisibility() != View.GONE) {
                    binding.tvGrabOrderBadge.setVisibility(View.GONE);
                }
            }
            // The work and rest controls are visible only on page 3, the mine page.
            if (position == 3) {
                binding.llWorkOperation.setVisibility(View.VISIBLE);
            } else {
                binding.llWorkOperation.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Maps the checked radio button to a page by its child index, so checking the third child
     * shows page 2, without smooth scrolling. A checked id not found among the children changes
     * nothing.
     */
    public RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = (group, checkedId) -> {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                binding.mainViewpager.setCurrentItem(i, false);
                return;
            }
        }
    };

    /**
     * 查询司机个人信息
     */
    private void getDriverInfo() {
        // Token-only request. Its result is cached by the driver-info observer, and
        // onActivityResult needs that result before a face match can run.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SharedPreferencesUtils.getLoginToken(this));
        viewModel.getDriverInfo(Constant.convertMapToBody(Constant.getCombinationParams(this, map, true)), false);
    }

    /**
     * 接单状态查询是否有待服务订单
     */
    private void getOrderWaitService() {
        // The order-wait observer reads the state field to choose its dialog, so callers must set
        // state before calling this.
        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", driverId);
        viewModel.getOrderWaitService(Constant.convertMapToBody(Constant.getCombinationParams(this, map, true)));
    }

    private void initMyData() {
        // Startup requests for driver info, service state, dictionary, face config, face access
        // token and online time/order count; each answer is handled by an observer set up in
        // initViewModelData.
        getDriverInfo();

        Map<String, Object> map = new HashMap<>();
        map.put("operationCompanyDriverId", driverId);
        viewModel.getDriverServiceState(Constant.convertMapToBody(Constant.getCombinationParams(this, map, true)));

        viewModel.getDictionList(Constant.convertMapToBody(Constant.getCombinationParams(this, null, true)));
        viewModel.getFaceConfig(Constant.convertMapToBody(Constant.getCombinationParams(this, null, true)));
        // Config.apiKey and Config.secretKey are exchanged for the token that the access-token
        // observer saves under BD_ACCESS_TOKEN.
        viewModel.getAccessToken(Config.apiKey, Config.secretKey);

        Map<String, Object> map1 = new HashMap<>();
        map1.put("operationCompanyDriverId", driverId);
        viewModel.getOnlineTimeOrderCount(Constant.convertMapToBody(Constant.getCombinationParams(this, map1, true)));
    }

    /**
     * Rebuilds the status text and buttons from the stored service-state code, not from the
     * server. DSS0004 shows the start-work label and hides rest; any other code shows the end-work
     * label with rest visible, labelled end-rest for DSS0003 and start-rest otherwise. Clicks
     * later compare these labels with literal texts, so the string resources used here must render
     * those same texts.
     */
    private void initMyView() {
        binding.tvState.setText(DriverInfo.JudgeDriverStates(SharedPreferencesUtils.getDriverServiceState(this)));
        if (TextUtils.equals("DSS0004", SharedPreferencesUtils.getDriverServiceState(this))) {
            binding.mainDriverWork.setText(R.string.driverstate_work);
            binding.mainDriverRest.setVisibility(View.GONE);
        } else {
            binding.mainDriverWork.setText(R.string.driverstate_afterwork);
            binding.mainDriverRest.setVisibility(View.VISIBLE);
            if (TextUtils.equals("DSS0003", SharedPreferencesUtils.getDriverServiceState(this))) {
                binding.mainDriverRest.setText(R.string.driverstate_endrest);
            } else {
                binding.mainDriverRest.setText(R.string.driverstate_rest);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainViewModel createViewModel() {
        return getViewModel(MainViewModel.class);
    }

    private void initViewModelData(){
        // A successful result is kept in mDriverInfo for face matching and saved together with the
        // driver id; a failure or null result leaves the previous value in place.
        viewModel.getDriverInfoData().observe(this, driverInfoResource -> {
            if (driverInfoResource.isSuccess()) {
                mDriverInfo = driverInfoResource.getResult();
                if (mDriverInfo != null) {
                    //保存司机Id
                    SharedPreferencesUtils.saveDriverId(MainActivity.this, mDriverInfo.getOperationCompanyDriverId());
                    //保存司机信息
                    DriverInfoUtil.saveDriverInfo(MainActivity.this, mDriverInfo);
                }
            }
        });

        // The server's service state overwrites the stored code, the buttons are redrawn from it,
        // and the float window is reopened if the user enabled it.
        viewModel.getDriverServiceStateData().observe(this, driverServiceStateBeanResource -> {
            if (driverServiceStateBeanResource.isSuccess()) {
                DriverServiceStateBean boss = driverServiceStateBeanResource.getResult();
                if (boss != null) {
                    SharedPreferencesUtils.saveDriverServiceState(this, boss.getDriverServiceState());
                    initMyView();
                    ApplicationUtil.startLogin(this);
                    //检测是否开启悬浮窗，若开启，则显示
                    if (SharedPreferencesUtils.isFloatWindowOpen(getApplicationContext())) {
                        FloatWindowUtils.openFloatWindow(this);
                    }
                }
            } else if (!TextUtils.isEmpty(driverServiceStateBeanResource.getExceptionMessage())) {
                ToastHelper.showToast(this, driverServiceStateBeanResource.getExceptionMessage());
            }
        });

        // Dictionary entries are shared through the static MyApplication.dictionList; a null
        // result keeps the old list.
        viewModel.getDictionListData().observe(this, boss -> {
            if (boss.isSuccess()) {
                List<Diction> dictionList = boss.getResult();
                if (dictionList != null) {
                    //保存字典数据
                    MyApplication.dictionList = dictionList;
                }
            }
        });

        // The start-work and end-work responses use the same handler, and the current work-button
        // label, not the request that finished, picks the UI switch. After a start request the
        // label still shows the start text, so driverStartWorkChange runs; after an end request it
        // shows the end text, so driverEndWorkChange runs.
        viewModel.getDriverStartWorkData().observe(this, boss -> {
            if (boss.isSuccess()) {
                if (TextUtils.equals("上班", binding.mainDriverWork.getText().toString())) {
                    driverStartWorkChange();
                } else {
                    driverEndWorkChange();
                }
            } else if (!TextUtils.isEmpty(boss.getExceptionMessage())) {
                ToastHelper.showToast(this, boss.getExceptionMessage());
            }
        });

        // Same label-driven branching as the start-work observer.
        viewModel.getDriverEndWorkData().observe(this, boss -> {
            if (boss.isSuccess()) {
                if (TextUtils.equals("上班", binding.mainDriverWork.getText().toString())) {
                    driverStartWorkChange();
                } else {
                    driverEndWorkChange();
                }
            } else if (!TextUtils.isEmpty(boss.getExceptionMessage())) {
                ToastHelper.showToast(this, boss.getExceptionMessage());
            }
        });

        // Rest toggling also branches on the label. While it shows the start-rest text the driver
        // moves to DSS0003 (resting); otherwise the driver moves back to DSS0001. The float window
        // is told to refresh in both cases.
        viewModel.getDriverToRestData().observe(this, boss -> {
            if (boss.isSuccess()) {
                if (TextUtils.equals("开始休息", binding.mainDriverRest.getText().toString())) {
                    binding.mainDriverRest.setText(R.string.driverstate_endrest);
                    SharedPreferencesUtils.saveDriverServiceState(this, "DSS0003");
                    binding.tvState.setText(R.string.driverstate_resting);
                } else {
                    binding.mainDriverRest.setText(R.string.driverstate_rest);
                    SharedPreferencesUtils.saveDriverServiceState(this, "DSS0001");
                    binding.tvState.setText(R.string.driverstate_working);
                }
                EventBus.getDefault().post(new FloatWindowRefreshStateEvent());
            } else if (!TextUtils.isEmpty(boss.getExceptionMessage())) {
                ToastHelper.showToast(this, boss.getExceptionMessage());
            }
        });

        // Identical to the to-rest observer, so both starting and ending a rest end up in the same
        // label-driven toggle.
        viewModel.getDriverStopRestData().observe(this, boss -> {
            if (boss.isSuccess()) {
                if (TextUtils.equals("开始休息", binding.mainDriverRest.getText().toString())) {
                    binding.mainDriverRest.setText(R.string.driverstate_endrest);
                    SharedPreferencesUtils.saveDriverServiceState(this, "DSS0003");
                    binding.tvState.setText(R.string.driverstate_resting);
                } else {
                    binding.mainDriverRest.setText(R.string.driverstate_rest);
                    SharedPreferencesUtils.saveDriverServiceState(this, "DSS0001");
                    binding.tvState.setText(R.string.driverstate_working);
                }
                EventBus.getDefault().post(new FloatWindowRefreshStateEvent());
            } else if (!TextUtils.isEmpty(boss.getExceptionMessage())) {
                ToastHelper.showToast(this, boss.getExceptionMessage());
            }
        });

        // Answer to the pending-order check started by toRest or toWork.
        viewModel.getOrderWaitServiceData().observe(this, boss -> {
            // A response that arrives after the activity is destroyed is dropped, so no dialog is
            // opened on a dead window.
            if (isDestroyed()) {
                return;
            }
            // A failed check is treated as the driver having a pending order: a toast says so and
            // no state change is offered.
            if (!boss.isSuccess()) {
                ToastHelper.showToast(getApplicationContext(), "您当前有待服务的订单！");
                return;
            }

            // Reached only on success. For "rest", confirming the DE00001 dialog sends the to-rest
            // request; cancelling just closes it.
            if (TextUtils.equals("rest", state)) {
                orderServiceDialog = OrderServiceDialog.getDefault(MainActivity.this)
                        .setDesc("DE00001");
                orderServiceDialog.show();
                orderServiceDialog.setOnDismissListener((OrderServiceDialog.DismissCancelInterface) confirmed -> {
                    if (confirmed) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("operationCompanyDriverId", driverId);
                        // Location comes from the app-wide MyApplication fields, converted with
                        // NumberUtil.Double2Int; every state-change request in this class builds
                        // the same five-field payload.
                        map.put("driverOperationLongitude", NumberUtil.Double2Int(MyApplication.lng));
                        map.put("driverOperationLatitude", NumberUtil.Double2Int(MyApplication.lat));
                        map.put("driverOperationAddress", MyApplication.address);
                        map.put("driverOperationAddressDetail", MyApplication.addressDetail);
                        viewModel.driverStateToRest(Constant.convertMapToBody(Constant.getCombinationParams(this, map, true)));
                    }
                    orderServiceDialog.dismiss();
                });
            }
            // For "work", confirming the DETOENDWORK dialog sends end-work, and the end-work
            // observer then switches to the off-work view.
            if (TextUtils.equals("work", state)) {
                orderServiceDialog = OrderServiceDialog.getDefault(MainActivity.this)
                        .setDesc("DETOENDWORK");
                orderServiceDialog.show();
                orderServiceDialog.setOnDismissListener((OrderServiceDialog.DismissCancelInterface) confirmed -> {
                    if (confirmed) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("operationCompanyDriverId", driverId);
                        map.put("driverOperationLongitude", NumberUtil.Double2Int(MyApplication.lng));
                        map.put("driverOperationLatitude", NumberUtil.Double2Int(MyApplication.lat));
                        map.put("driverOperationAddress", MyApplication.address);
                        map.put("driverOperationAddressDetail", MyApplication.addressDetail);
                        viewModel.driverStateToEndWork(Constant.convertMapToBody(Constant.getCombinationParams(this, map, true)));
                    }
                    orderServiceDialog.dismiss();
                });
            }
            if (!boss.isSuccess()) {
                EventBus.getDefault().post("AS00001");
            }
        });

        // Uses the server's current date, not the device clock, to prune both stored grab-order
        // lists.
        viewModel.getOrderTotalData().observe(this, boss -> {
            if (boss.isSuccess()) {
                OrderTotal orderTotal = boss.getResult();
                if (orderTotal != null) {
                    if (!TextUtils.isEmpty(orderTotal.getCurrentDate())) {
                        // Parsed as yyyy-MM-dd HH:mm:ss; a null parse result makes requireNonNull
                        // throw NullPointerException.
                        long currentTime = Objects.requireNonNull(DateUtil.getDate(orderTotal.getCurrentDate(), "yyyy-MM-dd HH:mm:ss")).getTime();

                        grabOrderDeleteList = preferencesUtilsAppData.getCopyList("grabOrderDeleteList");
                        if (grabOrderDeleteList != null && grabOrderDeleteList.size() > 0) {
                            for (int i = 0; i < grabOrderDeleteList.size(); i++) {
                                // 24 * 60 * 60 * 1000 = 86,400,000 ms. With currentTime
                                // 1,000,000,000, an order sent at 900,000,000 (100,000,000 ms
                                // earlier) is removed, and one sent at 950,000,000 (50,000,000 ms
                                // earlier) is kept.
                                if ((currentTime - grabOrderDeleteList.get(i).getOrderSendTime()) >= 24 * 60 * 60 * 1000) {
                                    grabOrderDeleteList.remove(i);
                                    // Stepping back after a removal re-checks the element that
                                    // shifted into index i, so two old orders in a row are both
                                    // dropped.
                                    i -= 1;
                                }
                            }
                            // Written back only when the stored list had entries.
                            preferencesUtilsAppData.putCopyList("grabOrderDeleteList", grabOrderDeleteList);
                        }

                        grabOrderList = preferencesUtilsAppData.getCopyList("grabOrderList");
                        if (grabOrderList != null && grabOrderList.size() > 0) {
                            for (int i = 0; i < grabOrderList.size(); i++) {
                                // Same 24-hour cut-off as for the deleted-order list.
                                if ((currentTime - grabOrderList.get(i).getOrderSendTime()) >= 24 * 60 * 60 * 1000) {
                                    grabOrderList.remove(i);
                                    i -= 1;
                                }
                            }
                            preferencesUtilsAppData.putCopyList("grabOrderList", grabOrderList);
                        }
                    }
                }
            }
        });

        // Success here means error code 0 with a result, not isSuccess. With the default
        // thresholds 50 and 80, a score of 90 opens the mileage dialog, 65 shows the retry dialog,
        // and 40 shows the dialog asking the driver to do it in person.
        viewModel.getFaceMatchData().observe(this, faceMatchBeanBaseResource -> {
            if (faceMatchBeanBaseResource.getError_code() == 0 && faceMatchBeanBaseResource.getResult() != null) {
                double matchScore = faceMatchBeanBaseResource.getResult().getScore();
                if (matchScore >= isOneSelfScore) {
                    if (matchScore >= isPassScore) {
                        inputDialog = InputDistanceDialog.getDefault(MainActivity.this);
                        inputDialog.show();
                        inputDialog.setOnDismissListener((InputDistanceDialog.DismissCancelInterface) content -> {
                            // A mileage of 0 sends nothing and only closes the dialog. Otherwise
                            // the value is cast to int for the request and kept uncast in
                            // currentKm.
                            if (content != 0) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("operationCompanyDriverId", driverId);
                                map.put("driverOperationLongitude", NumberUtil.Double2Int(MyApplication.lng));
                                map.put("driverOperationLatitude", NumberUtil.Double2Int(MyApplication.lat));
                                map.put("driverOperationAddress", MyApplication.address);
                                map.put("driverOperationAddressDetail", MyApplication.addressDetail);
                                map.put("vehicleCurrentMileage", (int) content);

                                currentKm = content;
                                viewModel.driverStateToStartWork(Constant.convertMapToBody(Constant.getCombinationParams(this, map, true)));
                            }
                            inputDialog.dismiss();
                        });
                    } else {
                        // Both failure dialogs relaunch the liveness capture with request code
                        // 10007, so a retry goes back through onActivityResult and a new match.
                        CustomDialog dialog = CustomDialog.getInstance(R.mipmap.ic_face_auth_fail,
                                "人脸识别失败\n请重新识别", "重试", true, "取消");
                        dialog.show(getSupportFragmentManager(), "PassDialog");
                        // Not cancelable, so the driver must press retry or cancel.
                        dialog.setCancelable(false);
                        dialog.setOnDismissListener(result -> {
                            if (result) {
                                Intent intent = new Intent(this, FaceLivenessExpActivity.class);
                                intent.putExtra("FROM_TYPE", "LOGIN_FACE_AUTH");
                                startActivityForResult(intent, 10007);
                            }
                            dialog.dismiss();
                        });
                    }
                } else {
                    CustomDialog dialog = CustomDialog.getInstance(R.mipmap.ic_face_auth_fail,
                            "人脸识别失败\n请本人操作", "重试", true, "取消");
                    dialog.show(getSupportFragmentManager(), "OneSelfDialog");
                    dialog.setCancelable(false);
                    dialog.setOnDismissListener(result -> {
                        if (result) {
                            Intent intent = new Intent(this, FaceLivenessExpActivity.class);
                            intent.putExtra("FROM_TYPE", "LOGIN_FACE_AUTH");
                            startActivityForResult(intent, 10007);
                        }
                        dialog.dismiss();
                    });
                }
            } else {
                // A nonzero error code, or code 0 with no result, is reported through the message
                // from Constant.faceAuthErrorMsg.
                ToastHelper.showToast(this, Constant.faceAuthErrorMsg(faceMatchBeanBaseResource.getError_code()));
            }
        });

        // Within each list, the last entry of each similarity type wins. A type missing from the
        // list keeps the current threshold, which is then saved again unchanged.
        viewModel.getFaceConfigData().observe(this, faceConfigBeanResource -> {
            if (faceConfigBeanResource.isSuccess()) {
                MySimilarityBean mySimilarityBean = faceConfigBeanResource.getResult();
                if (mySimilarityBean != null) {
                    List<MySimilarityBean.SimilarityBean> similarity = mySimilarityBean.getSimilarity();
                    if (similarity != null && mySimilarityBean.getSimilarity().size() > 0) {
                        for (int i = 0; i < mySimilarityBean.getSimilarity().size(); i++) {
                            if (TextUtils.equals("isOneSelf", mySimilarityBean.getSimilarity().get(i).getSimilarityType())) {
                                isOneSelfScore = mySimilarityBean.getSimilarity().get(i).getSimilarityScore();
                            }
                            if (TextUtils.equals("isPass", mySimilarityBean.getSimilarity().get(i).getSimilarityType())) {
                                isPassScore = mySimilarityBean.getSimilarity().get(i).getSimilarityScore();
                            }
                        }
                        preferencesUtils.saveData("faceAuthIsOneSelf", isOneSelfScore);
                        preferencesUtils.saveData("faceAuthIsPass", isPassScore);
                    }

                    // Public thresholds are saved under their own keys and never change
                    // isOneSelfScore or isPassScore.
                    if (mySimilarityBean.getSimilarityPublic() != null && mySimilarityBean.getSimilarityPublic().size() > 0) {
                        for (int i = 0; i < mySimilarityBean.getSimilarityPublic().size(); i++) {
                            if (TextUtils.equals("isOneSelf", mySimilarityBean.getSimilarityPublic().get(i).getSimilarityType())) {
                                isPublicOneSelfScore = mySimilarityBean.getSimilarityPublic().get(i).getSimilarityScore();
                            }
                            if (TextUtils.equals("isPass", mySimilarityBean.getSimilarityPublic().get(i).getSimilarityType())) {
                                isPublicPassScore = mySimilarityBean.getSimilarityPublic().get(i).getSimilarityScore();
                            }
                        }
                        preferencesUtils.saveData("faceAuthPublicIsOneSelf", isPublicOneSelfScore);
                        preferencesUtils.saveData("faceAuthPublicIsPass", isPublicPassScore);
                    }
                }
            }
        });

        // A non-empty error field only logs. An empty token is not saved, so a previously stored
        // BD_ACCESS_TOKEN stays in use.
        viewModel.getAccessTokenData().observe(this, boss -> {
            if (boss != null) {
                if (TextUtils.isEmpty(boss.getError())) {
                    String access_token = boss.getAccess_token();
                    if (!TextUtils.isEmpty(access_token)) {
                        preferencesUtils.saveData("BD_ACCESS_TOKEN", access_token);
                    }
                } else {
                    Timber.e("getAccessToken--%s", "accessToken获取失败");
                }
            }
        });
    }

    /**
     * 人脸识别
     *
     * @param liveImage 活体
     * @param certImage 真实人脸
     */
    private void matchFace(String liveImage, String certImage) {
        // Builds a two-element JSON array: first the live capture as BASE64 with liveness control,
        // then the driver's certificate photo given as a URL. It is sent with the token from
        // Constant.getAccessToken, and the answer goes to the face-match observer.
        List faceBeans = new ArrayList<>();
        Map liveMap = new HashMap();
        liveMap.put("image", liveImage);
        liveMap.put("image_type", "BASE64");
        liveMap.put("face_type", "LIVE");
        liveMap.put("quality_control", "NORMAL");
        liveMap.put("liveness_control", "NORMAL");
        Map certMap = new HashMap();
        certMap.put("image", certImage);
        certMap.put("image_type", "URL");
        certMap.put("face_type", "CERT");
        certMap.put("quality_control", "NORMAL");
        faceBeans.add(liveMap);
        faceBeans.add(certMap);
        String str = new Gson().toJson(faceBeans);
        RequestBody params = Constant.convertJsonToBody(str);
        viewModel.getFaceMatch(Constant.getAccessToken(MainActivity.this), params);
    }

    @Override
    public void initView() {
        // 获取存储的人脸相似度相关数据
        preferencesUtils = new SharedPreferencesUtils(this, "");
        // Two stores: thresholds, tokens and mileage in the first, grab-order lists in AppData.
        preferencesUtilsAppData = new SharedPreferencesUtils(this, "AppData");
        // Uses the stored thresholds, or the defaults 50 and 80, until the face-config response
        // replaces them; the int cast expects the integer values that saveData writes.
        isOneSelfScore = (int) preferencesUtils.getData("faceAuthIsOneSelf", 50);
        isPassScore = (int) preferencesUtils.getData("faceAuthIsPass", 80);

        // Keeps the screen on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        driverId = SharedPreferencesUtils.getDriverId(this);
        binding.setClick(this);
        // The connection indicator starts in the state that EBA0008 later restores.
        binding.ivConnectConnecting.toStart();


        homeFragment = HomeFragment.newInstance();
        OrderFragment orderFragment = OrderFragment.newInstance();
        GrabOrderFragment grabOrderFragment = GrabOrderFragment.newInstance();
        MineFragment mineFragment = MineFragment.newInstance();

        // The order of insertion sets the page indexes used throughout the class.
        fragments.add(homeFragment);
        fragments.add(grabOrderFragment);
        fragments.add(orderFragment);
        fragments.add(mineFragment);

        mMyAdapter = new MyAdapter(getSupportFragmentManager(), fragments);
        binding.mainViewpager.setAdapter(mMyAdapter);
        // A limit of 4 covers the other three pages, so no page is torn down when switching tabs.
        binding.mainViewpager.setOffscreenPageLimit(4);
        binding.mainViewpager.setIsScroll(false);
        binding.mainViewpager.addOnPageChangeListener(pageListener);

        binding.rgTabs.setOnCheckedChangeListener(mOnCheckedChangeListener);
        // Shows the order badge from the count kept in MyApplication, which survives the activity
        // being recreated.
        setUpTabBadge();

        loadingDialog = new LoadingDialog(this);

    }

    @SuppressLint("SetTextI18n")
    private void setUpTabBadge() {
        // Any count above 0 is shown as text; 0 or less hides the badge and resets its text to
        // "0".
        if (MyApplication.orderCount > 0) {
            binding.tvBadge.setText(MyApplication.orderCount+"");
            binding.tvBadge.setVisibility(View.VISIBLE);
        } else {
            binding.tvBadge.setText("0");
            binding.tvBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Observers are registered first, then the requests are sent, so every response already
        // has its handler.
        initViewModelData();
        initMyData();
        // Opens the GPS settings screen when GPS is off, unless that screen is already in front,
        // so a second copy is not launched.
        if (!AppManager.isGpsOpen(this) && !AppManager.isForeground(this, "GPSSettingActivity")) {
            Intent intent = new Intent(this, GPSSettingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // Crash, rest and work clicks each go through their own guards before any request is sent.
        switch (v.getId()) {
            case R.id.iv_crash:
                //碰撞事件
                toCrash();
                break;
            case R.id.main_driver_rest:
                toRest();
                break;
            case R.id.main_driver_work:
                toWork();
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushConnectionAction01(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // EBA0006 switches the indicator to connected only if the stored connection status equals
        // ACTION_CONNECTION_STATU_SUCCESS. Each transition is skipped when STATUS already holds
        // the value paired with it here: 1 for toConnect, -1 for toConnectError, 0 for toStart.
        if (TextUtils.equals(message, "EBA0006")
                && (int) preferencesUtils.getData(Constant.ACTION_CONNECTION_MINA,
                0) == Constant.ACTION_CONNECTION_STATU_SUCCESS) {
            if (binding.ivConnectConnecting.STATUS != 1) {
                binding.ivConnectConnecting.toConnect();
            }
        }
        if (TextUtils.equals(message, "EBA0007")) {
            if (binding.ivConnectConnecting.STATUS != -1) {
                binding.ivConnectConnecting.toConnectError();
            }
        }
        if (TextUtils.equals(message, "EBA0008")) {
            if (binding.ivConnectConnecting.STATUS != 0) {
                binding.ivConnectConnecting.toStart();
            }
        }
        // AS00007 redraws the buttons from the stored state; EBA0013 fetches driver info again.
        if (TextUtils.equals(message, "AS00007")) {
            initMyView();
        }
        if (TextUtils.equals(message, "EBA0013")) {
            getDriverInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushConnectionAction02(OrderCount orderCount) {
        if (orderCount == null) {
            return;
        }
        // Stored app-wide so that setUpTabBadge in initView shows the same count when the activity
        // is rebuilt.
        MyApplication.orderCount = orderCount.getOrderCount();
        setUpTabBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushConnectionAction03(String message) {
        // The new-grab badge is raised only while another page is showing; onPageSelected clears
        // it when page 1 opens.
        if (!TextUtils.isEmpty(message) && TextUtils.equals("NewGrabOrder", message)
                && mPagerPosition != 1 && binding.tvGrabOrderBadge.getVisibility() != View.VISIBLE) {
            binding.tvGrabOrderBadge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isBusEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the stored state each time the screen comes back, picking up state codes
        // saved while it was hidden.
        initMyView();
    }

    /**
     * 碰撞
     */
    public void toCrash() {
        // Ignores taps while the previous crash animation is still running.
        if (isCrash) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.crash_anim);
        binding.ivCrash.startAnimation(animation);
        // AS00001 is posted on each accepted tap, when the animation is started rather than when
        // it ends.
        EventBus.getDefault().post("AS00001");
        // The listener is attached right after startAnimation, but the animation only begins on a
        // later draw, so onAnimationStart still fires and sets isCrash.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                isCrash = false;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                isCrash = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 开始/结束休息
     */
    public void toRest() {
        // isFastDoubleClick drops rapid repeated taps.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        // No rest actions once the stored state is DSS0004, the code that driverEndWorkChange
        // saves.
        if (TextUtils.equals("DSS0004", SharedPreferencesUtils.getDriverServiceState(this))) {
            ToastHelper.showToast(this, "司机已下班");
            return;
        }
        // With the start-rest label, pending orders are checked first and the to-rest request is
        // sent from the order-wait observer's dialog. Otherwise the end-rest confirmation
        // (DE00002) sends stop-rest directly.
        if (TextUtils.equals("开始休息", binding.mainDriverRest.getText().toString())) {
            state = "rest";
            //查询是否有待服务订单
            getOrderWaitService();
        } else {
            restDialog = OrderServiceDialog.getDefault(MainActivity.this)
                    .setDesc("DE00002");
            restDialog.show();
            restDialog.setOnDismissListener((OrderServiceDialog.DismissCancelInterface) confirmed -> {
                if (confirmed) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("operationCompanyDriverId", driverId);
                    map.put("driverOperationLongitude", NumberUtil.Double2Int(MyApplication.lng));
                    map.put("driverOperationLatitude", NumberUtil.Double2Int(MyApplication.lat));
                    map.put("driverOperationAddress", MyApplication.address);
                    map.put("driverOperationAddressDetail", MyApplication.addressDetail);
                    viewModel.driverStateStopRest(Constant.convertMapToBody(Constant.getCombinationParams(this, map, true)));
                }
                restDialog.dismiss();
            });
        }
    }

    /**
     * 上/下班
     */
    public void toWork() {
        // Same fast-tap guard as toRest.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.equals("上班", binding.mainDriverWork.getText().toString())) {
            // The face check runs first; a passing match opens the mileage dialog and sends start
            // work (face-match observer).
            Intent intent = new Intent(this, FaceLivenessExpActivity.class);
            intent.putExtra("FROM_TYPE", "LOGIN_FACE_AUTH");
            startActivityForResult(intent, 10007);
        } else if (TextUtils.equals("下班", binding.mainDriverWork.getText().toString())) {
            // Ending work also goes through the pending-order check first; a label matching
            // neither text does nothing.
            state = "work";
            //查询是否有待服务订单
            getOrderWaitService();
        }
    }

    /**
     * 上班切换界面
     */
    public void driverStartWorkChange() {
        // Saves the mileage entered before the request through NumberUtil.big, shows the working
        // view with rest available, stores DSS0001 and tells the float window to refresh.
        preferencesUtils.saveData("currentKm", NumberUtil.big(currentKm));
        binding.tvState.setText(R.string.driverstate_working);
        binding.mainDriverWork.setText(R.string.driverstate_afterwork);
        binding.mainDriverRest.setVisibility(View.VISIBLE);
        binding.mainDriverRest.setText(R.string.driverstate_rest);
        SharedPreferencesUtils.saveDriverServiceState(this, "DSS0001");
        EventBus.getDefault().post(new FloatWindowRefreshStateEvent());
    }

    /**
     * 下班切换界面
     */
    public void driverEndWorkChange() {
        // Hides rest, restores the start-work label that toWork compares against, and stores
        // DSS0004, which toRest then refuses.
        binding.mainDriverRest.setVisibility(View.GONE);
        binding.tvState.setText(R.string.driverstate_afterworking);
        binding.mainDriverWork.setText(R.string.driverstate_work);
        SharedPreferencesUtils.saveDriverServiceState(this, "DSS0004");
        EventBus.getDefault().post(new FloatWindowRefreshStateEvent());
    }

    @Override
    public void handleHttpError(HttpState exception) {
        // Base handling runs first; the loading dialog is then closed if it is showing.
        super.handleHttpError(exception);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On any other page, back returns to home and checks the home tab so the tab bar matches.
        // On home, the task moves to the background instead of finishing this activity. The back
        // key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.mainViewpager.getCurrentItem() != 0) {
                binding.mainViewpager.setCurrentItem(0, false);
                binding.rgTabs.check(binding.rbTabHome.getId());
            } else {
                moveTaskToBack(true);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void onDestroy() {
        // These references are dropped before super.onDestroy runs.
        homeFragment = null;
        mMyAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10007 matches the launches of FaceLivenessExpActivity from toWork and the face-match
        // observer's retry buttons.
        // The match needs mDriverInfo's photo. If driver info is not loaded yet, it is requested
        // again and the driver is asked to retry.
        if (requestCode == 10007 && resultCode == RESULT_OK) {
            if (data != null && mDriverInfo == null) {
                ToastHelper.showToast(this, "司机信息获取中，请稍后重试");
                getDriverInfo();
            } else if (data != null) {
                // The liveness screen returns the capture under IMAGE_FACE_BASE64; it is matched
                // as the live image against the driver's stored face photo.
                String base64Image = data.getStringExtra("IMAGE_FACE_BASE64");
                matchFace(base64Image, mDriverInfo.getDriverBaiduFaceRecognitionPhoto());
            }
        }
    }

    //ViewPager 页面适配器
    public static class MyAdapter extends VPFragmentAdapter {

        /**
         * The same list object the activity filled, so the count and the items follow any change
         * to it.
         */
        public List<Fragment> fragments;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm, fragments);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NotNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

}

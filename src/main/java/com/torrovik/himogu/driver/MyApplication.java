/*
 * Sets up app-wide state for the main process only: it records screen size, installs default
 * pull-to-refresh header and footer builders, creates the speech helper, and runs ApplicationInit
 * only when a stored preference check passes. Static fields hold location and list data that the
 * rest of the app reads and writes through the class. The face SDK, OCR token and call-state
 * listener are not started here; callers start them on demand through initFaceSdk,
 * initOcrByAccessToken and phoneStateListener. The voice methods first ask isPhoneInUse, which can
 * only report a call after phoneStateListener has set mTelephonyManager.
 */
package com.torrovik.himogu.driver;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.multidex.MultiDex;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.mapapi.model.LatLng;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.ralnoren.seep.base.BaseApplication;
import com.ralnoren.seep.base.util.ScreenHelper;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.beans.Diction;
import com.torrovik.himogu.driver.beans.NewsBean;
import com.torrovik.himogu.driver.beans.OrderListBean;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.faceplatform.QualityConfig;
import com.torrovik.himogu.driver.faceplatform.QualityConfigManager;
import com.torrovik.himogu.driver.utils.ApplicationUtil;
import com.torrovik.himogu.driver.utils.TTSUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends BaseApplication {

    /**
     * Assigned only in the main process during onCreate, so getInstance returns null in any other
     * process of the app.
     */
    public static MyApplication mInstance;
    public static MyApplication getInstance() {
        return mInstance;
    }

    public static int width;
    public static int height;
    public static double lat = 0.0;
    public static double lng = 0.0;
    public static String province = "";
    public static String city = "";
    public static String area = "";
    public static String cityCode = "";
    public static String address = "淮安";
    public static String addressDetail = "淮安";
    public static String divisionCity;
    public static LatLng myLatLng;

    public static List<NewsBean> appNews = new ArrayList<>();
    public static List<OrderListBean> appOrderList = new ArrayList<>();
    public static List<Diction> dictionList = new ArrayList<>();

    public static int orderCount;

    public TelephonyManager mTelephonyManager;


    public TTSUtils mMyTTSUtils;

    public List<LivenessTypeEnum> livenessList = new ArrayList<>();

    @Override
    public void onCreate() {

        super.onCreate();

        // Returning here in secondary processes leaves mInstance, width, height and mMyTTSUtils
        // unset there, so the voice methods can only be used from the main process.
        if (!ApplicationUtil.isMainProcess(this)) {
            return;
        }
        mInstance = this;
        width = ScreenHelper.getScreenWidth(this);
        height = ScreenHelper.getScreenHeight(this);

        //初始化刷新动画
        initSmartRefresh();

        mMyTTSUtils = new TTSUtils(this);

        // The wider SDK setup in ApplicationInit is skipped entirely when this stored flag is
        // false, so nothing in it may be assumed ready after onCreate.
        if(SharedPreferencesUtils.isAcceptConceal(getApplicationContext())){
            ApplicationInit.init(getApplicationContext());
        }
    }

    // 初始化刷新动画
    private void initSmartRefresh() {
        // These static creators are used by every SmartRefreshLayout built afterwards, so they
        // have to be registered here before any screen inflates one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_1e222d);
            //指定为经典Header
            return new ClassicsHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return new ClassicsFooter(context);//指定为经典Footer
        });
    }

    //初始化sdk
    public void initFaceSdk() {
        // The list is cleared first so repeated calls do not stack duplicate actions, and it must
        // be filled before setFaceConfig hands it to the SDK config.
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.HeadLeft);

        // When the quality file cannot be read, the user sees a toast and
        // FaceSDKManager.initialize is never called.
        boolean isConfiged = setFaceConfig();
        if (!isConfiged) {
            ToastHelper.showToast(getApplicationContext(), "初始化失败" + " = " + "json配置文件解析出错");
            return;
        }
        // Both callbacks leave application state unchanged, so callers get no signal about whether
        // initialization succeeded.
        FaceSDKManager.getInstance().initialize(this, "himogudriver-face-android",
                "idl-license.face-android", new IInitCallback() {


                    @Override
                    public void initSuccess() {

                    }

                    @Override
                    public void initFailure(int errCode, String errMsg) {
                        String msg = "初始化失败" + errCode + " " + errMsg;
                    }
                });
    }

    /**
     * 资源文件加载方式初始化
     */
    private boolean setFaceConfig() {
        // The SDK's current config object is filled in place and then written back at the end; an
        // early false return leaves the SDK config untouched.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        QualityConfigManager instance = QualityConfigManager.getInstance();
        instance.readQualityFile(getApplicationContext(), 0);
        QualityConfig qualityConfig = instance.getConfig();
        // A null config means the quality file could not be loaded or parsed, which initFaceSdk
        // reports as a JSON parse failure.
        if (qualityConfig == null) {
            return false;
        }
        // 模糊度
        config.setBlurnessValue(qualityConfig.getBlur());
        // 光照下限
        config.setBrightnessValue(qualityConfig.getMinIllum());
        // 光照上限
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 左眼遮挡
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        // 右眼遮挡
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        // 鼻子遮挡
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        // 嘴巴遮挡
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        // 左脸颊遮挡
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        // 右脸颊遮挡
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        // 下巴遮挡
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 头部偏转角度
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        // 最小检测人脸
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        // 闭眼阈值
        config.setEyeClosedValue(0.7f);

        // 活体动作配置
        config.setCacheImageNum(3);
        // This passes the same list object that initFaceSdk just filled with the three actions
        // eye, mouth and head-left.
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(true);
        config.setSound(true);
        config.setScale(1f);

        // 设置截取人脸图片高
        config.setCropHeight(640);
        // 设置截取人脸图片宽
        config.setCropWidth(480);
        // 设置截取人脸图片的缩放比
        config.setEnlargeRatio(1.5f);

        // 设置全局的超时时间
        config.setTimeDetectModule(15000);
        // 人脸最远距离比例
        config.setFaceFarRatio(0.4f);
        // 人脸最近距离比例
        config.setFaceClosedRatio(1);
        // Writing the config back is what makes every setter above take effect in the SDK.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed right after the base context is attached, so classes in secondary
        // dex files can load before onCreate runs.
        MultiDex.install(this);
    }

    public void initOcrByAccessToken() {
        // Whether the token request succeeded is saved under "isOcrToken", true on success and
        // false on error, so other code can check if OCR is usable.
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(getApplicationContext(), "");
        OCR.getInstance(getApplicationContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                sharedPreferencesUtils.saveData("isOcrToken", true);
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                sharedPreferencesUtils.saveData("isOcrToken", false);
            }
        }, getApplicationContext());
    }

    /**
     * 判断当前手机是否正在通话
     *
     * @return 当前手机通话状态 true:通话 false:非通话
     */
    public boolean isPhoneInUse() {
        // If phoneStateListener was never called, the manager is null and the state counts as
        // idle, so this returns false.
        int callState = mTelephonyManager != null ? mTelephonyManager.getCallState() : TelephonyManager.CALL_STATE_IDLE;
        return callState != TelephonyManager.CALL_STATE_IDLE;
    }

    /**
     * 来电监听程序
     */
    public void phoneStateListener() {
        // Any state other than idle, meaning ringing or off-hook, stops speech that is already
        // playing; isPhoneInUse also relies on the manager stored here.
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        mTelephonyManager.listen(new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                if (state != TelephonyManager.CALL_STATE_IDLE) {
                    toStopVoice();
                }
            }
        }, PhoneStateListener.LISTEN_CALL_STATE);
    }

    //播报语音
    public void toStartVoice(String str) {
        // Text is only spoken when no call is active; otherwise it is dropped and not queued for
        // later.
        if (!isPhoneInUse()) {
            mMyTTSUtils.getTTS().speak(str);
        }
    }

    public void toStartVoiceTask(PushOrder order) {
        if(!isPhoneInUse()){
            mMyTTSUtils.toStartVoiceTask(order);
        }
    }


    public void toStopVoice() {
        mMyTTSUtils.getTTS().stop();
    }
}

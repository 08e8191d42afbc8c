/*
 * Holds the login screen's network state. Each request method subscribes to a repository call and
 * republishes every emitted item into its own LiveData, which LoginActivity observes. The login,
 * main and face-detection repositories are registered with the base view model through addRepo.
 * Values are delivered with postValue, so an observer sees the latest value rather than every one.
 * The flag given to BaseObserver is true for login and driver info, and false for the access token
 * and face configuration.
 */
package com.torrovik.himogu.driver.ui.index;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.beans.GetAccessTokenBean;
import com.torrovik.himogu.driver.beans.LoginBean;
import com.torrovik.himogu.driver.beans.MySimilarityBean;
import com.torrovik.himogu.driver.faceplatformui.FaceDetectRepo;

import okhttp3.RequestBody;

public class LoginViewModel extends BaseViewModel {

    public final LoginRepo loginRepo;
    public final MutableLiveData<NetResource<LoginBean>> mLoginData;
    public final MutableLiveData<NetResource<DriverInfo>> mDriverInfoData;
    public final MutableLiveData<GetAccessTokenBean> mGetAccessTokenData;
    public final MutableLiveData<NetResource<MySimilarityBean>> mGetFaceConfig;
    public final MainRepo mainRepo;
    public final FaceDetectRepo faceDetectRepo;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        loginRepo = new LoginRepo();
        // Each repo is registered right after creation. The LiveData fields start empty, so
        // observers fire only once a request emits.
        addRepo(loginRepo);
        mainRepo = new MainRepo();
        addRepo(mainRepo);
        faceDetectRepo = new FaceDetectRepo();
        addRepo(faceDetectRepo);
        mLoginData = new MutableLiveData<>();
        mDriverInfoData = new MutableLiveData<>();
        mGetAccessTokenData = new MutableLiveData<>();
        mGetFaceConfig = new MutableLiveData<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void login(RequestBody loginParams){
        // doOnNext publishes the item before it reaches BaseObserver, which is given the inherited
        // httpState.
        loginRepo.login(loginParams)
                .doOnNext(mLoginData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<LoginBean>> getLoginData() {
        return mLoginData;
    }

    public void getDriverInfo(RequestBody driverInfoParams){
        // LoginActivity calls this from its login observer, so it runs only after a successful
        // login.
        mainRepo.getDriverInfo(driverInfoParams)
                .doOnNext(mDriverInfoData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<DriverInfo>> getDriverInfoData() {
        return mDriverInfoData;
    }

    public void getAccessToken(String apiKey, String secretKey){
        loginRepo.getAccessToken(apiKey, secretKey)
                .doOnNext(mGetAccessTokenData::postValue)
                .subscribe(new BaseObserver<>(httpState, false));
    }

    public MutableLiveData<GetAccessTokenBean> getAccessTokenData() {
        return mGetAccessTokenData;
    }

    /**
     * 获取人脸识别配置信息
     *
     * @param params 公共参数
     */
    public void getFaceConfig(RequestBody params) {
        // Called from LoginActivity.initData; results reach the activity's threshold parsing
        // through getFaceConfigData.
        faceDetectRepo.getFaceConfig(params)
                .doOnNext(mGetFaceConfig::postValue)
                .subscribe(new BaseObserver<>(httpState, false));
    }

    public MutableLiveData<NetResource<MySimilarityBean>> getFaceConfigData() {
        return mGetFaceConfig;
    }
}

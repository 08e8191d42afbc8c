/*
 * Holds the settings screens' network calls and their results. Two repositories are created and
 * registered in the constructor, and each result type gets its own LiveData. Each request method
 * subscribes to a repository call with a BaseObserver built on httpState, and the repository's
 * emissions are pushed into the matching LiveData. Screens observe these through the getters. For
 * example, SettingSuggestionFragment calls addPinion and observes getOpinionData.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.AppVersionInfo;
import com.torrovik.himogu.driver.ui.index.SplashRepo;

import okhttp3.RequestBody;

public class SettingViewModel extends BaseViewModel {
    public final SplashRepo splashRepo;
    public final SettingRepo settingRepo;
    /**
     * Each holder lives as long as the ViewModel. LiveData hands its last value to a new observer,
     * so re-observing replays the previous result.
     */
    public final MutableLiveData<NetResource<AppVersionInfo>> mAppUpdateData;
    public final MutableLiveData<NetResource<String>> mDriverSettingOrderData;
    public final MutableLiveData<NetResource<String>> mDriverCancelData;
    public final MutableLiveData<NetResource<String>> mAddOpinionData;
    public final MutableLiveData<NetResource<String>> mUpdatePasswordData;

    public SettingViewModel(@NonNull Application application) {
        super(application);
        splashRepo = new SplashRepo();
        settingRepo = new SettingRepo();
        addRepo(splashRepo);
        addRepo(settingRepo);
        mAppUpdateData = new MutableLiveData<>();
        mDriverSettingOrderData = new MutableLiveData<>();
        mDriverCancelData = new MutableLiveData<>();
        mAddOpinionData = new MutableLiveData<>();
        mUpdatePasswordData = new MutableLiveData<>();
    }

    /**
     * 重置密码
     * */
    public MutableLiveData<NetResource<String>> getUpdatePasswordData() {
        return mUpdatePasswordData;
    }

    /**
     * postValue lets the stream emit on any thread. The value is applied later on the main thread.
     */
    public void updatePassword(RequestBody object){
        settingRepo.driverResetPassword(object)
                .doOnNext(mUpdatePasswordData::postValue)
                .subscribe(new BaseObserver<NetResource<String>>(httpState,true));
    }
    /**
     * 意见反馈
     * */
    public MutableLiveData<NetResource<String>> getOpinionData() {
        return mAddOpinionData;
    }

    public void addPinion(RequestBody object){
        settingRepo.addOpinion(object)
                .doOnNext(mAddOpinionData::postValue)
                .subscribe(new BaseObserver<NetResource<String>>(httpState,true));
    }

    /**
     * 司机注销
     */
    public MutableLiveData<NetResource<String>> getDriverCancelData() {
        return mDriverCancelData;
    }

    /**
     * setValue must be called on the main thread, so the repository stream has to emit there. This
     * also applies to driverSettingOrder and checkAppUpdate.
     */
    public void driverCancel(RequestBody requestBody) {
        settingRepo.driverCancel(requestBody)
                .doOnNext(mDriverCancelData::setValue)
                .subscribe(new BaseObserver<NetResource<String>>(httpState,true));
    }

    /**
     * 获取设置方案请求
     */
    public MutableLiveData<NetResource<String>> getDriverSettingOrderData() {
        return mDriverSettingOrderData;
    }

    public void driverSettingOrder(String driverId, String strategyId, int mapSource, int updateType) {
        settingRepo.driverSettingOrder(driverId, strategyId, mapSource, updateType)
                .doOnNext(mDriverSettingOrderData::setValue)
                .subscribe(new BaseObserver<NetResource<String>>(httpState,true));
    }

    /**
     * App更新
     */
    public MutableLiveData<NetResource<AppVersionInfo>> getAppUpdateData() {
        return mAppUpdateData;
    }

    public void checkAppUpdate(RequestBody requestBody) {
        // The BaseObserver here is built with false, where the other four request methods pass
        // true.
        splashRepo.checkAppUpdate(requestBody)
                .doOnNext(mAppUpdateData::setValue)
                .subscribe(new BaseObserver<NetResource<AppVersionInfo>>(httpState,false));
    }
}

/*
 * Holds the driver main screen's network requests and the LiveData each result is published to.
 * The constructor builds six repositories, registers each with the base view model through
 * addRepo, and creates one empty holder per request. Every request method follows the same path: a
 * repository call returns a stream, doOnNext pushes each emission into the matching holder, and a
 * BaseObserver built from the shared httpState and a boolean subscribes to it. Screens observe a
 * holder through its getter first, then call the request method, and receive the result when it
 * arrives.
 */
package com.torrovik.himogu.driver.ui.index;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.Diction;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.beans.DriverServiceStateBean;
import com.torrovik.himogu.driver.beans.GetAccessTokenBean;
import com.torrovik.himogu.driver.beans.MatchFaceBean;
import com.torrovik.himogu.driver.beans.MySimilarityBean;
import com.torrovik.himogu.driver.beans.OrderTotal;
import com.torrovik.himogu.driver.faceplatformui.FaceDetectRepo;
import com.torrovik.himogu.driver.ui.home.HomeRepo;
import com.torrovik.himogu.driver.ui.mine.MineRepo;
import com.torrovik.himogu.driver.ui.order.OrderRepo;

import java.util.List;

import okhttp3.RequestBody;

public class MainViewModel extends BaseViewModel {
    public final MainRepo mainRepo;
    public final LoginRepo loginRepo;
    public final HomeRepo homeRepo;
    public final MineRepo mineRepo;
    public final FaceDetectRepo faceDetectRepo;
    /**
     * These holders are final and created once in the constructor, so a getter always returns the
     * same instance and an observer attached early keeps receiving every later result of its
     * request.
     */
    public final MutableLiveData<NetResource<DriverInfo>> mDriverInfoData;
    public final MutableLiveData<NetResource<DriverServiceStateBean>> mDriverServiceStateData;
    public final MutableLiveData<NetResource<String>> mOrderWaitServiceData;
    public final MutableLiveData<NetResource<List<Diction>>> mDictionListData;
    public final MutableLiveData<NetResource<String>> mDriverStartWorkData;
    public final MutableLiveData<NetResource<String>> mDriverEndWorkData;
    public final MutableLiveData<NetResource<String>> mDriverToRestData;
    public final MutableLiveData<NetResource<String>> mDriverStopRestData;
    public final MutableLiveData<NetResource<MatchFaceBean>> mFaceMatchData;
    public final MutableLiveData<NetResource<MySimilarityBean>> mGetFaceConfig;
    /**
     * Unlike the other holders, this one carries the bean itself rather than a NetResource, so its
     * observers get no success flag or exception message through it.
     */
    public final MutableLiveData<GetAccessTokenBean> mGetAccessTokenData;
    public final MutableLiveData<NetResource<OrderTotal>> mOrderTotalData;

    public MainViewModel(@NonNull Application application) {
        super(application);
        mainRepo = new MainRepo();
        // orderRepo is kept only as a local variable, yet it is still passed to addRepo, so the
        // base view model holds it alongside the five repositories exposed as fields.
        OrderRepo orderRepo = new OrderRepo();
        mineRepo = new MineRepo();
        faceDetectRepo = new FaceDetectRepo();
        loginRepo = new LoginRepo();
        homeRepo = new HomeRepo();
        // Registration order follows construction order; all six repositories go through addRepo
        // before any request method can run.
        addRepo(mainRepo);
        addRepo(orderRepo);
        addRepo(mineRepo);
        addRepo(faceDetectRepo);
        addRepo(loginRepo);
        addRepo(homeRepo);
        // Each holder starts with no value, so an observer sees nothing until the matching request
        // emits.
        mDriverInfoData = new MutableLiveData<>();
        mDriverServiceStateData = new MutableLiveData<>();
        mOrderWaitServiceData = new MutableLiveData<>();
        mDictionListData = new MutableLiveData<>();
        mDriverStartWorkData = new MutableLiveData<>();
        mDriverEndWorkData = new MutableLiveData<>();
        mDriverToRestData = new MutableLiveData<>();
        mDriverStopRestData = new MutableLiveData<>();
        mFaceMatchData = new MutableLiveData<>();
        mGetFaceConfig = new MutableLiveData<>();
        mGetAccessTokenData = new MutableLiveData<>();
        mOrderTotalData = new MutableLiveData<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * This is the only request method whose boolean comes from the caller; getDriverInfo names it
     * enableLoading, and every other method passes a fixed true or false in that position of
     * BaseObserver.
     */
    public void getDriverInfo(RequestBody requestBody, boolean enableLoading) {
        // doOnNext runs before the emission reaches the BaseObserver, so the holder is updated
        // first and the observer then handles the same item.
        mainRepo.getDriverInfo(requestBody)
                .doOnNext(mDriverInfoData::postValue)
                .subscribe(new BaseObserver<>(httpState, enableLoading));
    }

    public MutableLiveData<NetResource<DriverInfo>> getDriverInfoData() {
        return mDriverInfoData;
    }

    public void getDriverServiceState(RequestBody requestBody) {
        mainRepo.getDriverServiceState(requestBody)
                .doOnNext(mDriverServiceStateData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<DriverServiceStateBean>> getDriverServiceStateData() {
        return mDriverServiceStateData;
    }

    /**
     * This call goes to mineRepo's near-range variant, although it is exposed here without that
     * suffix.
     */
    public void getOrderWaitService(RequestBody requestBody) {
        mineRepo.getOrderWaitServiceNear(requestBody)
                .doOnNext(mOrderWaitServiceData::postValue)
                .subscribe(new BaseObserver<>(httpState, false));
    }

    public MutableLiveData<NetResource<String>> getOrderWaitServiceData() {
        return mOrderWaitServiceData;
    }

    public void getDictionList(RequestBody requestBody) {
        mainRepo.getDictionList(requestBody)
                .doOnNext(mDictionListData::postValue)
                .subscribe(new BaseObserver<>(httpState, false));
    }

    public MutableLiveData<NetResource<List<Diction>>> getDictionListData() {
        return mDictionListData;
    }

    public void driverStateToStartWork(RequestBody requestBody) {
        mainRepo.driverStateToStartWork(requestBody)
                .doOnNext(mDriverStartWorkData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<String>> getDriverStartWorkData() {
        return mDriverStartWorkData;
    }

    public void driverStateToEndWork(RequestBody requestBody) {
        // This method and the two rest methods below use setValue, which LiveData only allows on
        // the main thread. The other request methods use postValue, which can run on any thread
        // and delivers only the last value when several arrive before the main thread handles
        // them.
        mainRepo.driverStateToEndWork(requestBody)
                .doOnNext(mDriverEndWorkData::setValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<String>> getDriverEndWorkData() {
        return mDriverEndWorkData;
    }

    public void driverStateToRest(RequestBody requestBody) {
        mainRepo.driverStateToRest(requestBody)
                .doOnNext(mDriverToRestData::setValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<String>> getDriverToRestData() {
        return mDriverToRestData;
    }

    public void driverStateStopRest(RequestBody requestBody) {
        mainRepo.driverStateStopRest(requestBody)
                .doOnNext(mDriverStopRestData::setValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<String>> getDriverStopRestData() {
        return mDriverStopRestData;
    }

    /**
     * The token is passed to the repository separately from the request body.
     */
    public void getFaceMatch(String token, RequestBody requestBody) {
        faceDetectRepo.matchFace(token, requestBody)
                .doOnNext(mFaceMatchData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<MatchFaceBean>> getFaceMatchData() {
        return mFaceMatchData;
    }

    public void getFaceConfig(RequestBody requestBody) {
        faceDetectRepo.getFaceConfig(requestBody)
                .doOnNext(mGetFaceConfig::postValue)
                .subscribe(new BaseObserver<>(httpState, false));
    }

    public MutableLiveData<NetResource<MySimilarityBean>> getFaceConfigData() {
        return mGetFaceConfig;
    }

    /**
     * The key and secret go unchanged to loginRepo, and its bean is posted directly without a
     * NetResource wrapper.
     */
    public void getAccessToken(String key, String secret) {
        loginRepo.getAccessToken(key, secret)
                .doOnNext(mGetAccessTokenData::postValue)
                .subscribe(new BaseObserver<>(httpState, false));
    }

    public MutableLiveData<GetAccessTokenBean> getAccessTokenData() {
        return mGetAccessTokenData;
    }

    public void getOnlineTimeOrderCount(RequestBody requestBody) {
        homeRepo.getOnlineTimeOrderCount(requestBody)
                .doOnNext(mOrderTotalData::postValue)
                .subscribe(new BaseObserver<>(httpState, false));
    }

    public MutableLiveData<NetResource<OrderTotal>> getOrderTotalData() {
        return mOrderTotalData;
    }
}

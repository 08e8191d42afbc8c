/*
 * Runs order-setting fetch and submit requests for a screen. Each method calls OrderSettingRepo
 * and posts each NetResource it emits into its own MutableLiveData, which the screen observes.
 * Both subscribe through BaseObserver with the shared httpState and the flag true.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.OrderSetting;

import java.util.List;

import okhttp3.RequestBody;

public class OrderSettingViewModel extends BaseViewModel {
    public final OrderSettingRepo orderSettingRepo;
    public final MutableLiveData<NetResource<List<OrderSetting>>> mOrderSettingData;
    public final MutableLiveData<NetResource<String>> mOrderSettingSubmitData;

    public MutableLiveData<NetResource<List<OrderSetting>>> getOrderSettingData() {
        return mOrderSettingData;
    }

    public MutableLiveData<NetResource<String>> orderSettingSubmitData() {
        return mOrderSettingSubmitData;
    }

    public OrderSettingViewModel(@NonNull Application application) {
        super(application);
        orderSettingRepo = new OrderSettingRepo();
        // The repo is registered with BaseViewModel through addRepo before any request uses it.
        addRepo(orderSettingRepo);
        mOrderSettingData = new MutableLiveData<>();
        mOrderSettingSubmitData = new MutableLiveData<>();
    }

    /**
     * Each call starts a new request and returns nothing. The result reaches the screen only
     * through mOrderSettingData, and postValue lets it arrive from a background thread.
     */
    public void getOrderSetting(RequestBody body) {
        orderSettingRepo.getOrderSetting(body)
                .doOnNext(mOrderSettingData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));

    }

    /**
     * The submit result goes to a separate LiveData, so observing the fetch stream does not see
     * submit results.
     */
    public void orderSettingSubmit(RequestBody body) {
        orderSettingRepo.orderSettingSubmit(body)
                .doOnNext(mOrderSettingSubmitData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }
}

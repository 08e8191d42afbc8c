/*
 * Runs the two grab requests for GrabOrderFragment and publishes their replies through two
 * LiveData fields that the fragment observes. Each request method calls orderRepo, posts every
 * emitted NetResource to its LiveData and subscribes with a BaseObserver built from httpState.
 */
package com.torrovik.himogu.driver.ui.grab;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.ui.order.OrderRepo;

import java.util.List;

import okhttp3.RequestBody;

public class GrabOrderViewModel extends BaseViewModel {

    /**
     * Registered with the base class through addRepo in the constructor.
     */
    public final OrderRepo orderRepo = new OrderRepo();

    public final MutableLiveData<NetResource<List<PushOrder>>> mGrabOrderListData;
    public final MutableLiveData<NetResource<String>> mGrabOrderResultData;

    public GrabOrderViewModel(@NonNull Application application) {
        super(application);
        addRepo(orderRepo);
        mGrabOrderListData = new MutableLiveData<>();
        mGrabOrderResultData = new MutableLiveData<>();

    }

    public void getGrabOrderList(RequestBody requestBody) {
        // postValue may be called from any thread and hands the value over on the main thread; if
        // several values are posted before delivery, observers get only the last one.
        orderRepo.getGrabOrderList(requestBody)
                .doOnNext(mGrabOrderListData::postValue)
                .subscribe(new BaseObserver<NetResource<List<PushOrder>>>(httpState, false));

    }

    public MutableLiveData<NetResource<List<PushOrder>>> getGrabOrderListData() {
        return mGrabOrderListData;
    }

    public void getGrabOrderResult(RequestBody requestBody) {
        // The fragment checks only isSuccess on this reply, not its String payload.
        orderRepo.getGrabOrderResult(requestBody)
                .doOnNext(mGrabOrderResultData::postValue)
                .subscribe(new BaseObserver<NetResource<String>>(httpState, false));

    }

    public MutableLiveData<NetResource<String>> getGrabOrderResultData() {
        return mGrabOrderResultData;
    }

}

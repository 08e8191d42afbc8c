/*
 * Runs the grab request for OrderPushActivity. grabOrder subscribes to OrderPushRepo.grabOrder and
 * pushes each emitted NetResource into mGrabOrderData through doOnNext, before BaseObserver
 * handles it with the shared httpState. The activity observes getGrabOrderData to react to
 * failures.
 */
package com.torrovik.himogu.driver.ui.order;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;

import okhttp3.RequestBody;

public class OrderPushViewModel extends BaseViewModel {

    public final OrderPushRepo orderPushRepo = new OrderPushRepo();
    public final MutableLiveData<NetResource<String>> mGrabOrderData;

    public OrderPushViewModel(@NonNull Application application) {
        super(application);
        addRepo(orderPushRepo);
        mGrabOrderData = new MutableLiveData<>();
    }

    public MutableLiveData<NetResource<String>> getGrabOrderData() {
        return mGrabOrderData;
    }

    public void grabOrder(RequestBody body) {
        // Each call subscribes and so sends a new request; all calls emit into the same LiveData,
        // which keeps only the latest value for observers.
        orderPushRepo.grabOrder(body)
                .doOnNext(mGrabOrderData::setValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

}

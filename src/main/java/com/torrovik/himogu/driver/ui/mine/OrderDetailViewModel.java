/*
 * Connects the fragment to OrderDetailRepo: each public request method subscribes to one repo call
 * and, in doOnNext, writes every emitted NetResource into one shared LiveData before the
 * BaseObserver receives it. The cancelled, finished and waiting-for-payment requests all publish
 * to that same LiveData, so the observer gets results in the same form whatever the order type.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.OrderInfoFinish;

import okhttp3.RequestBody;

public class OrderDetailViewModel extends BaseViewModel {
    public final OrderDetailRepo orderDetailRepo = new OrderDetailRepo();

    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
        // Registers the repo with the base view model, and creates the LiveData, which is a final
        // field and so has to be assigned here.
        addRepo(orderDetailRepo);
        mOrderDetailWaitPayData = new MutableLiveData<>();
    }

    public final MutableLiveData<NetResource<OrderInfoFinish>> mOrderDetailWaitPayData;

    public void getOrderDetailCancel(RequestBody requestBody) {
        // Uses postValue, which LiveData accepts from any thread, while the other two use
        // setValue, which LiveData allows only on the main thread.
        orderDetailRepo.orderDetail_cancel(requestBody).doOnNext(mOrderDetailWaitPayData::postValue).subscribe(new BaseObserver<>(httpState, true));
    }

    public void getOrderDetailFinish(RequestBody requestBody) {
        orderDetailRepo.orderDetail_finish(requestBody).doOnNext(mOrderDetailWaitPayData::setValue).subscribe(new BaseObserver<>(httpState, true));
    }

    public void getOrderDetailWaitPay(RequestBody requestBody) {
        orderDetailRepo.orderDetail_waitPay(requestBody).doOnNext(mOrderDetailWaitPayData::setValue).subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<OrderInfoFinish>> getOrderDetailWaitPayData() {
        return mOrderDetailWaitPayData;
    }
}

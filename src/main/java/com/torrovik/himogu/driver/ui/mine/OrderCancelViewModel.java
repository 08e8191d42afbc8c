/*
 * Holds one OrderCancelRepo, registered with the base through addRepo, and one LiveData that
 * OrderCancelFragment observes. Each request method subscribes at once and passes errors to a
 * BaseObserver built on the shared httpState. Each emitted NetResource is posted with postValue,
 * so it may come from a background thread and reaches observers on the main thread.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.OrderInfo;

import java.util.List;

import okhttp3.RequestBody;

public class OrderCancelViewModel extends BaseViewModel {

    public final OrderCancelRepo orderCancelRepo = new OrderCancelRepo();
    /**
     * Shared by the cancelled and finished requests; observers cannot tell which request produced
     * a value, and the latest post replaces the earlier one.
     */
    public final MutableLiveData<NetResource<List<OrderInfo>>> mOrderListCancel;

    public OrderCancelViewModel(@NonNull Application application) {
        super(application);
        addRepo(orderCancelRepo);
        mOrderListCancel = new MutableLiveData<>();
    }

    /**
     * Returns nothing; callers read the result from getOrderListCancelData.
     */
    public void getOrderListCancel(RequestBody body){
        orderCancelRepo.getOrderList_cancel(body)
                .doOnNext(mOrderListCancel::postValue)
                .subscribe(new BaseObserver(httpState, false));
    }

    public MutableLiveData<NetResource<List<OrderInfo>>> getOrderListCancelData(){
        return mOrderListCancel;
    }

    /**
     * Posts to the same LiveData as the cancelled list, so an observer of getOrderListCancelData
     * receives these results too.
     */
    public void getOrderListFinish(RequestBody body){
        orderCancelRepo.getOrderList_finish(body)
                .doOnNext(mOrderListCancel::postValue)
                .subscribe(new BaseObserver(httpState, false));
    }
}

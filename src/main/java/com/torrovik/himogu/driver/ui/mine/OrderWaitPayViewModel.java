/*
 * Fetches unpaid orders for OrderWaitPayFragment: the repo's result is posted to
 * mOrderWaitPayData, which the fragment observes, and subscribed through BaseObserver with the
 * shared httpState and the flag false.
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

public class OrderWaitPayViewModel extends BaseViewModel {
    public final OrderWaitPayRepo orderWaitPayRepo;
    public final MutableLiveData<NetResource<List<OrderInfo>>> mOrderWaitPayData;

    public MutableLiveData<NetResource<List<OrderInfo>>> getOrderListWaitPayData() {
        return mOrderWaitPayData;
    }

    public OrderWaitPayViewModel(@NonNull Application application) {
        super(application);
        orderWaitPayRepo = new OrderWaitPayRepo();
        addRepo(orderWaitPayRepo);
        mOrderWaitPayData = new MutableLiveData<>();
    }

    /**
     * Nothing is returned. Results reach the caller only through the LiveData, so it must observe
     * getOrderListWaitPayData before calling this.
     */
    public void getOrderListWaitPay(RequestBody body) {
        orderWaitPayRepo.getOrderList_waitPay(body)
                .doOnNext(mOrderWaitPayData::postValue)
                .subscribe(new BaseObserver<>(httpState, false));
    }
}

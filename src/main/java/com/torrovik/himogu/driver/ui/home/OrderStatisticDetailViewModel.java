/*
 * Pairs one repository with one LiveData for order income detail: getOrderStatisticDetail starts a
 * request, each NetResource it yields is stored in that LiveData, and the UI reads it through the
 * getter.
 */
package com.torrovik.himogu.driver.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.OrderIncomeInfo;

import okhttp3.RequestBody;

public class OrderStatisticDetailViewModel extends BaseViewModel {

    public final OrderStatisticDetailRepo OrderStatisticDetailRepo = new OrderStatisticDetailRepo();

    public OrderStatisticDetailViewModel(@NonNull Application application) {
        super(application);
        addRepo(OrderStatisticDetailRepo);
    }

    public final MutableLiveData<NetResource<OrderIncomeInfo>> mOrderStatisticDetailData = new MutableLiveData<>();

    /**
     * Every call starts a new request and overwrites the LiveData with whatever NetResource
     * arrives, success or failure, so observers check isSuccess; the BaseObserver is given the
     * shared httpState.
     */
    public void getOrderStatisticDetail(RequestBody params){
        // setValue must run on the main thread, so this relies on transform() delivering results
        // there. OrderStatisticViewModel uses postValue instead.
        OrderStatisticDetailRepo.getOrderStatisticDetail(params).doOnNext(mOrderStatisticDetailData::setValue).subscribe(new BaseObserver(httpState,true));
    }
    public MutableLiveData<NetResource<OrderIncomeInfo>> getOrderStatisticDetailData() {return mOrderStatisticDetailData;}

}

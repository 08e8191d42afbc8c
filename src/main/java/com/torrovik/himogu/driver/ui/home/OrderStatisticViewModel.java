/*
 * Runs four independent requests, system and scan order totals plus system and scan order lists,
 * each feeding its own LiveData. Each getX method subscribes to the matching OrderStatisticRepo
 * call, posts every NetResource to its LiveData and hands the shared httpState to a BaseObserver.
 * The getXData methods return those same LiveData instances, so the UI can observe before or after
 * a request starts.
 */
package com.torrovik.himogu.driver.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.OrderStatisticBean;
import com.torrovik.himogu.driver.beans.OrderTotal;

import java.util.List;

import okhttp3.RequestBody;

public class OrderStatisticViewModel extends BaseViewModel {

    public final OrderStatisticRepo orderStatisticRepo = new OrderStatisticRepo();

    public OrderStatisticViewModel(@NonNull Application application) {
        super(application);
        addRepo(orderStatisticRepo);
    }

    /**
     * The LiveData fields are final and public, so the getters and direct field access reach the
     * same object.
     */
    public final MutableLiveData<NetResource<OrderTotal>> mSystemOrderData = new MutableLiveData<>();
    public final MutableLiveData<NetResource<OrderTotal>> mScanOrderData   = new MutableLiveData<>();
    public final MutableLiveData<NetResource<List<OrderStatisticBean>>> mSystemOrderListData = new MutableLiveData<>();
    public final MutableLiveData<NetResource<List<OrderStatisticBean>>> mScanOrderListData   = new MutableLiveData<>();

    public void getSystemOrder(RequestBody params){
        // postValue can be called from any thread and delivers on the main thread; if two results
        // arrive before delivery, only the last one reaches observers. The BaseObserver gets false
        // here where the detail view model passes true.
        orderStatisticRepo.getSystemOrderStatistics(params).doOnNext(mSystemOrderData::postValue).subscribe(new BaseObserver(httpState,false));
    }

    public MutableLiveData<NetResource<OrderTotal>> getSystemOrderData() {return mSystemOrderData;}

    public void getScanOrder(RequestBody params){
        orderStatisticRepo.getScanOrderStatistics(params).doOnNext(mScanOrderData::postValue).subscribe(new BaseObserver(httpState,false));
    }

    public MutableLiveData<NetResource<OrderTotal>> getScanOrderData() {return mScanOrderData;}

    public void getSystemOrderList(RequestBody params){
        orderStatisticRepo.getSystemOrderList(params).doOnNext(mSystemOrderListData::postValue).subscribe(new BaseObserver(httpState,false));
    }

    public MutableLiveData<NetResource<List<OrderStatisticBean>>> getSystemOrderListData() {return mSystemOrderListData;}

    public void getScanOrderList(RequestBody params){
        orderStatisticRepo.getScanOrderList(params).doOnNext(mScanOrderListData::postValue).subscribe(new BaseObserver(httpState,false));
    }

    public MutableLiveData<NetResource<List<OrderStatisticBean>>> getScanOrderListData() {return mScanOrderListData;}

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

/*
 * Holds the home screen's request results. It owns a HomeRepo and an OrderRepo, and each request
 * method subscribes to a repo Observable, posting every emitted NetResource into its own
 * MutableLiveData before the BaseObserver built on the base class's httpState receives it. Screens
 * call a request method and observe the LiveData returned by the paired getter. Each LiveData
 * keeps only the latest result, so a newer request of the same kind replaces what observers see.
 */
package com.torrovik.himogu.driver.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.AroundCarInfo;
import com.torrovik.himogu.driver.beans.NewsBean;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.beans.OrderListBean;
import com.torrovik.himogu.driver.beans.OrderTotal;
import com.torrovik.himogu.driver.beans.VehicleTypeIcon;
import com.torrovik.himogu.driver.ui.order.OrderRepo;

import java.util.List;

import okhttp3.RequestBody;

public class HomeViewModel extends BaseViewModel {

    public final HomeRepo homeRepo;
    /**
     * Every LiveData here is written by exactly one request method below and read through one
     * getter.
     */
    public final MutableLiveData<NetResource<List<OrderListBean>>> mOrderListData;
    public final MutableLiveData<NetResource<OrderTotal>> mOrderTotalData;
    public final MutableLiveData<NetResource<List<AroundCarInfo>>> mAroundCarInfoData;
    public final MutableLiveData<NetResource<NewsBean>> mHomeNewsListData;
    public final MutableLiveData<NetResource<List<VehicleTypeIcon>>> mVehicleTypeIconData;
    public final MutableLiveData<NetResource<OrderDetailBean>> mOrderDetailData;
    public final OrderRepo orderRepo;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        homeRepo = new HomeRepo();
        orderRepo = new OrderRepo();
        // Both repos are registered with the base class through addRepo before any request method
        // can be called.
        addRepo(homeRepo);
        addRepo(orderRepo);
        mOrderListData = new MutableLiveData<>();
        mOrderDetailData = new MutableLiveData<>();
        mOrderTotalData = new MutableLiveData<>();
        mAroundCarInfoData = new MutableLiveData<>();
        mHomeNewsListData = new MutableLiveData<>();
        mVehicleTypeIconData = new MutableLiveData<>();
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void findDriversCompared(RequestBody body) {
        // doOnNext runs on whatever thread the Observable emits on, so postValue is used to hand
        // the value to the main thread; the value is posted before BaseObserver sees the same
        // item. Every request here passes false to BaseObserver in the same way.
        homeRepo.findDriversCompared(body).doOnNext(mAroundCarInfoData::postValue).subscribe(new BaseObserver(httpState, false));
    }

    public MutableLiveData<NetResource<List<AroundCarInfo>>> getAroundCarInfoData() {
        return mAroundCarInfoData;
    }

    public void getHomeNewsList(RequestBody body) {
        homeRepo.getHomeNewsList(body).doOnNext(mHomeNewsListData::postValue).subscribe(new BaseObserver(httpState, false));
    }

    public MutableLiveData<NetResource<NewsBean>> getHomeNewsListData() {
        return mHomeNewsListData;
    }


    public void getOnlineTimeOrderCount(RequestBody body) {
        // Results land in mOrderTotalData, which screens read through getOrderTotalData.
        homeRepo.getOnlineTimeOrderCount(body).doOnNext(mOrderTotalData::postValue).subscribe(new BaseObserver(httpState, false));
    }

    public void getOrderDetail(RequestBody body) {
        // Order detail and order list go through OrderRepo rather than HomeRepo, but they follow
        // the same post-then-observe pattern.
        orderRepo.getOrderDetail(body).doOnNext(mOrderDetailData::postValue).subscribe(new BaseObserver(httpState, false));
    }

    public MutableLiveData<NetResource<OrderDetailBean>> getOrderDetailData() {
        return mOrderDetailData;
    }

    public void getOrderList(RequestBody body) {
        orderRepo.getOrderList(body).doOnNext(mOrderListData::postValue).subscribe(new BaseObserver(httpState, false));
    }

    public MutableLiveData<NetResource<List<OrderListBean>>> getOrderListData() {
        return mOrderListData;
    }

    public MutableLiveData<NetResource<OrderTotal>> getOrderTotalData() {
        return mOrderTotalData;
    }

    public void getVehicleTypeIcon(RequestBody body) {
        homeRepo.getVehicleTypeIcon(body).doOnNext(mVehicleTypeIconData::postValue).subscribe(new BaseObserver(httpState, false));
    }

    public MutableLiveData<NetResource<List<VehicleTypeIcon>>> getVehicleTypeIconData() {
        return mVehicleTypeIconData;
    }
}

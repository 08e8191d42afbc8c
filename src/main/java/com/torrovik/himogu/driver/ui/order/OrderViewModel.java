/*
 * Exposes order operations to the UI. Each public request method subscribes to an OrderRepo stream
 * and pushes every emitted NetResource into a matching LiveData, which screens observe through the
 * paired getter. Request progress is also handed to the inherited httpState through a
 * BaseObserver. Two request methods share one LiveData, and some results are delivered with
 * postValue while others use setValue, so the threads those streams emit on matter.
 */
package com.torrovik.himogu.driver.ui.order;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.OrderCoupon;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.beans.OrderListBean;
import com.torrovik.himogu.driver.beans.OrderSubmitCostResult;
import com.torrovik.himogu.driver.beans.RealCostInfo;

import java.util.List;

import okhttp3.RequestBody;

public class OrderViewModel extends BaseViewModel {

    /**
     * Registered with the base class in the constructor through addRepo; all request methods go
     * through this single instance.
     */
    public final OrderRepo orderRepo = new OrderRepo();

    /**
     * Each field holds the latest result of one request. The getters return these same objects, so
     * observers may use either the field or the getter.
     */
    public final MutableLiveData<NetResource<List<OrderListBean>>> mOrderListData;
    public final MutableLiveData<NetResource<OrderDetailBean>> mOrderDetailData;
    public final MutableLiveData<NetResource<String>> mDriverRunData;
    public final MutableLiveData<NetResource<String>> mDriverArriveData;
    public final MutableLiveData<NetResource<RealCostInfo>> mDriverServiceData;
    public final MutableLiveData<NetResource<String>> mStopChargingData;
    public final MutableLiveData<NetResource<RealCostInfo>> mTotalCostData;
    public final MutableLiveData<NetResource<OrderSubmitCostResult>> mOrderPassengerArriveData;
    public final MutableLiveData<NetResource<List<OrderCoupon>>> mOrderCouponByOrderIdData;
    public final MutableLiveData<NetResource<String>> mOrderPayOffLineData;

    public OrderViewModel(@NonNull Application application) {
        super(application);
        addRepo(orderRepo);
        mOrderListData = new MutableLiveData<>();
        mOrderDetailData = new MutableLiveData<>();
        mDriverRunData = new MutableLiveData<>();
        mDriverArriveData = new MutableLiveData<>();
        mDriverServiceData = new MutableLiveData<>();
        mStopChargingData = new MutableLiveData<>();
        mTotalCostData = new MutableLiveData<>();
        mOrderPassengerArriveData = new MutableLiveData<>();
        mOrderCouponByOrderIdData = new MutableLiveData<>();
        mOrderPayOffLineData = new MutableLiveData<>();
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(RequestBody params) {
        // postValue hands the value to the main thread, so this stream may emit on any thread.
        // Rapid repeated results can collapse into only the last one reaching observers.
        orderRepo.getOrderList(params)
                .doOnNext(mOrderListData::postValue)
                .subscribe(new BaseObserver<>(httpState, false));
    }

    public MutableLiveData<NetResource<List<OrderListBean>>> getOrderListData() {
        return mOrderListData;
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(RequestBody params) {
        // The second BaseObserver argument is true here, while the list and coupon requests pass
        // false.
        orderRepo.getOrderDetail(params)
                .doOnNext(mOrderDetailData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<OrderDetailBean>> getOrderDetailData() {
        return mOrderDetailData;
    }

    /**
     * 订单状态变更：司机出发
     */
    public void getDriverRun(RequestBody params) {
        // setValue must be called on the main thread, so this repo stream has to emit there or
        // LiveData throws.
        orderRepo.orderStateDriverRun(params)
                .doOnNext(mDriverRunData::setValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<String>> getDriverRunData() {
        return mDriverRunData;
    }

    /**
     * 订单状态变更:司机到达
     */
    public void getDriverArrive(RequestBody params) {
        orderRepo.orderStateDriverArrive(params)
                .doOnNext(mDriverArriveData::setValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<String>> getDriverArriveData() {
        return mDriverArriveData;
    }


    /**
     * 乘客已上车订单结束
     */
    public void getDriverService(RequestBody params) {
        // The result is a RealCostInfo rather than a plain string, unlike the other order state
        // changes.
        orderRepo.orderStatePassengerRun(params)
                .doOnNext(mDriverServiceData::setValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<RealCostInfo>> getDriverServiceData() {
        return mDriverServiceData;
    }

    /**
     * Delivered with setValue, so this stream must also emit on the main thread.
     */
    public void getStopCharging(RequestBody params) {
        orderRepo.stopCharging(params)
                .doOnNext(mStopChargingData::setValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<String>> getStopChargingData() {
        return mStopChargingData;
    }

    /**
     * Its type matches mDriverServiceData, but the value goes to a separate LiveData, so observers
     * of one never see the other's results.
     */
    public void getTotalCost(RequestBody params) {
        orderRepo.getRealTotalCost(params)
                .doOnNext(mTotalCostData::setValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<RealCostInfo>> getTotalCostData() {
        return mTotalCostData;
    }


    /**
     * Writes to the same LiveData as getOrderPassengerArriveByTaxi, so one observer handles both
     * submit paths and cannot tell which request produced a value.
     */
    public void getOrderPassengerArrive(RequestBody params) {
        orderRepo.orderStatePassengerArrive(params)
                .doOnNext(mOrderPassengerArriveData::setValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    /**
     * Used by the taxi cost confirmation screen when offline payment is not chosen.
     */
    public void getOrderPassengerArriveByTaxi(RequestBody params) {
        orderRepo.orderStatePassengerArriveByTaxi(params)
                .doOnNext(mOrderPassengerArriveData::setValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<OrderSubmitCostResult>> getOrderPassengerArriveData() {
        return mOrderPassengerArriveData;
    }

    /**
     * Uses postValue and passes false to BaseObserver, like getOrderList.
     */
    public void getOrderCouponByOrderId(RequestBody params) {
        orderRepo.getOrderCoupons(params)
                .doOnNext(mOrderCouponByOrderIdData::postValue)
                .subscribe(new BaseObserver<>(httpState, false));
    }

    public MutableLiveData<NetResource<List<OrderCoupon>>> getOrderCouponByOrderIdData() {
        return mOrderCouponByOrderIdData;
    }

    /**
     * 司机线下支付
     */
    public void getOrderPayOffLine(RequestBody params) {
        // Unlike the other postValue requests, this one passes true to BaseObserver.
        orderRepo.getOfflinePayOff(params)
                .doOnNext(mOrderPayOffLineData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    /**
     * Observed by the taxi confirmation screen, where a success result completes the order without
     * opening the QR code screen.
     */
    public MutableLiveData<NetResource<String>> getOrderPayOffLineData() {
        return mOrderPayOffLineData;
    }
}

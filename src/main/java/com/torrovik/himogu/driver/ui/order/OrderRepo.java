/*
 * Groups the network calls used by the order pages. These cover trip state changes (driver
 * departing and arriving, passenger boarding and arriving), coupons, offline payment and cost
 * queries. They also cover the grab list, the grab and its result, order detail and list, and
 * stopping charging. Every method calls the matching ApiService method on
 * getWebService(ApiService.class, 1) with the caller's RequestBody. Each result then passes
 * through transform to give an Observable of NetResource typed by the response bean. No state is
 * kept between calls.
 */
package com.torrovik.himogu.driver.ui.order;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.OrderCoupon;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.beans.OrderListBean;
import com.torrovik.himogu.driver.beans.OrderSubmitCostResult;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.beans.RealCostInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class OrderRepo extends BaseRemoteRepo {

    /**
     * 调用发送司机到达操作
     */
    public Observable<NetResource<String>> orderStateDriverArrive(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).orderState_driverArrive(body));
    }

    /**
     * 调用发送司机出发操作
     */
    public Observable<NetResource<String>> orderStateDriverRun(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).orderState_driverRun(body));
    }

    /**
     * 调用发送乘客上车操作
     */
    public Observable<NetResource<RealCostInfo>> orderStatePassengerRun(RequestBody body) {
        // Boarding answers with RealCostInfo, the same type that getRealTotalCost returns, instead
        // of a plain string.
        return transform(getWebService(ApiService.class, 1).orderState_passengerRun(body));
    }

    /**
     * 查询订单优惠券
     */
    public Observable<NetResource<List<OrderCoupon>>> getOrderCoupons(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).getOrderCouponByOrderId(body));
    }

    /**
     * 调用订单线下支付接口
     */
    public Observable<NetResource<String>> getOfflinePayOff(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).getOrderPayOffLine(body));
    }

    /**
     * 调用获取实际总费用
     */
    public Observable<NetResource<RealCostInfo>> getRealTotalCost(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).getRealTotalCost(body));
    }


    /**
     * 调用获取抢单列表
     */
    public Observable<NetResource<List<PushOrder>>> getGrabOrderList(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).getGrabOrderList(body));
    }

    /**
     * 查询是否抢到了
     */
    public Observable<NetResource<String>> getGrabOrderResult(RequestBody body) {
        // Returns a string result for a grab already sent through grabOrder.
        return transform(getWebService(ApiService.class, 1).getGrabOrderResult(body));
    }

    /**
     * 调用获取订单数据
     */
    public Observable<NetResource<OrderDetailBean>> getOrderDetail(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).getOrderDetail(body));
    }

    /**
     * 调用获取订单列表
     */
    public Observable<NetResource<List<OrderListBean>>> getOrderList(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).getOrderList(body));
    }

    /**
     * 调用抢单操作
     */
    public Observable<NetResource<String>> grabOrder(RequestBody body) {
        // Calls the same ApiService.grabOrder endpoint as OrderPushRepo.grabOrder.
        return transform(getWebService(ApiService.class, 1).grabOrder(body));
    }


    /**
     * 调用发送乘客到达目的地操作
     */
    public Observable<NetResource<OrderSubmitCostResult>> orderStatePassengerArrive(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).orderState_passengerArrive(body));
    }

    /**
     * 调用发送乘客到达目的地操作（出租车）
     */
    public Observable<NetResource<OrderSubmitCostResult>> orderStatePassengerArriveByTaxi(RequestBody body) {
        // Same response type as orderStatePassengerArrive but a separate taxi endpoint, so callers
        // choose one of the two.
        return transform(getWebService(ApiService.class, 1).orderState_passengerArriveByTaxi(body));
    }

    /**
     * Sends the body to ApiService.stopCharging and returns its string result, wrapped the same
     * way as the other calls.
     */
    public Observable<NetResource<String>> stopCharging(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).stopCharging(body));
    }

}

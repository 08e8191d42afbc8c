/*
 * Exposes the three order-detail calls as Observables of NetResource<OrderInfoFinish>. Each method
 * gets the ApiService endpoint with getWebService(ApiService.class, 1), passes the request body
 * through unchanged and wraps the call with the base class's transform.
 */
package com.torrovik.himogu.driver.ui.mine;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.OrderInfoFinish;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class OrderDetailRepo extends BaseRemoteRepo {

    public Observable<NetResource<OrderInfoFinish>> orderDetail_cancel(RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1).orderDetail_cancel(requestBody));
    }

    public Observable<NetResource<OrderInfoFinish>> orderDetail_finish(@Body RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1).orderDetail_finish(requestBody));
    }

    public Observable<NetResource<OrderInfoFinish>> orderDetail_waitPay(RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1).orderDetail_waitPay(requestBody));
    }
}

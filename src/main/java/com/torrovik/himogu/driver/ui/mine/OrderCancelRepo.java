/*
 * Wraps four ApiService endpoints for this package's order screens: the cancelled-order list, the
 * finished-order list, a cancel request and an image upload. Each returns an Observable that the
 * caller must subscribe to. Both list methods produce NetResource<List<OrderInfo>>, which lets
 * OrderCancelViewModel feed either into one LiveData.
 */
package com.torrovik.himogu.driver.ui.mine;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.OrderInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Each call builds ApiService through getWebService with the same argument and passes the result
 * through transform.
 */
public class OrderCancelRepo extends BaseRemoteRepo {

    public Observable<NetResource<List<OrderInfo>>> getOrderList_cancel(RequestBody body) {
        return transform(getWebService(ApiService.class,1).orderList_cancel(body));
    }

    public Observable<NetResource<List<OrderInfo>>> getOrderList_finish(RequestBody body) {
        return transform(getWebService(ApiService.class,1).orderListSelect_finish(body));
    }

    /**
     * Takes one multipart file part and yields the raw ResponseBody rather than a NetResource.
     */
    public Observable<ResponseBody> uploadCancelOrderImage(MultipartBody.Part file){
        return transform(getWebService(ApiService.class,1).uploadCancelOrderImage(file));
    }

    public Observable<NetResource<Object>> cancelOrder(RequestBody body){
        return transform(getWebService(ApiService.class,1).cancelOrder(body));
    }
}

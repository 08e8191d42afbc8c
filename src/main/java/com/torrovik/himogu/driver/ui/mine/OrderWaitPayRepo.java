/*
 * Fetches one page of orders awaiting payment: it gets ApiService through
 * getWebService(ApiService.class, 1), sends the body to orderList_waitPay, and wraps the call with
 * transform.
 */
package com.torrovik.himogu.driver.ui.mine;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.OrderInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class OrderWaitPayRepo extends BaseRemoteRepo {

    public Observable<NetResource<List<OrderInfo>>> getOrderList_waitPay(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).orderList_waitPay(body));
    }
}

package com.torrovik.himogu.driver.ui.home;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.OrderStatisticBean;
import com.torrovik.himogu.driver.beans.OrderTotal;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Four endpoints in two pairs: system orders and scan orders, each with a totals call and a list
 * call. All of them go through transform(), so callers receive NetResource wrappers.
 */
public class OrderStatisticRepo extends BaseRemoteRepo {

    public Observable<NetResource<OrderTotal>> getSystemOrderStatistics(RequestBody params){
        return transform(getWebService(ApiService.class,1).getSystemOrderStatistics(params));
    }
    public Observable<NetResource<OrderTotal>> getScanOrderStatistics(RequestBody params){
        return transform(getWebService(ApiService.class,1).getScanOrderStatistics(params));
    }
    public Observable<NetResource<List<OrderStatisticBean>>> getSystemOrderList(RequestBody params){
        return transform(getWebService(ApiService.class,1).getSystemOrderList(params));
    }
    public Observable<NetResource<List<OrderStatisticBean>>> getScanOrderList(RequestBody params){
        return transform(getWebService(ApiService.class,1).getScanOrderList(params));
    }

}

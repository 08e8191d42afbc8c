/*
 * Builds the home screen's network calls: each method takes an already encoded request body, calls
 * the matching ApiService endpoint and returns the wrapped NetResource stream, leaving
 * subscription to the caller, such as HomeViewModel.
 */
package com.torrovik.himogu.driver.ui.home;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.AroundCarInfo;
import com.torrovik.himogu.driver.beans.NewsBean;
import com.torrovik.himogu.driver.beans.OrderTotal;
import com.torrovik.himogu.driver.beans.VehicleTypeIcon;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Thin remote source for the home screen; each call only wraps the ApiService response in a
 * NetResource via transform.
 */
public class HomeRepo extends BaseRemoteRepo {

    public Observable<NetResource<List<AroundCarInfo>>> findDriversCompared(RequestBody body) {
        // Unlike the other three methods, this one asks getWebService for the ApiService instance
        // with argument 2; the rest pass 1.
        return transform(getWebService(ApiService.class, 2).findDriversCompared(body));
    }

    public Observable<NetResource<NewsBean>> getHomeNewsList(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).getHomeNewList(body));
    }

    public Observable<NetResource<OrderTotal>> getOnlineTimeOrderCount(RequestBody body) {
        // Feeds the ViewModel's mOrderTotalData, whose getter is getOrderTotalData rather than a
        // name matching this method.
        return transform(getWebService(ApiService.class, 1).getOnlineTimeOrderCount(body));
    }

    /**
     * 车型图标获取接口
     */
    public Observable<NetResource<List<VehicleTypeIcon>>> getVehicleTypeIcon(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).getVehicleTypeIcon(body));
    }
}

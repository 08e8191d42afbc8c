/*
 * Fetches order income detail for a request body from the ApiService returned by getWebService,
 * with transform() wrapping each response as a NetResource for the view model.
 */
package com.torrovik.himogu.driver.ui.home;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.OrderIncomeInfo;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class OrderStatisticDetailRepo extends BaseRemoteRepo {

    public Observable<NetResource<OrderIncomeInfo>> getOrderStatisticDetail(RequestBody params){
        return transform(getWebService(ApiService.class,1).getOrderIncomeDetail(params));
    }

}

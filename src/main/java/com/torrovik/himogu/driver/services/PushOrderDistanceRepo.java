/*
 * Reports order progress to the server. updateMileage and updateCharge each send the caller's
 * request body to an ApiService endpoint on the web service obtained with index 1. transform wraps
 * each call, so subscribers receive a NetResource of RealCostInfo.
 */
package com.torrovik.himogu.driver.services;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.RealCostInfo;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class PushOrderDistanceRepo extends BaseRemoteRepo {
    public Observable<NetResource<RealCostInfo>> updateMileage(RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1)
                .orderState_pushOrderDistance(requestBody));
    }

    public Observable<NetResource<RealCostInfo>> updateCharge(RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1)
                .orderState_pushOrderCharge(requestBody));
    }

}

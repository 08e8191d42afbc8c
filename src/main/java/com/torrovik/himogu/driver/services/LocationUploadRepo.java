/*
 * Sends the driver's position to the server: updateDriverPosition passes the caller's request body
 * to the ApiService web service obtained with index 2, and transform wraps the call so subscribers
 * receive a NetResource of String.
 */
package com.torrovik.himogu.driver.services;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 *  上传司机位置数据   Repo
 */


 public class LocationUploadRepo extends BaseRemoteRepo {
   public Observable<NetResource<String>> updateDriverPosition(RequestBody requestBody) {
        return transform(getWebService(ApiService.class,2)
                .updateDriverPosition(requestBody));
    }
 }

/*
 * Wraps the remote update-check call: it gets ApiService from the base repo's getWebService with
 * argument 1 and passes the call through transform to return an Observable of NetResource.
 */
package com.torrovik.himogu.driver.ui.index;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.AppVersionInfo;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class SplashRepo extends BaseRemoteRepo {
    public SplashRepo() {
    }

    public Observable<NetResource<AppVersionInfo>> checkAppUpdate(RequestBody requestBody) {
        ApiService apiService = getWebService(ApiService.class, 1);
        return transform(apiService.checkAppUpdate(requestBody));
    }
}

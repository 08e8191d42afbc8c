/*
 * Wraps the two health-declaration endpoints of ApiService, each obtained through getWebService
 * with argument 1. Every call is passed through the base class's transform before its Observable
 * is returned to the view model.
 */
package com.torrovik.himogu.driver.ui.mine;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class HealthDeclareRepo extends BaseRemoteRepo {
    public Observable<NetResource<Object>> submitHealthDeclare(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).submitHealthDeclare(body));
    }

    /**
     * Calls the health-declaration image upload endpoint; the raw response body is returned for
     * the activity to parse.
     */
    public Observable<ResponseBody> uploadCancelOrderImage(MultipartBody.Part multiPart) {
        return transform(getWebService(ApiService.class, 1).uploadHealthDeclareImage(multiPart));
    }
}

/*
 * Remote calls used by the login screen: the driver login, and an OAuth access-token request using
 * the client-credentials grant against web service index 3 instead of 1. Each result passes
 * through the base repo's transform before being returned.
 */
package com.torrovik.himogu.driver.ui.index;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.GetAccessTokenBean;
import com.torrovik.himogu.driver.beans.LoginBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class LoginRepo extends BaseRemoteRepo {
    /**
     * 司机登陆接口
     */
    public Observable<NetResource<LoginBean>> login(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).login(body));
    }
    /**
     * 百度getAccessToken接口
     */
    public Observable<GetAccessTokenBean> getAccessToken(String apiKey, String secretKey) {
        // The response comes back as a bare bean rather than a NetResource, so callers inspect its
        // error field.
        return transform(getWebService(ApiService.class, 3).getAccessToken("client_credentials", apiKey, secretKey));
    }
}

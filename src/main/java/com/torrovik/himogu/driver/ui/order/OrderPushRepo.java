/*
 * Wraps the grab-order endpoint for the push page: grabOrder sends the body through
 * getWebService(ApiService.class, 1), and transform yields an Observable of NetResource<String>.
 */
package com.torrovik.himogu.driver.ui.order;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class OrderPushRepo extends BaseRemoteRepo {

    /**
     * 调用抢单操作
     */
    public Observable<NetResource<String>> grabOrder(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).grabOrder(body));
    }
}

/*
 * Wraps two order-setting calls, a fetch and a submit, by getting ApiService through
 * getWebService(ApiService.class, 1) and passing each call through transform, which yields an
 * Observable of NetResource.
 */
package com.torrovik.himogu.driver.ui.mine;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.OrderSetting;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class OrderSettingRepo extends BaseRemoteRepo {

    public Observable<NetResource<List<OrderSetting>>> getOrderSetting(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).getOrderSetting(body));
    }

    public Observable<NetResource<String>> orderSettingSubmit(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).orderSettingSubmit(body));
    }
}

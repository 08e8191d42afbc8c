package com.torrovik.himogu.driver.ui.mine;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class DriverInfoChooseAddressRepo extends BaseRemoteRepo {

    /**
     * Wraps the address update call in transform so callers receive it as a NetResource stream.
     */
    public Observable<NetResource<String>> updateDriverAddress(RequestBody body) {
        return transform((getWebService(ApiService.class, 1))
                .updateDriverAddress(body));
    }
}

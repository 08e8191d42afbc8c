package com.torrovik.himogu.driver.ui.mine;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.NewsBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class NewsRepo extends BaseRemoteRepo {

    /**
     * All three calls go through transform on the same getWebService(ApiService.class, 1) service,
     * so each result arrives as a NetResource.
     */
    public Observable<NetResource<List<NewsBean>>> getNewList(RequestBody body) {
        return this.transform(getWebService(ApiService.class, 1).getNewList(body));
    }

    public Observable<NetResource<String>> getNewRead(RequestBody body) {

        return this.transform(getWebService(ApiService.class, 1).getNewsRead(body));
    }

    public Observable<NetResource<String>> getNewsDelete(RequestBody body) {

        return this.transform(getWebService(ApiService.class, 1).getNewsDelete(body));
    }
}

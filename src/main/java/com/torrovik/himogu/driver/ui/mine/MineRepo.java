package com.torrovik.himogu.driver.ui.mine;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.NewsRead;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Calls of the "Me" area that other screens share: the pending-order check before rest or end of
 * work, and the unread message counts. Both go through web service 1.
 */
public class MineRepo extends BaseRemoteRepo {

    /**
     * 查询是否有待服务订单
     */
    public Observable<NetResource<String>> getOrderWaitServiceNear(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).getOrderWaitServiceNear(body));
    }

    /**
     * 查询未读消息条数，按消息类型各一条
     */
    public Observable<NetResource<List<NewsRead>>> getNewsUnReadCount(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).getNewUnReadCount(body));
    }
}

/*
 * Groups the wallet endpoints that the two view models in this package call. Each view model
 * creates and registers its own instance. WalletDetailViewModel uses the deal-record list and
 * statistics calls. WalletViewModel uses wallet detail, withdrawal rule, withdrawal and auth info.
 * Nothing is cached here, so every call builds a fresh Observable, and the request runs when a
 * subscriber attaches.
 */
package com.torrovik.himogu.driver.ui.mine;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.AliPayUserInfoBean;
import com.torrovik.himogu.driver.beans.WalletDealRecordBean;
import com.torrovik.himogu.driver.beans.WalletDealRecordStatisticsBean;
import com.torrovik.himogu.driver.beans.WalletDetailBean;
import com.torrovik.himogu.driver.beans.WalletWithdrawalsRecordBean;
import com.torrovik.himogu.driver.beans.WithdrawalRuleBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Thin wrappers. Each endpoint comes from ApiService through service selector 1, and its call is
 * passed through transform to produce the NetResource stream the view models post. The request
 * body goes to the service as given, and every method here uses the same selector.
 */
public class WalletRepo extends BaseRemoteRepo {

    public Observable<NetResource<WalletDetailBean>> getWalletDetail(RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1).getWalletDetail(requestBody));
    }

    /**
     * Returns the raw list for one page. Page size and end-of-list handling are left to the
     * caller.
     */
    public Observable<NetResource<List<WalletDealRecordBean>>> getWalletDealRecord(RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1).getWalletDealRecord(requestBody));
    }

    /**
     * Receives the list filter without paging fields and returns a single statistics bean.
     */
    public Observable<NetResource<WalletDealRecordStatisticsBean>> getWalletDealRecordStatistics(RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1).getWalletDealRecordStatistics(requestBody));
    }

    public Observable<NetResource<WithdrawalRuleBean>> getWithdrawalRule(RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1).getWithdrawalRule(requestBody));
    }

    public Observable<NetResource<List<WalletWithdrawalsRecordBean>>> getWalletWithdrawalsRecord(RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1).getWalletWithdrawalsRecord(requestBody));
    }

    /**
     * Both the withdrawal and the auth-info calls carry only a String result in their NetResource.
     */
    public Observable<NetResource<String>> walletWithdrawal(RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1).walletWithdrawal(requestBody));
    }

    public Observable<NetResource<String>> getAuthInfo(RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1).getAuthInfo(requestBody));
    }

    public Observable<NetResource<AliPayUserInfoBean>> getAliPayUserInfo(RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1).getAliPayUserInfo(requestBody));
    }
}

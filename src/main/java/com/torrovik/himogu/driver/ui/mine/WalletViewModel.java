/*
 * Backs a wallet screen that loads the wallet detail and withdrawal rule, runs authorization and
 * withdrawal requests, and publishes each result on its own LiveData. Each method subscribes to
 * the matching WalletRepo call and posts every emitted NetResource before handing the stream to
 * BaseObserver with the shared httpState. Callers send a prepared RequestBody and observe the
 * getter that matches it.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.WalletDetailBean;
import com.torrovik.himogu.driver.beans.WithdrawalRuleBean;

import okhttp3.RequestBody;

public class WalletViewModel extends BaseViewModel {

    public final WalletRepo walletRepo;

    public final MutableLiveData<NetResource<WalletDetailBean>> mGetWalletDetailData;

    public final MutableLiveData<NetResource<WithdrawalRuleBean>> mGetWithdrawalRuleData;

    public final MutableLiveData<NetResource<String>> mWalletWithdrawalData;

    public final MutableLiveData<NetResource<String>> mGetAuthInfoData;

    public WalletViewModel(@NonNull Application application) {
        super(application);

        // Owns a separate WalletRepo instance, registered through addRepo just like the one in
        // WalletDetailViewModel.
        walletRepo = new WalletRepo();
        addRepo(walletRepo);

        // One stream per request type, so results from different calls never overwrite each other.
        mGetAuthInfoData = new MutableLiveData<>();
        mGetWalletDetailData = new MutableLiveData<>();
        mGetWithdrawalRuleData = new MutableLiveData<>();
        mWalletWithdrawalData = new MutableLiveData<>();
    }

    public void getAuthInfo(RequestBody requestBody) {
        // Subscribes immediately. Each call starts a new request, and its result is posted even
        // when no observer is active yet.
        walletRepo.getAuthInfo(requestBody)
                .doOnNext(mGetAuthInfoData::postValue)
                .subscribe(new BaseObserver(httpState, true));
    }

    public MutableLiveData<NetResource<String>> getAuthInfoData() {
        return mGetAuthInfoData;
    }

    public void getWalletDetail(RequestBody requestBody) {
        walletRepo.getWalletDetail(requestBody)
                .doOnNext(mGetWalletDetailData::postValue)
                .subscribe(new BaseObserver(httpState, true));
    }

    public MutableLiveData<NetResource<WalletDetailBean>> getWalletDetailData() {
        return mGetWalletDetailData;
    }

    /**
     * This request is the only one in this class that gives BaseObserver false. Auth info, wallet
     * detail and withdrawal all pass true.
     */
    public void getWithdrawalRule(RequestBody requestBody) {
        walletRepo.getWithdrawalRule(requestBody)
                .doOnNext(mGetWithdrawalRuleData::postValue)
                .subscribe(new BaseObserver(httpState, false));
    }

    public MutableLiveData<NetResource<WithdrawalRuleBean>> getWithdrawalRuleData() {
        return mGetWithdrawalRuleData;
    }

    public void walletWithdrawal(RequestBody requestBody) {
        // The withdrawal result is a NetResource of String. The observer decides success from that
        // wrapper.
        walletRepo.walletWithdrawal(requestBody)
                .doOnNext(mWalletWithdrawalData::postValue)
                .subscribe(new BaseObserver(httpState, true));
    }

    public MutableLiveData<NetResource<String>> getWalletWithdrawalData() {
        return mWalletWithdrawalData;
    }

}

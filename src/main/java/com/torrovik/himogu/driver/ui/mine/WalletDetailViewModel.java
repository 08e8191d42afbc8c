/*
 * Runs the two wallet-record requests for WalletDetailActivity and republishes their results as
 * LiveData. Each call subscribes to a WalletRepo stream and posts every emitted NetResource to its
 * LiveData before BaseObserver sees it. The activity observes those streams to render the list and
 * the total.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.WalletDealRecordBean;
import com.torrovik.himogu.driver.beans.WalletDealRecordStatisticsBean;

import java.util.List;

import okhttp3.RequestBody;

public class WalletDetailViewModel extends BaseViewModel {

    public final WalletRepo walletRepo;

    public final MutableLiveData<NetResource<List<WalletDealRecordBean>>> mWalletDealRecordData;

    public final MutableLiveData<NetResource<WalletDealRecordStatisticsBean>> mWalletDealRecordStatisticsData;

    public WalletDetailViewModel(@NonNull Application application) {
        super(application);

        // Registered through addRepo so the base view model knows about the repository it uses.
        walletRepo = new WalletRepo();
        addRepo(walletRepo);

        mWalletDealRecordData = new MutableLiveData<>();
        mWalletDealRecordStatisticsData = new MutableLiveData<>();
    }

    public void getWalletDealRecord(RequestBody requestBody, boolean isLoading) {
        // Uses postValue so results can be delivered from whatever thread the stream emits on.
        // isLoading is passed straight to BaseObserver together with the shared httpState.
        walletRepo.getWalletDealRecord(requestBody)
                .doOnNext(mWalletDealRecordData::postValue)
                .subscribe(new BaseObserver(httpState, isLoading));
    }

    public MutableLiveData<NetResource<List<WalletDealRecordBean>>> getWalletDealRecordData() {
        return mWalletDealRecordData;
    }

    public void getWalletDealRecordStatistics(RequestBody requestBody) {
        // The statistics request always gives BaseObserver false, whatever the list request used.
        walletRepo.getWalletDealRecordStatistics(requestBody)
                .doOnNext(mWalletDealRecordStatisticsData::postValue)
                .subscribe(new BaseObserver(httpState, false));
    }

    public MutableLiveData<NetResource<WalletDealRecordStatisticsBean>> getWalletDealRecordStatisticsData() {
        return mWalletDealRecordStatisticsData;
    }

}

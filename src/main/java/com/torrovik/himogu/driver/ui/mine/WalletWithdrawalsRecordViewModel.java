package com.torrovik.himogu.driver.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.WalletWithdrawalsRecordBean;

import java.util.List;

import okhttp3.RequestBody;

// 提现记录ViewModel
public class WalletWithdrawalsRecordViewModel extends BaseViewModel {

    public final WalletRepo walletRepo = new WalletRepo();

    public final MutableLiveData<NetResource<List<WalletWithdrawalsRecordBean>>> mWalletWithdrawalsRecordData;

    public WalletWithdrawalsRecordViewModel(@NonNull Application application) {
        super(application);
        addRepo(walletRepo);
        mWalletWithdrawalsRecordData = new MutableLiveData<>();
    }

    public void getWalletWithdrawalsRecord(RequestBody requestBody, boolean isLoading) {
        // postValue can be called from any thread and posts to the main thread; if several values
        // are posted before delivery, only the latest is delivered. The request is held by the
        // registered repo until this ViewModel is cleared.
        walletRepo.getWalletWithdrawalsRecord(requestBody).doOnNext(mWalletWithdrawalsRecordData::postValue).subscribe(new BaseObserver(httpState, isLoading));
    }

    /**
     * The LiveData keeps its last value, so a new observer receives the previous result right
     * away.
     */
    public MutableLiveData<NetResource<List<WalletWithdrawalsRecordBean>>> getWalletWithdrawalsRecordData() {
        return mWalletWithdrawalsRecordData;
    }

}

package com.torrovik.himogu.driver.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.ui.index.MainRepo;

import okhttp3.RequestBody;

/**
 * Holds the driver profile reply for DriverInfoFragment.
 */
public class DriverInfoViewModel extends BaseViewModel {
    public final MainRepo mainRepo = new MainRepo();
    public final MutableLiveData<NetResource<DriverInfo>> mDriverInfoData;

    public DriverInfoViewModel(@NonNull Application application) {
        super(application);
        // Registers the repo with the base view model.
        addRepo(mainRepo);
        mDriverInfoData = new MutableLiveData<>();
    }

    /**
     * 获取司机信息
     *
     * @param requestBody body
     */
    public void getDriverInfo(RequestBody requestBody) {
        // postValue allows delivery from any thread. If several replies arrive before the main
        // thread runs, observers see only the latest. The subscription is held by the registered
        // repo until the view model is cleared.
        mainRepo.getDriverInfo(requestBody)
                .doOnNext(mDriverInfoData::postValue)
                .subscribe(new BaseObserver(httpState, false));
    }

    public MutableLiveData<NetResource<DriverInfo>> getDriverInfoData() {
        return mDriverInfoData;
    }
}

/*
 * Runs the home-address update request and exposes its result as LiveData for the address fragment
 * to observe.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;

import okhttp3.RequestBody;

public class DriverInfoChooseAddressViewModel extends BaseViewModel {

    public final DriverInfoChooseAddressRepo driverInfoChooseAddressRepo = new DriverInfoChooseAddressRepo();
    public final MutableLiveData<NetResource<String>> mDriverInfoChooseAddressData;

    public MutableLiveData<NetResource<String>> getDriverInfoChooseAddressData() {
        return mDriverInfoChooseAddressData;
    }

    public DriverInfoChooseAddressViewModel(@NonNull Application application) {
        super(application);
        addRepo(driverInfoChooseAddressRepo);
        mDriverInfoChooseAddressData = new MutableLiveData<>();
    }

    /**
     * 更新司机的家庭地址
     */
    public void updateDriverInfoChooseAddress(RequestBody body){
        // Each NetResource from the repo is posted to the LiveData with postValue, which allows
        // delivery from a background thread. BaseObserver then subscribes with httpState.
        driverInfoChooseAddressRepo.updateDriverAddress(body)
                .doOnNext(mDriverInfoChooseAddressData::postValue)
                .subscribe(new BaseObserver(httpState, true));
    }
}

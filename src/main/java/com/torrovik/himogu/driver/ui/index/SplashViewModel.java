/*
 * Holds the splash screen's repository and the LiveData carrying the update-check result.
 * checkAppUpdate subscribes to the repository's Observable and writes each emitted NetResource
 * into mAppUpdateData, which SplashActivity observes to decide whether to show an update dialog,
 * route onward or show an error. The repository is registered with the base class through addRepo
 * in the constructor.
 */
package com.torrovik.himogu.driver.ui.index;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.AppVersionInfo;

import okhttp3.RequestBody;

public class SplashViewModel extends BaseViewModel {
    public final SplashRepo splashRepo;
    public final MutableLiveData<NetResource<AppVersionInfo>> mAppUpdateData;

    public SplashViewModel(@NonNull Application application) {
        super(application);
        splashRepo = new SplashRepo();
        addRepo(splashRepo);
        mAppUpdateData = new MutableLiveData<>();
    }

    public void checkAppUpdate(RequestBody requestBody) {
        // Each result is written to the LiveData before the BaseObserver receives it. The observer
        // is given the inherited httpState and false.
        splashRepo.checkAppUpdate(requestBody)
                .doOnNext(result -> mAppUpdateData.setValue(result))
                .subscribe(new BaseObserver<NetResource<AppVersionInfo>>(httpState, false));
    }

    public MutableLiveData<NetResource<AppVersionInfo>> getAppUpdateData() {
        return mAppUpdateData;
    }
}

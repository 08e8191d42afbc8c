package com.ralnoren.seep.base.arch.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: ViewModel基类.
 * Observes the lifecycle of its page. The page observes httpState and loadingEvent; each request
 * hands httpState to its BaseObserver.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    public final MutableLiveData<HttpState> httpState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();

    /**
     * Repos whose running requests are cancelled when this view model is cleared.
     */
    public final List<BaseRemoteRepo> repos = new ArrayList<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void addRepo(BaseRemoteRepo repo) {
        repos.add(repo);
    }

    public MutableLiveData<HttpState> getHttpState() {
        return httpState;
    }

    public MutableLiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        for (BaseRemoteRepo repo : repos) {
            repo.onCleared();
        }
        repos.clear();
    }
}

/*
 * Connects the health-declaration screen to HealthDeclareRepo. Each request method subscribes to a
 * repo Observable, posts every emitted value into a LiveData the activity observes, and subscribes
 * with a BaseObserver bound to httpState.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class HealthDeclareViewModel extends BaseViewModel {

    /**
     * Holds the raw upload response; the activity reads it with string(), and an OkHttp body can
     * be consumed only once.
     */
    public final MutableLiveData<ResponseBody> mUploadImageData = new MutableLiveData<>();
    public final MutableLiveData<NetResource<Object>> mSaveData = new MutableLiveData<>();
    public final HealthDeclareRepo healthDeclareRepo;

    public HealthDeclareViewModel(@NonNull Application application) {
        super(application);
        // Registered with the base class through addRepo.
        healthDeclareRepo = new HealthDeclareRepo();
        addRepo(healthDeclareRepo);
    }

    public MutableLiveData<NetResource<Object>> getSaveData() {
        return mSaveData;
    }
    public MutableLiveData<ResponseBody> getUploadImageData() {
        return mUploadImageData;
    }

    /**
     * postValue lets the result be delivered from whichever thread emits it.
     */
    public void submitHealthDeclare(RequestBody body){
        healthDeclareRepo.submitHealthDeclare(body)
                .doOnNext(mSaveData::postValue)
                .subscribe(new BaseObserver(httpState, true));
    }

    public void uploadImage(String path) {
        File file = new File(path);
        // Sent as multipart field "file" under the file's own name and always labelled image/jpeg,
        // whatever the compressed format is.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/jpeg"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        healthDeclareRepo.uploadCancelOrderImage(body)
                .doOnNext(mUploadImageData::postValue)
                .subscribe(new BaseObserver(httpState, true));
    }
}

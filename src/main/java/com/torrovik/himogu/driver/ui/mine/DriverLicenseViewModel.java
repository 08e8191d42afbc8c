/*
 * Exposes each remote call over three repositories as one request method paired with one
 * MutableLiveData. Every request method subscribes to a repository stream, passes each emitted
 * NetResource to its LiveData through postValue, and subscribes a BaseObserver built with the base
 * class's shared httpState and true. Callers observe the LiveData through its getter (or the
 * public field), then call the request method, as DriverLicensePhotoFragment does for the licence
 * record. Success and failure are not inspected here: the NetResource itself carries the outcome,
 * and observers check isSuccess.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.Identity;
import com.torrovik.himogu.driver.beans.ImgUploadBean;
import com.torrovik.himogu.driver.beans.MatchFaceBean;
import com.torrovik.himogu.driver.beans.RegisterDictionary;
import com.torrovik.himogu.driver.faceplatformui.FaceDetectRepo;
import com.torrovik.himogu.driver.ui.index.RegisterRepo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DriverLicenseViewModel extends BaseViewModel {
    public final DriverInfoRepo driverInfoRepo = new DriverInfoRepo();
    public final RegisterRepo registerRepo = new RegisterRepo();
    public final FaceDetectRepo faceDetectRepo = new FaceDetectRepo();
    //驾驶证信息
    public final MutableLiveData<NetResource<Identity>> mDriverLicenseInfoData = new MutableLiveData<>();
    //保存驾驶证
    public final MutableLiveData<NetResource<String>> mSaveDriverLicenseInfoData = new MutableLiveData<>();
    //身份证和驾驶证图片上传
    public final MutableLiveData<NetResource<ImgUploadBean>> mUploadLicenseImageData = new MutableLiveData<>();
    //注册字典数据
    public final MutableLiveData<NetResource<RegisterDictionary>> mRegisterDictionaryData = new MutableLiveData<>();
    //人证对比
    public final MutableLiveData<NetResource<MatchFaceBean>> mFaceMatchData = new MutableLiveData<>();
    //比对身份信息
    public final MutableLiveData<NetResource<MatchFaceBean>> mPersonVerifyData = new MutableLiveData<>();

    /**
     * All three repositories are registered with the base class through addRepo in the
     * constructor, before any request method can be called.
     */
    public DriverLicenseViewModel(@NonNull Application application) {
        super(application);
        addRepo(driverInfoRepo);
        addRepo(registerRepo);
        addRepo(faceDetectRepo);
    }

    /**
     * Each call starts a new subscription, so repeated calls each post a result, and observers end
     * up holding the latest one.
     */
    public void getDriverLicenseInfo(RequestBody body){
        driverInfoRepo.getDriverLicenseInfo(body)
                .doOnNext(mDriverLicenseInfoData::postValue)
                .subscribe(new BaseObserver<>(httpState,true));
    }

    public MutableLiveData<NetResource<Identity>> getDriverLicenseInfoData(){
        return mDriverLicenseInfoData;
    }

    public void saveDriverLicenseInfo(RequestBody bean){
        driverInfoRepo.saveDriverLicenseInfo(bean)
                .doOnNext(mSaveDriverLicenseInfoData::postValue)
                .subscribe(new BaseObserver(httpState,true));
    }

    public MutableLiveData<NetResource<String>> saveDriverLicenseInfoData() {
        return mSaveDriverLicenseInfoData;
    }

    public void uploadLicenseImage(String url){
        File file = new File(url);
        RequestBody requestBody = RequestBody.Companion.create(file, MediaType.Companion.parse("image/*"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",file.getName(),requestBody);
        driverInfoRepo.uploadLicenseImage(part)
                .doOnNext(mUploadLicenseImageData::postValue)
                .subscribe(new BaseObserver<>(httpState,true));
    }

    public MutableLiveData<NetResource<ImgUploadBean>> uploadLicenseImageData(){
        return mUploadLicenseImageData;
    }

    /**
     * Takes no parameters; the repository builds the request itself, and the result goes to
     * mRegisterDictionaryData.
     */
    public void getRegisterDictionary(){
        registerRepo.getRegisterDictionary()
                .doOnNext(mRegisterDictionaryData::postValue)
                .subscribe(new BaseObserver<>(httpState,true));
    }

    public MutableLiveData<NetResource<RegisterDictionary>> getRegisterDictionaryData(){
        return mRegisterDictionaryData;
    }

    /*活体检测*/
    public void getFaceMatch(String tenantId, RequestBody body) {
        // tenantId is passed straight through to the face repository together with the prepared
        // body.
        faceDetectRepo.matchFace(tenantId, body).doOnNext(mFaceMatchData::postValue).subscribe(new BaseObserver<>(httpState, true));
    }
    public MutableLiveData<NetResource<MatchFaceBean>> getFaceMatchData() {
        return mFaceMatchData;
    }

    /*比对身份信息*/
    public void personVerify(String tenantId,RequestBody body) {
        // Returns the same bean type as getFaceMatch but posts into a separate LiveData, so
        // observers of the two checks never see each other's results.
        faceDetectRepo.personVerify(tenantId, body).doOnNext(mPersonVerifyData::postValue).subscribe(new BaseObserver<>(httpState, true));
    }
    public MutableLiveData<NetResource<MatchFaceBean>> getPersonVerifyData() {
        return mPersonVerifyData;
    }
}

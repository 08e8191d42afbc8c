/*
 * Holds the network results of the driver registration screens. Each action forwards a request
 * body, or builds one for image upload, to RegisterRepo or FaceDetectRepo, and subscribes with a
 * BaseObserver given the base class's httpState. Each emitted value goes into that action's own
 * MutableLiveData, which screens read through the matching getter. Nothing is cached or
 * deduplicated: calling an action twice sends two requests, and the later value replaces the
 * earlier one in the same LiveData.
 */
package com.torrovik.himogu.driver.ui.index;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.CommitInfoBean;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.beans.MatchFaceBean;
import com.torrovik.himogu.driver.beans.OpenCityListBean;
import com.torrovik.himogu.driver.beans.RegisterDictionary;
import com.torrovik.himogu.driver.beans.VehicleTypeBean;
import com.torrovik.himogu.driver.faceplatformui.FaceDetectRepo;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class RegisterViewModel extends BaseViewModel {

    /**
     * Both repositories are created with the view model and handed to addRepo in the constructor.
     * The actions then call them directly through these fields.
     */
    public final RegisterRepo registerRepo = new RegisterRepo();
    public final FaceDetectRepo faceDetectRepo = new FaceDetectRepo();

    /**
     * There is one LiveData per request, and each keeps only its latest value, so an observer that
     * attaches later receives the last reply again.
     */
    public final MutableLiveData<NetResource<List<OpenCityListBean>>> mOpenCityListData;
    public final MutableLiveData<NetResource<List<OpenCityListBean>>> mOpenCompanyListData;
    public final MutableLiveData<NetResource<CommitInfoBean>> mSubmitDriverInfoData;
    public final MutableLiveData<NetResource<CommitInfoBean>> mSubmitVehicleInfoData;
    public final MutableLiveData<NetResource<CommitInfoBean>> mSubmitWycZgzInfoData;
    public final MutableLiveData<NetResource<CommitInfoBean>> mSubmitDriverLicenseInfoData;
    public final MutableLiveData<NetResource<CommitInfoBean>> mSubmitTransportInfoData;
    public final MutableLiveData<NetResource<RegisterDictionary>> mRegisterDictionaryData;
    public final MutableLiveData<NetResource<CommitInfoBean>> mSubmitForReviewData;
    public final MutableLiveData<NetResource<DriverRegisterBean>> mGetInfoByIdCardData;
    public final MutableLiveData<NetResource<String>> mGetSubmitSmsCodeData;
    public final MutableLiveData<NetResource<MatchFaceBean>> mFaceMatchData;
    public final MutableLiveData<NetResource<DriverRegisterBean>> mGetRegisterInfoData;
    public final MutableLiveData<NetResource<String>> mGetSearchSmsCodeData;
    public final MutableLiveData<NetResource<MatchFaceBean>> mPersonVerifyData;
    /**
     * Holds the upload result as a raw ResponseBody, matching RegisterRepo.uploadImage.
     */
    public final MutableLiveData<ResponseBody> mUploadImageData;
    public final MutableLiveData<NetResource<List<VehicleTypeBean>>> mRegisterVehicleTypeData;

    public RegisterViewModel(@NonNull Application application) {
        super(application);

        addRepo(registerRepo);
        addRepo(faceDetectRepo);

        mOpenCityListData = new MutableLiveData<>();
        mOpenCompanyListData = new MutableLiveData<>();
        mUploadImageData = new MutableLiveData<>();
        mGetSubmitSmsCodeData = new MutableLiveData<>();
        mRegisterDictionaryData = new MutableLiveData<>();
        mSubmitDriverInfoData = new MutableLiveData<>();
        mSubmitDriverLicenseInfoData = new MutableLiveData<>();
        mGetInfoByIdCardData = new MutableLiveData<>();
        mSubmitWycZgzInfoData = new MutableLiveData<>();
        mSubmitVehicleInfoData = new MutableLiveData<>();
        mSubmitTransportInfoData = new MutableLiveData<>();
        mSubmitForReviewData = new MutableLiveData<>();
        mGetRegisterInfoData = new MutableLiveData<>();
        mGetSearchSmsCodeData = new MutableLiveData<>();
        mRegisterVehicleTypeData = new MutableLiveData<>();
        mFaceMatchData = new MutableLiveData<>();
        mPersonVerifyData = new MutableLiveData<>();
    }

    public MutableLiveData<ResponseBody> uploadImageData() {
        return mUploadImageData;
    }

    public MutableLiveData<NetResource<RegisterDictionary>> getRegisterDictionaryData() {
        return mRegisterDictionaryData;
    }

    public MutableLiveData<NetResource<List<OpenCityListBean>>> getOpenCompanyListData() {
        return mOpenCompanyListData;
    }

    public MutableLiveData<NetResource<DriverRegisterBean>> getInfoByIdCardData() {
        return mGetInfoByIdCardData;
    }

    public MutableLiveData<NetResource<DriverRegisterBean>> getRegisterInfoData() {
        return mGetRegisterInfoData;
    }

    public MutableLiveData<NetResource<String>> getSubmitSmsCodeData() {
        return mGetSubmitSmsCodeData;
    }

    public MutableLiveData<NetResource<String>> getSearchSmsCodeData() {
        return mGetSearchSmsCodeData;
    }

    public MutableLiveData<NetResource<MatchFaceBean>> getFaceMatchData() {
        return mFaceMatchData;
    }

    public MutableLiveData<NetResource<MatchFaceBean>> getPersonVerifyData() {
        return mPersonVerifyData;
    }

    public MutableLiveData<NetResource<List<VehicleTypeBean>>> getRegisterVehicleTypeData() {
        return mRegisterVehicleTypeData;
    }

    public MutableLiveData<NetResource<List<OpenCityListBean>>> getOpenCityListData() {
        return mOpenCityListData;
    }

    /**
     * Returns mSubmitDriverInfoData, which submitIdCardInfo writes to.
     */
    public MutableLiveData<NetResource<CommitInfoBean>> getSubmitIdCardInfoData() {
        return mSubmitDriverInfoData;
    }

    public MutableLiveData<NetResource<CommitInfoBean>> getSubmitDriverLicenseInfoData() {
        return mSubmitDriverLicenseInfoData;
    }

    public MutableLiveData<NetResource<CommitInfoBean>> getSubmitVehicleInfoData() {
        return mSubmitVehicleInfoData;
    }

    public MutableLiveData<NetResource<CommitInfoBean>> getSubmitWycZgzInfoData() {
        return mSubmitWycZgzInfoData;
    }

    public MutableLiveData<NetResource<CommitInfoBean>> getSubmitTransportInfoData() {
        return mSubmitTransportInfoData;
    }

    public MutableLiveData<NetResource<CommitInfoBean>> getSubmitForReviewData() {
        return mSubmitForReviewData;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Wraps the file at path as an image/jpeg part named "file", with the file's own name as
     * filename. A null path throws from the File constructor. The file contents are read when
     * OkHttp writes the body, not here.
     */
    public void uploadImage(String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(file,MediaType.parse("image/jpeg"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",file.getName(),requestBody);
        // doOnNext stores every emitted value, including a NetResource that reports failure. An
        // error signalled through onError skips doOnNext and reaches only BaseObserver.
        registerRepo.uploadImage(part)
                .doOnNext(mUploadImageData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public void getSubmitSmsCode(RequestBody params) {
        registerRepo.getSubmitSmsCode(params)
                .doOnNext(mGetSubmitSmsCodeData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    /**
     * This is the only action whose BaseObserver flag comes from the caller. It and
     * getOpenCityList use setValue, which LiveData allows only on the main thread; the other
     * actions use postValue.
     */
    public void getOpenCompanyList(RequestBody params,boolean isToast) {
        registerRepo.getOpenCompany(params)
                .doOnNext(mOpenCompanyListData::setValue)
                .subscribe(new BaseObserver<>(httpState, isToast));
    }

    public void getOpenCityList() {
        registerRepo.getOpenCityList()
                .doOnNext(mOpenCityListData::setValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    /**
     * 获取注册车辆类型
     */
    public void getRegisterVehicleType() {
        // Passes false as the BaseObserver flag, where every other action here with a fixed flag
        // passes true.
        registerRepo.getRegisterVehicleType()
                .doOnNext(mRegisterVehicleTypeData::postValue)
                .subscribe(new BaseObserver<>(httpState, false));
    }

    public void getRegisterDictionary() {
        registerRepo.getRegisterDictionary()
                .doOnNext(mRegisterDictionaryData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public void getInfoByIdCard(RequestBody params) {
        registerRepo.getInfoByIdCardOnly(params)
                .doOnNext(mGetInfoByIdCardData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }
    /**
     * Serves both RegisterQueryActivity steps. The value posted here drives that screen's step
     * switch and its hand-off to RegisterActivity.
     */
    public void getRegisterInfo(RequestBody params) {
        registerRepo.getInfoByIdentityCardNo(params)
                .doOnNext(mGetRegisterInfoData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    /**
     * A successful value here starts the query screen's countdown.
     */
    public void getSearchSmsCode(RequestBody params) {
        registerRepo.getSearchSmsCode(params)
                .doOnNext(mGetSearchSmsCodeData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    /**
     * Both face actions go through FaceDetectRepo and pass the caller's type string through
     * unchanged.
     */
    public void personVerify(String type, RequestBody params) {
        faceDetectRepo.personVerify(type,params)
                .doOnNext(mPersonVerifyData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    /**
     * 人脸与人脸对比
     */
    public void getFaceMatch(String type, RequestBody params) {
        faceDetectRepo.matchFace(type,params)
                .doOnNext(mFaceMatchData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    /**
     * Writes to mSubmitDriverInfoData, which screens read through getSubmitIdCardInfoData.
     */
    public void submitIdCardInfo(RequestBody params) {
        registerRepo.submitIdCardInfo(params)
                .doOnNext(mSubmitDriverInfoData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public void submitWycZgzInfo(RequestBody params) {
        registerRepo.submitWycZgzInfo(params)
                .doOnNext(mSubmitWycZgzInfoData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }


    public void submitDriverLicenseInfo(RequestBody params) {
        registerRepo.submitDriverLicenseInfo(params)
                .doOnNext(mSubmitDriverLicenseInfoData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public void submitVehicleInfo(RequestBody params) {
        registerRepo.submitVehicleInfo(params)
                .doOnNext(mSubmitVehicleInfoData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public void submitTransportInfo(RequestBody params) {
        registerRepo.submitTransportInfo(params)
                .doOnNext(mSubmitTransportInfoData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public void submitForReview(RequestBody params) {
        registerRepo.submitForReview(params)
                .doOnNext(mSubmitForReviewData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }
}

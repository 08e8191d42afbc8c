/*
 * Exposes the registration endpoints of ApiService as Observables. They cover the staged
 * submissions, the vehicle-type, dictionary, city and company lookups, two ID-card lookups, two
 * SMS code requests and image upload. RegisterViewModel subscribes to these and writes each
 * emitted value into its LiveData.
 */
package com.torrovik.himogu.driver.ui.index;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.CommitInfoBean;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.beans.OpenCityListBean;
import com.torrovik.himogu.driver.beans.RegisterDictionary;
import com.torrovik.himogu.driver.beans.VehicleTypeBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Pass-through calls for registration. Each one gets ApiService with selector 1 and wraps the call
 * in transform. These methods add no caching, retry or threading of their own.
 */
public class RegisterRepo extends BaseRemoteRepo {

    public Observable<NetResource<CommitInfoBean>> submitTransportInfo(RequestBody params) {
        return transform(getWebService(ApiService.class, 1).submitTransportInfo(params));
    }

    public Observable<NetResource<CommitInfoBean>> submitVehicleInfo(RequestBody params) {
        return transform(getWebService(ApiService.class, 1).submitVehicleInfo(params));
    }

    public Observable<NetResource<CommitInfoBean>> submitWycZgzInfo(RequestBody params) {
        return transform(getWebService(ApiService.class, 1).submitWycZgzInfo(params));
    }

    public Observable<NetResource<CommitInfoBean>> submitIdCardInfo(RequestBody params) {
        return transform(getWebService(ApiService.class, 1).submitIdCardInfo(params));
    }

    /**
     * Unlike the other calls, this yields a raw ResponseBody rather than a NetResource, so no
     * NetResource success flag or message comes with it.
     */
    public Observable<ResponseBody> uploadImage(MultipartBody.Part file) {
        return transform(getWebService(ApiService.class, 1).uploadImage(file));
    }

    public Observable<NetResource<List<VehicleTypeBean>>> getRegisterVehicleType() {
        return transform(getWebService(ApiService.class, 1).getRegisterVehicleType());
    }

    public Observable<NetResource<CommitInfoBean>> submitDriverLicenseInfo(RequestBody params) {
        return transform(getWebService(ApiService.class, 1).submitDriverLicenseInfo(params));
    }

    public Observable<NetResource<RegisterDictionary>> getRegisterDictionary() {
        return transform(getWebService(ApiService.class, 1).getRegisterDictionary());
    }

    /**
     * getOpenCityList maps to ApiService.getOpenCity. getOpenCompany below returns the same
     * OpenCityListBean list type but takes a request body.
     */
    public Observable<NetResource<List<OpenCityListBean>>> getOpenCityList() {
        return transform(getWebService(ApiService.class, 1).getOpenCity());
    }

    public Observable<NetResource<List<OpenCityListBean>>> getOpenCompany(RequestBody params) {
        return transform(getWebService(ApiService.class, 1).getOpenCompany(params));
    }

    public Observable<NetResource<CommitInfoBean>> submitForReview(RequestBody params) {
        return transform(getWebService(ApiService.class, 1).submitForReview(params));
    }

    /**
     * Looks up by ID card body alone. getInfoByIdentityCardNo below is the one
     * RegisterQueryActivity reaches through getRegisterInfo, with or without smsCode in the body.
     */
    public Observable<NetResource<DriverRegisterBean>> getInfoByIdCardOnly(RequestBody params) {
        return transform(getWebService(ApiService.class, 1).getInfoByIdCardOnly(params));
    }

    /**
     * getSubmitSmsCode and getSearchSmsCode are separate endpoints with the same String payload
     * type; the query screen uses getSearchSmsCode.
     */
    public Observable<NetResource<String>> getSubmitSmsCode(RequestBody params) {
        return transform(getWebService(ApiService.class, 1).getSubmitSmsCode(params));
    }

    public Observable<NetResource<DriverRegisterBean>> getInfoByIdentityCardNo(RequestBody params) {
        return transform(getWebService(ApiService.class, 1).getInfoByIdentityCardNo(params));
    }

    public Observable<NetResource<String>> getSearchSmsCode(RequestBody params) {
        return transform(getWebService(ApiService.class, 1).getSearchSmsCode(params));
    }
}

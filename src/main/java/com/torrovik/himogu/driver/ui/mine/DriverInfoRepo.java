package com.torrovik.himogu.driver.ui.mine;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.Identity;
import com.torrovik.himogu.driver.beans.ImgUploadBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 证件资料数据仓库
 */
public class DriverInfoRepo extends BaseRemoteRepo {
    /**
     * 获取证件资料
     *
     * @param requestBody body
     * @return Observable<NetResource<Identity>>
     */
    public Observable<NetResource<Identity>> getDriverLicenseInfo(RequestBody requestBody) {
        // All three calls use the ApiService obtained with index 1. transform wraps each reply as a
        // NetResource.
        return transform(getWebService(ApiService.class, 1)
                .getDriverLicenseInfo(requestBody));
    }

    /**
     * 保存证件资料
     *
     * @param requestBody body
     * @return Observable<NetResource<String>>
     */
    public Observable<NetResource<String>> saveDriverLicenseInfo(RequestBody requestBody) {
        return transform(getWebService(ApiService.class, 1)
                .saveDriverLicenseInfo(requestBody));
    }

    /**
     * 上传证件图片
     */
    public Observable<NetResource<ImgUploadBean>> uploadLicenseImage(MultipartBody.Part requestBody) {
        // The multipart part is passed through unchanged.
        return transform(getWebService(ApiService.class, 1)
                .uploadLicenseImage(requestBody));
    }
}

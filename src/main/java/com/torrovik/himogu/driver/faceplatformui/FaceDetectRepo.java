package com.torrovik.himogu.driver.faceplatformui;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.MatchFaceBean;
import com.torrovik.himogu.driver.beans.MySimilarityBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * Face calls. The thresholds come from web service 1; face match and person verify go to the face
 * service (web service 3) with the access token as query.
 */
public class FaceDetectRepo extends BaseRemoteRepo {

    /**
     * 获取人脸识别认证的临界值
     */
    public Observable<NetResource<MySimilarityBean>> getFaceConfig(RequestBody body) {
        return transform(getWebService(ApiService.class, 1).getFaceConfig(body));
    }

    /**
     * 人脸相似度对比
     */
    public Observable<NetResource<MatchFaceBean>> matchFace(String accessToken, RequestBody body) {
        return transform(getWebService(ApiService.class, 3).matchFace(accessToken, body));
    }

    /**
     * 身份证号与姓名的人像核验
     */
    public Observable<NetResource<MatchFaceBean>> personVerify(String accessToken, RequestBody body) {
        return transform(getWebService(ApiService.class, 3).personVerify(accessToken, body));
    }
}

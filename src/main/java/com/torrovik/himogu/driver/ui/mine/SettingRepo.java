/*
 * Remote calls for the settings screens. Each method gets ApiService from getWebService with
 * argument 1, calls one endpoint, and wraps the resulting Observable with transform into a
 * NetResource<String>. The order setting takes separate parameters. Feedback, password reset and
 * cancellation take a RequestBody the caller has already built.
 */
package com.torrovik.himogu.driver.ui.mine;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * 我的 - 系统设置（Repo）
 */
public class SettingRepo extends BaseRemoteRepo {

    // 接单设置
    public Observable<NetResource<String>> driverSettingOrder(String cookie, String driverId, int allowRob, int allowSend) {
        // allowRob and allowSend are the 0/1 values computed in the fragment from the desired
        // toggle states.
        return transform(getWebService(ApiService.class, 1)
                .driver_settingorder(cookie, driverId, allowRob, allowSend));
    }

    // 意见反馈
    public Observable<NetResource<String>> addOpinion(RequestBody body) {
        // Sends the caller's prebuilt body unchanged. The two methods below follow the same
        // pattern.
        return transform(getWebService(ApiService.class, 1)
                .addOpinion(body));
    }

    // 重置密码
    public Observable<NetResource<String>> driverResetPassword(RequestBody body) {
        return transform(getWebService(ApiService.class, 1)
                .driverResetPassword(body));
    }

    // 注销
    public Observable<NetResource<String>> driverCancel(RequestBody body) {
        return transform(getWebService(ApiService.class, 1)
                .driverCancel(body));
    }

}

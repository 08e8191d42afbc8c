/*
 * Driver-side remote calls used by screens in this package: the data dictionary, the driver
 * profile fetched after login, four work-state changes (start work, end work, start rest, stop
 * rest) and the current service state. Every method builds the ApiService for the same web service
 * index 1, passes the request body through unchanged and wraps the call in the base repo's
 * transform, returning a NetResource-typed Observable.
 */
package com.torrovik.himogu.driver.ui.index;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.model.repository.BaseRemoteRepo;
import com.torrovik.himogu.driver.api.ApiService;
import com.torrovik.himogu.driver.beans.Diction;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.beans.DriverServiceStateBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class MainRepo extends BaseRemoteRepo {

    /**
     * 获取数据字典列表
     */
    public Observable<NetResource<List<Diction>>>  getDictionList(RequestBody dictionListParams) {
        return transform(getWebService(ApiService.class, 1).getDictionList(dictionListParams));
    }

    /**
     * 司机登录后请求服务端获取司机信息
     */
    public Observable<NetResource<DriverInfo>> getDriverInfo(RequestBody params) {
        // LoginViewModel calls this with a body holding the login token, chained after a
        // successful login.
        return transform(getWebService(ApiService.class, 1).getDriverInfo(params));
    }

    /**
     * 司机状态修改为开始工作
     */
    public Observable<NetResource<String>> driverStateToStartWork(RequestBody params) {
        // The four state changes have the same shape and each returns a NetResource of String;
        // callers choose the transition by choosing the method.
        return transform(getWebService(ApiService.class, 1).driverState_startWork(params));
    }

    /**
     * 司机状态修改为结束工作
     */
    public Observable<NetResource<String>> driverStateToEndWork(RequestBody params){
        return transform(getWebService(ApiService.class, 1).driverState_endWork(params));
    }

    /**
     * 司机状态修改为停驶休息
     */
    public Observable<NetResource<String>> driverStateToRest(RequestBody params){
        return transform(getWebService(ApiService.class, 1).driverState_toRest(params));
    }

    /**
     * 司机状态修改为停止休息
     */
    public Observable<NetResource<String>> driverStateStopRest(RequestBody params){
        return transform(getWebService(ApiService.class, 1).driverState_stopRest(params));
    }

    /**
     * 获取当前司机服务状态
     */
    public Observable<NetResource<DriverServiceStateBean>> getDriverServiceState(RequestBody params){
        return transform(getWebService(ApiService.class, 1).getDriverServiceState(params));
    }
}

/*
 * Loading markers, session-ending outcomes and kinds of request failure, gathered in one set for
 * page observers.
 */
package com.ralnoren.seep.base.arch.model.datasource;

/**
 * @description: 网络请求状态，由BaseObserver发出，页面基类据此显示加载框、提示或退出登录.
 */
public enum HttpState {
    OnLoading,
    OnLoadComplete,
    LoginInvalid,
    DriverResigned,
    DriverLocked,
    Failure,
    NetError,
    ClientError,
    ServerError,
    UnexpectedError
}

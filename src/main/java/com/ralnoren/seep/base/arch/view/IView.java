/*
 * Contract for a page base class: its layout and view model, its setup hooks, whether it uses the
 * event bus, and three callbacks that end the driver's session.
 */
package com.ralnoren.seep.base.arch.view;

import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;

/**
 * @description: 页面(Activity/Fragment)基类要实现的接口.
 */
public interface IView<VM extends BaseViewModel> {

    /**
     * 布局id
     */
    int getLayoutId();

    /**
     * 创建ViewModel，返回null时使用BaseViewModel
     */
    VM createViewModel();

    void initView();

    void initData();

    /**
     * 是否使用EventBus
     */
    boolean isBusEnabled();

    /**
     * 登录失效
     */
    void loginInvalid();

    /**
     * 司机已锁定
     */
    void driverLocked();

    /**
     * 司机已离职
     */
    void driverResigned();
}

/*
 * Base for data-bound activities that sets up a layout binding, a view model and shared UI
 * reactions in a fixed order during onCreate. The binding becomes the content view first. The view
 * model comes next, from createViewModel or a fallback provider, and it is added as a lifecycle
 * observer. Its loading and HTTP-state LiveData then show or hide one reused loading dialog, show
 * error toasts or end the session. Session-ending states post a service-destroy event, store the
 * reason in preferences, finish and call ApplicationUtil.LoginCancel, and getResources keeps font
 * scale at 1.0.
 */
package com.torrovik.himogu.driver.base;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.arch.view.IView;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.util.AppManager;
import com.ralnoren.seep.base.util.AppUtil;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.ralnoren.seep.base.util.compat.StatusBarCompat;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.utils.ApplicationUtil;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 描述: Activity基类
 */
public abstract class BaseActivity<D extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IView<VM> {

    /**
     * Created in onCreate before the view model, so it is set by the time initView and initData
     * run; unbound in onDestroy.
     */
    public D binding;
    /**
     * Assigned by initViewModel and reset to null in onDestroy.
     */
    public VM viewModel;

    /**
     * Built lazily by showLoadingDialog when the first loading state arrives, and null until then.
     */
    public LoadingDialog loadingDialog;

    /**
     * 该Activity/Fragment中是否需要使用EventBus 默认不使用 按需复写
     */
    @Override
    public boolean isBusEnabled(){
        // Both onCreate and onDestroy consult this, so an override must return the same value each
        // time or EventBus registration and unregistration will not pair up.
        return false;
    }


    /**
     * 初始化Binding
     */
    private void initBinding() {
        // Inflates getLayoutId() and sets it as this activity's content view in one step,
        // returning the binding that holds its views.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        // A null return from createViewModel selects the fallback below, which gives a plain
        // BaseViewModel from this activity's ViewModelStore.
        viewModel = createViewModel();

        if (viewModel == null) {
            //是否有设置ViewModel

            viewModel = (VM) getViewModel(BaseViewModel.class);
        }
        // The model now follows this activity's lifecycle; registerEvent has to come after the
        // assignment because it dereferences viewModel.
        getLifecycle().addObserver(viewModel);
        registerEvent();
    }

    /**
     * 注册UI事件
     */
    private void registerEvent() {
        //加载对话框显示
        viewModel.getLoadingEvent().observe(this, aBoolean -> {
            // True shows the shared dialog and false dismisses it; repeated true values do not
            // stack dialogs because showLoadingDialog checks isShowing.
            if (aBoolean) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        viewModel.getHttpState().observe(this, httpState ->{
            // Loading states toggle the dialog, and the three account states go to loginInvalid,
            // driverResigned and driverLocked, which by default end the session. The error states
            // reach handleHttpError, and every error state except Failure shows a fixed toast
            // first.
            switch (httpState) {
                case OnLoading:
                    showLoading();
                    break;
                case OnLoadComplete:
                    hideLoading();
                    break;
                case LoginInvalid:
                    loginInvalid();
                    break;
                case DriverResigned:
                    driverResigned();
                    break;
                case DriverLocked:
                    driverLocked();
                    break;
                case Failure:
                    handleHttpError(HttpState.Failure);
                    break;
                case NetError:
                    ToastHelper.showToast(this, "网络错误");
                    handleHttpError(HttpState.NetError);
                    break;
                case ClientError:
                    ToastHelper.showToast(this, "请求错误");
                    handleHttpError(HttpState.ClientError);
                    break;
                case ServerError:
                    ToastHelper.showToast(this, "服务器错误");
                    handleHttpError(HttpState.ServerError);
                    break;
                case UnexpectedError:
                    ToastHelper.showToast(this, "未知错误");
                    handleHttpError(HttpState.UnexpectedError);
                    break;
            }
            // Logs the ordinal rather than the name, at error level, for every state received
            // including OnLoading.
            Timber.e("net state -- %s",httpState.ordinal());
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding must exist before initViewModel, and both must exist before initView and
        // initData so subclasses can use them there.
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        StatusBarCompat.hideStatusBar(this);

        //初始化Binding
        initBinding();
        //初始化ViewModel
        initViewModel();

        //初始化View
        initView();
        //初始化数据
        initData();

        //注册activity到管理栈中
        AppManager.getInstance().register(this);

        // Registration comes after initView and initData, so delivered events find the view and
        // data already set up.
        if (isBusEnabled()) {
            //初始化EventBus
            EventBus.getDefault().register(this);
        }
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * The default reaction to every error state is only to dismiss the loading dialog; overrides
     * that keep it should call super or hideLoading.
     */
    public void handleHttpError(HttpState httpState){
        hideLoading();
    }  
    

    public void dismissLoadingDialog(){
        // Does nothing when the dialog was never built or is already hidden, so hideLoading can be
        // called at any time, as onDestroy does.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    
    @Override
    public void driverLocked() {
        // Each session-ending state passes its own tag, so the stored APP_CANCEL_STATE records
        // which one occurred.
        appCancelState("appDriverLocked");
    }

    @Override
    public void driverResigned() {
        appCancelState("appDriverResigned");
    }


    public void showLoading() {
        showLoadingDialog();
    }
    
    public void showLoadingDialog() {
        
        // The dialog is made once and reused, so dismissLoadingDialog always reaches the one
        // showing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
              loadingDialog.show();
        }
    }

    @Override
    public void finish() {
        //关闭窗口的时候隐藏软键盘
        AppUtil.hideKeyboardIfNeed(getWindow().getDecorView());
        // The keyboard is hidden while the decor view is still attached, before the activity
        // finishes.
        super.finish();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A fontScale of 1.3, for example, is rewritten to 1.0 and pushed back with
        // updateConfiguration, so later lookups use unscaled text; at 1.0 nothing changes.
        if (null != resources && resources.getConfiguration().fontScale != 1.0f) {
            android.content.res.Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            //重新设置调整过后的Configuration
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        // Scoped to this activity, so repeated calls with the same class return the same instance
        // for its lifetime, including across configuration changes.
        return new ViewModelProvider(this).get(modelClass);
    }

    @Override
    public void loginInvalid() {
        appCancelState("appLoginInvalid");
    }

    /**
     * This is the shared exit path: the string event SERVICE_DESTROY is posted on the default
     * EventBus, the connection push-down flag and the reason are written, the activity finishes,
     * and then ApplicationUtil.LoginCancel runs.
     */
    private void appCancelState(String appCancelState) {
        // 销毁服务
        EventBus.getDefault().post("SERVICE_DESTROY");

        SharedPreferencesUtils sh = new SharedPreferencesUtils(this, "");
        sh.saveData(Constant.ACTION_CONNECTION_MINA, Constant.ACTION_CONNECTION_STATU_PUSHDOWN);
        sh.saveData("APP_CANCEL_STATE", appCancelState);
        finish();
        ApplicationUtil.LoginCancel(this);
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        // A scaled font in the incoming configuration is reset through getResources before the
        // framework handles the change.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
   }

    @Override
    public void onDestroy() {
        // The steps below undo what onCreate registered: AppManager entry, binding, lifecycle
        // observer, loading dialog and EventBus.
        super.onDestroy();

        //移除activity管理栈
        AppManager.getInstance().unregister(this);

        //解除Binding绑定
        if (binding != null) {
            binding.unbind();
        }
        if (viewModel != null) {
            //移除对ViewModel生命的监听
            getLifecycle().removeObserver(viewModel);
            viewModel = null;
        }
        // Dismisses a dialog still showing on this activity's window.
        hideLoading();

        if (isBusEnabled()) {
        //解注EventBus
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}

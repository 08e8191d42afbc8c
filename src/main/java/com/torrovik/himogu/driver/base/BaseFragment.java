/*
 * Base for data-bound fragments that does the activity base's setup inside the view lifecycle.
 * onCreateView inflates and binds the subclass layout, sets up the view model, observes its
 * LiveData against the view lifecycle owner and registers with EventBus if enabled. onViewCreated
 * then runs initView and initData. Observed states drive one reused loading dialog, fixed error
 * toasts and session ending through appCancelState, which here leaves the host activity running.
 * onDestroyView releases the binding, view model, dialog, root view and context.
 */
package com.torrovik.himogu.driver.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.arch.view.IView;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.utils.ApplicationUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: Fragment基类
 */
public abstract class BaseFragment<D extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IView<VM> {
    /**
     * Read from the inflated root view and cleared in onDestroyView; toasts, preferences and the
     * loading dialog all use it.
     */
    public Context context;
    public D binding;
    public VM viewModel;
    /**
     * Returned from onCreateView without being attached to the container, and reset to null in
     * onDestroyView.
     */
    public View mRootView;

    public LoadingDialog loadingDialog;

    /**
     * 该Activity/Fragment中是否需要使用EventBus 默认不使用 按需复写
     */
    @Override
    public boolean isBusEnabled() {
        // Checked in both onCreateView and onDestroyView, so an override must return the same
        // value each time to keep EventBus registration paired.
        return false;
    }

    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        viewModel = createViewModel();
        // A null from createViewModel falls back to a plain BaseViewModel held in this fragment's
        // ViewModelStore.
        if (viewModel == null) {
            //是否有设置ViewModel

            viewModel = (VM) getViewModel(BaseViewModel.class);
        }
        // The model observes the fragment's own lifecycle, while the LiveData observers in
        // registerEvent use the view lifecycle owner and stop when the view is destroyed.
        getLifecycle().addObserver(viewModel);
        registerEvent();
    }

    /**
     * 注册UI事件
     */
    private void registerEvent() {
        //加载对话框显示
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showLoading();
            } else {
                hideLoading();
            }
        });
  
        viewModel.getHttpState().observe(getViewLifecycleOwner(), httpState ->{
            // Same mapping as the activity base: the three account states go to their overridable
            // handlers, and every error state except Failure shows a toast with context before
            // handleHttpError.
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
                    ToastHelper.showToast(context, "网络错误");
                    handleHttpError(HttpState.NetError);
                    break;
                case ClientError:
                    ToastHelper.showToast(context, "请求错误");
                    handleHttpError(HttpState.ClientError);
                    break;
                case ServerError:
                    ToastHelper.showToast(context, "服务器错误");
                    handleHttpError(HttpState.ServerError);
                    break;
                case UnexpectedError:
                    ToastHelper.showToast(context, "未知错误");
                    handleHttpError(HttpState.UnexpectedError);
                    break;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment manager attaches the returned view itself, hence attachToRoot false.
        // context is read before initViewModel so toasts and the dialog have one.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        context = mRootView.getContext();
        binding = DataBindingUtil.bind(mRootView);
        initViewModel();
        if (isBusEnabled()) {
            //初始化EventBus
            EventBus.getDefault().register(this);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These run after onCreateView has returned, so binding and viewModel are already set.
        initView();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The binding check ignores this callback when it arrives before onCreateView has built
        // the view.
        if (isVisibleToUser && binding != null) {
            lazyLoad();
        }
    }


    private void lazyLoad() {
    }

    private void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * The default response to every error state only dismisses the loading dialog; subclasses may
     * override it.
     */
    public void handleHttpError(HttpState httpState){
        hideLoading();
    }  
    

    private void dismissLoadingDialog(){
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void driverLocked() {
        appCancelState("appDriverLocked");
    }

    @Override
    public void driverResigned() {
        appCancelState("appDriverResigned");
    }

    private void showLoading() {
        showLoadingDialog();
    }

    private void showLoadingDialog() {
        
        // The dialog is made once and reused, so dismissLoadingDialog always reaches the one
        // showing.
        if (loadingDialog == null) {
            // Built from the view's context, so it is tied to this view's lifetime and dismissed
            // in onDestroyView.
            loadingDialog = new LoadingDialog(context);
        }
        if (!loadingDialog.isShowing()) {
              loadingDialog.show();
        }
    }

    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        // The provider is scoped to this fragment, not its activity, so sibling fragments do not
        // share these models.
        return new ViewModelProvider(this).get(modelClass);
    }

    @Override
    public void loginInvalid() {
        appCancelState("appLoginInvalid");
    }

    /**
     * Posts SERVICE_DESTROY, stores the push-down flag and the reason, then passes the host
     * activity to ApplicationUtil.LoginCancel.
     */
    private void appCancelState(String appCancelState) {
        // 销毁服务
        EventBus.getDefault().post("SERVICE_DESTROY");

        SharedPreferencesUtils sh = new SharedPreferencesUtils(context, "");
        sh.saveData(Constant.ACTION_CONNECTION_MINA, Constant.ACTION_CONNECTION_STATU_PUSHDOWN);
        sh.saveData("APP_CANCEL_STATE", appCancelState);
        ApplicationUtil.LoginCancel(getActivity());

    }

    @Override
    public void onDestroyView() {
        // The view model is released here as well, so a view created again gets its model anew
        // through initViewModel in the next onCreateView.
        super.onDestroyView();

        if (binding != null) {
            binding.unbind();
        }
        if (viewModel != null) {
            //移除对ViewModel生命的监听
            getLifecycle().removeObserver(viewModel);
            viewModel = null;
        }
        // The dialog is dismissed before context is cleared, since it was built from that context.
        hideLoading();
        mRootView=null;
        context=null;
        if (isBusEnabled()) {
            //解注EventBus
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

}

package com.ralnoren.seep.base.net;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.arch.model.datasource.NetResource;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;

/**
 * @description: 网络请求观察者，把请求过程和错误转换成HttpState.
 */
public class BaseObserver<T> implements Observer<T> {
  /**
   * Envelope codes after which the driver must log in again. 01004 means the driver is locked
   * and 01005 that the driver has resigned; the others mean the login is no longer valid.
   */
  public static final String CODE_DRIVER_LOCKED = "01004";
  public static final String CODE_DRIVER_RESIGNED = "01005";
  public static final String[] CODES_LOGIN_INVALID = {"01001", "01002", "01003"};
  /** The update check's answer that the app is up to date: no failure. */
  public static final String CODE_UP_TO_DATE = "20001";

  public final MutableLiveData<HttpState> httpState;
  /**
   * When true, OnLoading is posted on subscribe and OnLoadComplete when the request ends.
   */
  public final boolean showLoading;

  public BaseObserver(MutableLiveData<HttpState> httpState) {
    this(httpState, false);
  }

  public BaseObserver(MutableLiveData<HttpState> httpState, boolean showLoading) {
    this.httpState = httpState;
    this.showLoading = showLoading;
  }

  @Override
  public void onSubscribe(Disposable d) {
    if (showLoading) {
      setState(HttpState.OnLoading);
    }
  }

  /**
   * A response with success false and an exception code is a business failure: the log-in codes
   * end the session, any other code but 20001 (up to date) is a plain Failure. Responses without
   * the envelope (the Baidu token and face calls) are left to the caller.
   */
  @Override
  public void onNext(T t) {
    if (t instanceof NetResource) {
      NetResource<?> resource = (NetResource<?>) t;
      if (!resource.isSuccess() && resource.getExceptionCode() != null
          && !CODE_UP_TO_DATE.equals(resource.getExceptionCode())) {
        setState(stateOf(resource.getExceptionCode()));
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    e.printStackTrace();
    if (showLoading) {
      setState(HttpState.OnLoadComplete);
    }
    if (e instanceof HttpException) {
      setState(((HttpException) e).code() >= 500 ? HttpState.ServerError : HttpState.ClientError);
    } else if (e instanceof IOException) {
      setState(HttpState.NetError);
    } else {
      setState(HttpState.UnexpectedError);
    }
  }

  @Override
  public void onComplete() {
    if (showLoading) {
      setState(HttpState.OnLoadComplete);
    }
  }

  public static HttpState stateOf(String exceptionCode) {
    if (CODE_DRIVER_LOCKED.equals(exceptionCode)) {
      return HttpState.DriverLocked;
    }
    if (CODE_DRIVER_RESIGNED.equals(exceptionCode)) {
      return HttpState.DriverResigned;
    }
    for (String code : CODES_LOGIN_INVALID) {
      if (code.equals(exceptionCode)) {
        return HttpState.LoginInvalid;
      }
    }
    return HttpState.Failure;
  }

  /**
   * Results arrive on the main thread, where each state is set at once so that none is lost.
   */
  public void setState(HttpState state) {
    if (httpState == null) {
      return;
    }
    if (Looper.myLooper() == Looper.getMainLooper()) {
      httpState.setValue(state);
    } else {
      httpState.postValue(state);
    }
  }
}

package com.ralnoren.seep.base.arch.model.repository;

import android.util.SparseArray;

import com.ralnoren.seep.base.net.Api;
import com.ralnoren.seep.base.net.CookieJarImpl;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @description: 远程数据仓库基类.
 */
public class BaseRemoteRepo {

    /**
     * One client for all repos, and one Retrofit a key, built on the base URL that
     * Api.urlsByType holds for that key.
     */
    public static OkHttpClient okHttpClient;
    public static final SparseArray<Retrofit> retrofits = new SparseArray<>();

    /**
     * Subscriptions made through transform, disposed when the owning view model is cleared.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Builds the service on the base URL that Api.urlsByType holds for the key.
     */
    public <S> S getWebService(Class<S> service, int key) {
        return getRetrofit(key).create(service);
    }

    public static synchronized Retrofit getRetrofit(int key) {
        String baseUrl = Api.urlsByType.get(key);
        if (baseUrl == null) {
            throw new IllegalArgumentException("no base url for key " + key);
        }
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            if (okHttpClient == null) {
                okHttpClient = new OkHttpClient.Builder()
                        .cookieJar(new CookieJarImpl())
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .build();
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            retrofits.put(key, retrofit);
        }
        return retrofit;
    }

    /**
     * Runs the call on the io scheduler and delivers its results on the main thread. The
     * subscription is kept until the call ends, so that onCleared can cancel it.
     */
    public <T> Observable<T> transform(Observable<T> observable) {
        return Observable.defer(() -> {
            Disposable[] call = new Disposable[1];
            return observable
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(d -> compositeDisposable.add(call[0] = d))
                    .doFinally(() -> compositeDisposable.delete(call[0]))
                    .observeOn(AndroidSchedulers.mainThread());
        });
    }

    /**
     * Called by BaseViewModel when it is cleared.
     */
    public void onCleared() {
        compositeDisposable.clear();
    }
}

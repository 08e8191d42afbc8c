package com.torrovik.himogu.driver.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.beans.NewsBean;
import com.torrovik.himogu.driver.beans.NewsRead;
import com.torrovik.himogu.driver.ui.home.HomeRepo;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;

public class NewsViewModel extends BaseViewModel {

    public final MineRepo mineRepo = new MineRepo();
    public final HomeRepo homeRepo = new HomeRepo();
    public final NewsRepo newsRepo = new NewsRepo();

    /**
     * Each LiveData redelivers its last posted result to an observer that starts later, so a
     * recreated view sees the previous response once more.
     */
    public final MutableLiveData<NetResource<List<NewsRead>>> mNewsUnreadData;//  查询未读消息

    public final MutableLiveData<NetResource<List<NewsBean>>> mNewsListData;//  查询消息

    public final MutableLiveData<NetResource<String>> mNewsReadData;//  修改消息已读

    public final MutableLiveData<NetResource<String>> mNewsDeleteData;//  删除消息


    public NewsViewModel(@NonNull Application application) {
        super(application);
        // All three repos are registered, but the unread count comes from mineRepo, not newsRepo.
        addRepo(mineRepo);
        addRepo(homeRepo);
        addRepo(newsRepo);

        mNewsUnreadData = new MutableLiveData<>();
        mNewsListData = new MutableLiveData<>();
        mNewsReadData = new MutableLiveData<>();
        mNewsDeleteData = new MutableLiveData<>();
    }

    /**
     * 查询未读消息条数
     */
    public void getNewsUnReadCount(RequestBody body) {
         // postValue lets the result arrive off the main thread. If several arrive before the main
         // thread runs, observers get only the latest. Fragments check isSuccess on whatever is
         // posted.
         mineRepo.getNewsUnReadCount(body)
                .doOnNext(new Consumer<NetResource<List<NewsRead>>>() {
                    @Override
                    public void accept(NetResource<List<NewsRead>> result) throws Exception {
                        mNewsUnreadData.postValue(result);
                    }
                })
                 .subscribe(new BaseObserver<>(httpState, false));
    }

    public MutableLiveData<NetResource<List<NewsRead>>> getNewUnReadCountData() {
        return mNewsUnreadData;
    }


    /**
     * 查询消息列表
     */
    public void getNewsList(RequestBody body) {
        newsRepo.getNewList(body)
                .doOnNext(mNewsListData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<List<NewsBean>>> getNewsListData() {
        return mNewsListData;
    }


    /**
     * 通知已读
     */
    public void getNewsRead(RequestBody body) {
        newsRepo.getNewRead(body)
                .doOnNext(mNewsReadData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<String>> getNewsReadData() {
        return mNewsReadData;
    }


    /**
     * 通知删除
     */
    public void getNewsDelete(RequestBody body) {
        newsRepo.getNewsDelete(body)
                .doOnNext(mNewsDeleteData::postValue)
                .subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<NetResource<String>> getNewsDeleteData() {
        return mNewsDeleteData;
    }


}

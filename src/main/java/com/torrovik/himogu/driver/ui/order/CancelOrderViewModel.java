/*
 * Bridges the cancel screen to OrderCancelRepo through two LiveData streams. uploadImage wraps a
 * file as a multipart part and posts the raw response body. cancelOrder posts the NetResource
 * result of the cancel request. Both subscribe with a BaseObserver bound to httpState, and
 * postValue allows emissions from a background thread.
 */
package com.torrovik.himogu.driver.ui.order;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.net.BaseObserver;
import com.torrovik.himogu.driver.ui.mine.OrderCancelRepo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class CancelOrderViewModel extends BaseViewModel {

    public final OrderCancelRepo orderCancelRepo = new OrderCancelRepo();
    public final MutableLiveData<ResponseBody> mUploadImageData = new MutableLiveData<>();
    public final MutableLiveData<NetResource<Object>> mCancelOrderData = new MutableLiveData<>();

    public CancelOrderViewModel(@NonNull Application application) {
        super(application);
        addRepo(orderCancelRepo);
    }

    public void uploadImage(String imgPath) {
        File imgFile = new File(imgPath);
        RequestBody body = RequestBody.create(imgFile, MediaType.parse("image/jpeg"));
        // The part uses form field "file" with the file's own name. Its content type is always
        // image/jpeg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", imgFile.getName(), body);
        // doOnNext posts each emitted response before BaseObserver handles it.
        orderCancelRepo.uploadCancelOrderImage(part).doOnNext(mUploadImageData::postValue).subscribe(new BaseObserver<>(httpState, true));
    }

    public void cancelOrder(RequestBody requestBody) {
        orderCancelRepo.cancelOrder(requestBody).doOnNext(mCancelOrderData::postValue).subscribe(new BaseObserver<>(httpState, true));
    }

    public MutableLiveData<ResponseBody> getUploadImageData() {
        return mUploadImageData;
    }

    public MutableLiveData<NetResource<Object>> getCancelOrderData() {
        return mCancelOrderData;
    }
}

// 库替身（stand-in）：OkGo（com.lzy.okgo）的回调接口。除 convertResponse（子线程）外都在主线程调用。
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);

    /** 在子线程把原始响应转换成结果 */
    T convertResponse(okhttp3.Response response) throws Throwable;
}

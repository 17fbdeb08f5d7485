// 库替身（stand-in）：OkGo（com.lzy.okgo）的请求基类。execute(callback) 异步执行，回调都在主线程：
// onStart → onSuccess/onError（二选一）→ onFinish；请求被 cancelTag 取消后不再回调。
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** 空的键或值被忽略 */
    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    /** GET 作为查询参数，POST 作为表单字段；空的键或值被忽略，同名覆盖 */
    public R params(Map<String, String> params, boolean... isReplace) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) this.params.put(e.getKey(), e.getValue());
            }
        }
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    /** 生成 okhttp 请求；callback 可为 null（同步执行） */
    protected abstract okhttp3.Request generateRequest(Callback<T> callback);

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
        return builder;
    }

    /** 同步执行，返回原始响应 */
    public okhttp3.Response execute() throws IOException {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(null)).execute();
    }

    public void execute(final Callback<T> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start(callback, handler);
        } else {
            handler.post(() -> start(callback, handler));
        }
    }

    private void start(final Callback<T> callback, final Handler handler) {
        callback.onStart(this);
        Call call;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest(callback));
        } catch (Exception e) {
            deliver(handler, null, callback, new Response<T>(null, e));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(handler, call, callback, new Response<T>(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                int code = response.code();
                // This stub reports a 404 or any 5xx status as a plain IOException carrying the
                // code and message, where OkGo reports these statuses with its own HttpException
                // type.
                if (code == 404 || code >= 500) {
                    result = new Response<>(null, new IOException("HTTP " + code + " " + response.message()));
                } else {
                    try {
                        result = new Response<>(callback.convertResponse(response), null);
                    } catch (Throwable t) {
                        result = new Response<>(null, t);
                    }
                }
                response.close();
                deliver(handler, call, callback, result);
            }
        });
    }

    private void deliver(Handler handler, final Call call, final Callback<T> callback, final Response<T> result) {
        handler.post(() -> {
            if (call != null && call.isCanceled()) return;
            if (result.getException() == null) {
                callback.onSuccess(result);
            } else {
                callback.onError(result);
            }
            callback.onFinish();
        });
    }
}

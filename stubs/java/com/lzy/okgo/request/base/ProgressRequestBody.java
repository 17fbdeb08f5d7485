// 库替身（stand-in）：OkGo（com.lzy.okgo）的进度请求体。被包装的请求体放在字段 requestBody 中
// （network/TokenInterceptor 通过反射按这个名字读取，不可改名），写出时在主线程回调 uploadProgress。
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ProgressRequestBody<T> extends RequestBody {
    private RequestBody requestBody;
    private Callback<T> callback;

    ProgressRequestBody(RequestBody requestBody, Callback<T> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // This stub passes an IOException from the wrapped body's contentLength() on to the
        // caller, while OkGo's own version logs it and returns -1.
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (callback == null) {
            requestBody.writeTo(sink);
            return;
        }
        final long total = contentLength();
        final Handler handler = new Handler(Looper.getMainLooper());
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long current, lastSize, lastTime = System.currentTimeMillis();

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                current += byteCount;
                long now = System.currentTimeMillis();
                if (now - lastTime >= 300 || current == total) {
                    final Progress p = new Progress();
                    p.currentSize = current;
                    p.totalSize = total;
                    p.fraction = total > 0 ? (float) current / total : 0;
                    p.speed = (current - lastSize) * 1000 / Math.max(now - lastTime, 1);
                    lastSize = current;
                    lastTime = now;
                    handler.post(() -> callback.uploadProgress(p));
                }
            }
        });
        requestBody.writeTo(counting);
        counting.flush();
    }
}

// 库替身（stand-in）：OkGo（com.lzy.okgo）的带请求体请求。无文件时为表单（FormBody）；有文件时为 multipart/form-data：
// 文本字段不带 Content-Type，文件带 Content-Type。请求体总是包在 ProgressRequestBody 里（TokenInterceptor 依赖这一点）。
package com.lzy.okgo.request.base;

import com.lzy.okgo.callback.Callback;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    protected final Map<String, List<File>> fileParams = new LinkedHashMap<>();

    public BodyRequest(String url) {
        super(url);
    }

    public R params(String key, File file) {
        if (key != null && file != null) files(key).add(file);
        return (R) this;
    }

    /** 同一个 key 下加多个文件 */
    public R addFileParams(String key, List<File> files) {
        if (key != null && files != null) {
            for (File file : files) if (file != null) files(key).add(file);
        }
        return (R) this;
    }

    private List<File> files(String key) {
        List<File> list = fileParams.get(key);
        if (list == null) fileParams.put(key, list = new ArrayList<>());
        return list;
    }

    @Override
    protected okhttp3.Request generateRequest(Callback<T> callback) {
        RequestBody body;
        if (fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) multipart.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, List<File>> e : fileParams.entrySet()) {
                for (File file : e.getValue()) {
                    String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
                    MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                    multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(mediaType, file));
                }
            }
            body = multipart.build();
        }
        return newBuilder().url(url).post(new ProgressRequestBody<>(body, callback)).build();
    }
}

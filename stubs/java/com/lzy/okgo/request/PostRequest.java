// 库替身（stand-in）：OkGo（com.lzy.okgo）的 POST 请求。
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }
}

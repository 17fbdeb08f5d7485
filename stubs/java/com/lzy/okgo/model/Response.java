// 库替身（stand-in）：OkGo（com.lzy.okgo）的回调结果。
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    /** 出错时非空 */
    public Throwable getException() {
        return exception;
    }
}

// 库替身（stand-in）：OkGo（com.lzy.okgo）的上传/下载进度。
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public float fraction;      // 0..1
    public long currentSize;    // 已传字节
    public long totalSize;      // 总字节，未知为 -1
    public long speed;          // 字节/秒
}

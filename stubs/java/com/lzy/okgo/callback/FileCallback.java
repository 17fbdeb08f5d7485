// 库替身（stand-in）：OkGo（com.lzy.okgo）的文件下载回调，把响应体写入 destFileDir/destFileName，在主线程回调 downloadProgress。
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destFileDir != null ? destFileDir : Environment.getExternalStorageDirectory() + "/download");
        String name = destFileName;
        // Without destFileName the name is just the last path segment of the URL; the library
        // first looks at the Content-Disposition header.
        if (name == null) {
            List<String> segments = response.request().url().pathSegments();
            name = segments.get(segments.size() - 1);
        }
        dir.mkdirs();
        File file = new File(dir, name);
        ResponseBody body = response.body();
        long total = body.contentLength();
        Handler handler = new Handler(Looper.getMainLooper());
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            long current = 0, lastSize = 0, lastTime = System.currentTimeMillis();
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                if (now - lastTime >= 300 || current == total) {
                    final Progress p = new Progress();
                    p.currentSize = current;
                    p.totalSize = total;
                    p.fraction = total > 0 ? (float) current / total : 0;
                    p.speed = (current - lastSize) * 1000 / Math.max(now - lastTime, 1);
                    lastSize = current;
                    lastTime = now;
                    handler.post(() -> downloadProgress(p));
                }
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
        return file;
    }
}

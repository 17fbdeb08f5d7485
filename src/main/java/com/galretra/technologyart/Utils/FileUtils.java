/*
 * Checks for and writes files under the external storage root. Each path is built as root, then
 * dir, then file name.
 */
package com.galretra.technologyart.Utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 外部存储上的文件读写，dir 为相对外部存储根目录的文件夹
 */
public class FileUtils {
    private final String sdPath = Environment.getExternalStorageDirectory() + "/";

    public boolean isFileExist(String fileName, String dir) {
        return new File(sdPath + dir + "/" + fileName).exists();
    }

    /** 把输入流写入文件，失败返回 null */
    public File write2SDFromInput(String fileName, String dir, InputStream input) {
        File folder = new File(sdPath + dir);
        // Creates any missing folders. If the folder can't be created, the error shows up when the
        // stream opens and leads to null.
        folder.mkdirs();
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until the end of the stream. The input stream is not closed
            // here.
            int n;
            while ((n = input.read(buf)) != -1) out.write(buf, 0, n);
            out.flush();
            return file;
        } catch (Exception e) {
            // Any exception is logged and the method returns null.
            MyLog.e("write2SDFromInput: " + e);
            return null;
        }
    }
}

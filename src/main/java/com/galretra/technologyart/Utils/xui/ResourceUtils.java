/*
 * Reads an asset file through the application instance, entirely into memory, as UTF-8 text.
 */
package com.galretra.technologyart.Utils.xui;

import com.galretra.technologyart.manager.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ResourceUtils {
    /** 读取 assets 中的文本文件（UTF-8），失败返回 "" */
    public static String readStringFromAssert(String fileName) {
        try (InputStream in = MyApplication.getInstance().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks. A missing file or read error returns "", the same as an empty
            // file.
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}

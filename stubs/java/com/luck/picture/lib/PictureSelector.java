// 替身（stand-in）：PictureSelector 2.2.x 图片选择库入口。选图交给系统选择器，结果 Intent（data 或 ClipData）
// 转成带本地文件路径的 LocalMedia（content Uri 先复制到应用缓存目录）；预览交给系统查看器（ACTION_VIEW）。
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static int maxLeft = Integer.MAX_VALUE;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * mimeType is ignored, so forResult always asks for images; the library can also open video or
     * audio.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /**
     * Shows only the image at position in an outside viewer; the library opens its own swipeable
     * preview of all medias.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        String path = medias.get(position).getPath();
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*"));
        } catch (RuntimeException ignored) {
            //没有可用的查看器（或 file Uri 不允许外传）时不预览
        }
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) return list;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (list.size() >= maxLeft) break;
            if (uri == null) continue;
            if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                list.add(new LocalMedia(uri.getPath(), 0, PictureMimeType.ofImage(), null));
            } else {
                Context c = app();
                String type = c.getContentResolver().getType(uri);
                String path = copyToCache(c, uri, type, list.size());
                if (path != null) list.add(new LocalMedia(path, 0, PictureMimeType.ofImage(), type));
            }
        }
        return list;
    }

    private static String copyToCache(Context c, Uri uri, String type, int n) {
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = new File(c.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + n + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = c.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) out.write(buf, 0, len);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

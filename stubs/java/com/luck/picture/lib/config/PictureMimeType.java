// 替身（stand-in）：PictureSelector 2.2.x 图片选择库的媒体类型
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofAudio() {
        return 3;
    }
}

package com.galretra.technologyart.Utils.xui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * @说明: 图片加载
 */
public interface IImageLoadStrategy {

    /**
     * 加载图片
     *
     * @param imageView 要加载到的imageview
     * @param path      图片path
     */
    void loadImage(@NonNull ImageView imageView, Object path);

    /**
     * 加载指定尺寸的图片
     *
     * @param imageView 要加载到的imageview
     * @param path      图片path
     */
    void loadImage(@NonNull ImageView imageView, Object path, int width, int height, Drawable placeholder, DiskCacheStrategy diskCacheStrategy);

    /**
     * 加载gif图
     *
     * @param imageView 要加载到的imageview
     * @param path      图片path
     */
    void loadGifImage(@NonNull ImageView imageView, Object path);

    /**
     * 加载图片
     *
     * @param imageView 要加载到的imageview
     * @param path      图片path
     */
    void loadImage(@NonNull ImageView imageView, Object path, Drawable placeholder, DiskCacheStrategy diskCacheStrategy);

    /**
     * 加载图片
     *
     * @param imageView 要加载到的imageview
     * @param path      图片path
     */
    void loadImage(@NonNull ImageView imageView, Object path, DiskCacheStrategy diskCacheStrategy);

    /**
     * 加载gif图片
     *
     * @param imageView 要加载到的imageview
     * @param path      图片path
     */
    void loadGifImage(@NonNull ImageView imageView, Object path, Drawable placeholder, DiskCacheStrategy diskCacheStrategy);

    /**
     * @param imageView 要加载到的imageview
     * @param path      图片path
     */
    void loadGifImage(@NonNull ImageView imageView, Object path, DiskCacheStrategy diskCacheStrategy);

    /**
     * 清除缓存
     */
    void clearCache(Context context);

    /**
     * 清除内存缓存
     */
    void clearMemoryCache(Context context);

    /**
     * 清除磁盘缓存
     */
    void clearDiskCache(Context context);

}

// Stand-in for the XUI library (com.xuexiang.xui): banner image loader on Glide.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView, Drawable placeholder, DiskCacheStrategy strategy) {
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().placeholder(placeholder).diskCacheStrategy(strategy))
                .into(imageView);
    }
}

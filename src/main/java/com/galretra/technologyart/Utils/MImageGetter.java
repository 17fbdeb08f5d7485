/*
 * Supplies images for Html.fromHtml text in a TextView. getDrawable returns an empty
 * LevelListDrawable at once and starts a Glide load. When the image arrives it is added as level 1
 * and sized against the screen width. The TextView's text is then reassigned so the span is laid
 * out again with the new bounds.
 */
package com.galretra.technologyart.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galretra.technologyart.R;
import com.galretra.technologyart.view.mainmenu.ScreenUtil;

public class MImageGetter implements Html.ImageGetter {
    TextView textView;
    Context c;
    RequestOptions options;

    /**
     * 构造函数
     *
     * @param c        上下文
     * @param textView 使用ImageGetter的TextView
     */
    public MImageGetter(Context c, TextView textView) {
        this.c = c;
        this.textView = textView;
        // Center-cropped, with a colour placeholder shown while loading and every disk cache tier
        // enabled.
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f4)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Html.fromHtml接口
     *
     * @param url 图片地址
     * @return 返回一个LevelListDrawable,通过改变level的值来切换图片
     */
    @Override
    public Drawable getDrawable(String url) {
        // Starts with no levels and is handed back to Html.fromHtml synchronously; the Glide
        // callback fills it in later.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(c)
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int width = ScreenUtil.dip2px(resource.getIntrinsicWidth());
                        int height = ScreenUtil.dip2px(resource.getIntrinsicHeight());
                        int currentPadding = ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(40.0F);
                        // Keeps the image's aspect ratio at a width of the screen width minus
                        // ScreenUtil.dip2px(40). With width 900, height 600 and currentPadding
                        // 960, dialHeight is 960 * 600 / 900 = 640.
                        int dialHeight = currentPadding * height / width;
                        drawable.addLevel(1, 1, resource);
                        //防止内容过宽操作屏幕range outside of view bounds
                        if (width > ScreenUtil.getScreenWidth() / 3) {
                            // Images wider than a third of the screen are scaled to
                            // currentPadding. Narrower ones take the else branch and get a fixed
                            // ScreenUtil.dip2px(20) square.
                            drawable.setBounds(0, 0, currentPadding, dialHeight);
                        } else {
                            drawable.setBounds(0, 0, ScreenUtil.dip2px(20.0F), ScreenUtil.dip2px(20.0F));
                        }
                        drawable.setLevel(1);
                        textView.invalidate();
                        // Setting the same text again makes the TextView rebuild its spans and
                        // measure the drawable's new bounds; invalidate alone only redraws.
                        textView.setText(textView.getText());
                    }
                });
        return drawable;
    }
}

// Stand-in for the XUI library (com.xuexiang.xui): zoomable image view (a plain image view here).
package com.xuexiang.xui.widget.imageview.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

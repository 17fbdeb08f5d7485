/*
 * Posts the image at picPath as form field key to url, tagged with the activity so it can be
 * cancelled by tag. When UploadCallback calls parseJsonData, the local file rather than the server
 * reply is shown in headpic.
 */
package com.galretra.technologyart.network;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.okgo.OkGo;

import java.io.File;

public class HttpManage {
    /**
     * 上传单个图片
     * */
    public static void uploadpic(final String picPath, final Activity context, String url, final ImageView headpic){

        OkGo.<String>post(url)
                .tag(context)
                .params("key", new File(picPath))
                .execute(new UploadCallback(context) {
                    @Override
                    public void parseJsonData(String data) {
                        GlideUtil.loadHead(context,picPath,headpic);//上传成功后，并显示该图片
                    }
                });
    }
}

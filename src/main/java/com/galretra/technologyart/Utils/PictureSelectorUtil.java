package com.galretra.technologyart.Utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galretra.technologyart.R;

import java.util.List;

/**
 * 图片选择器工具类
 */
public class PictureSelectorUtil {

    /**
     * 默认样式
     *
     * @param activity 当前页面
     */
    public static void getDefaultPictureSelector(Activity activity) {
        // No selection mode or theme is set, so the library defaults apply. The result returns
        // with PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 单选 可裁剪
     *
     * @param activity 当前页面
     */
    public static void getSinglePictureSelector(Activity activity) {
        // Single choice with crop enabled. It shares CHOOSE_REQUEST with the default selector, so
        // the caller cannot tell the two results apart by request code.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.pictureSelectorStyle)//样式
                .selectionMode(PictureConfig.SINGLE)//单选
                .isCamera(true)
                .enableCrop(true) //开启裁剪
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 多选 不裁剪
     *
     * @param activity 当前页面
     * @param list     已经选中的图片
     * @param req_code 请求码
     * @param maxnum   最大图片选择数量
     */
    public static void getMultiplePictureSelector(Activity activity, List<LocalMedia> list, int req_code, int maxnum) {
        // Only this variant takes a caller-chosen request code, so one activity can run several
        // pickers and tell their results apart in onActivityResult.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//图片
                .theme(R.style.pictureSelectorStyle)//主题样式设置
                .maxSelectNum(maxnum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)//是否显示拍照按钮
                .enableCrop(false)// 是否裁剪 true or false
                .circleDimmedLayer(true)// 是否使用圆形图片灰度效果
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验 (图片滑动一半即可看到上一张是否选中) 默认 false
                .selectionMedia(list)//传入已经选择的图片
                .forResult(req_code);//结果回调 activity requestCode

    }
}

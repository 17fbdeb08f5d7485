// 替身（stand-in）：PictureSelector 2.2.x 图片选择库的选择配置。forResult 打开系统图片选择器（ACTION_GET_CONTENT）；
// 主题、裁剪、预览等界面选项系统选择器没有，只接收不处理。
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private List<LocalMedia> selected;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel theme(int themeStyleId) { return this; }

    public PictureSelectionModel selectionMode(int mode) { selectionMode = mode; return this; }

    public PictureSelectionModel isCamera(boolean camera) { return this; }

    public PictureSelectionModel enableCrop(boolean enable) { return this; }

    public PictureSelectionModel maxSelectNum(int max) { maxSelectNum = max; return this; }

    /**
     * Ignored here: the system picker lets the user return fewer images, while the library
     * enforces this minimum.
     */
    public PictureSelectionModel minSelectNum(int min) { return this; }

    public PictureSelectionModel previewImage(boolean enable) { return this; }

    public PictureSelectionModel circleDimmedLayer(boolean enable) { return this; }

    public PictureSelectionModel showCropFrame(boolean show) { return this; }

    public PictureSelectionModel showCropGrid(boolean show) { return this; }

    public PictureSelectionModel previewEggs(boolean enable) { return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> list) { selected = list; return this; }

    /**
     * The system picker sets no cap, so maxLeft takes effect only later, when obtainMultipleResult
     * truncates the returned list.
     */
    public void forResult(int requestCode) {
        //已选中的图片算在最大数量内，结果只含新选的
        PictureSelector.maxLeft = selectionMode == PictureConfig.SINGLE ? 1
                : Math.max(0, maxSelectNum - (selected == null ? 0 : selected.size()));
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (selectionMode != PictureConfig.SINGLE) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, requestCode);
    }
}

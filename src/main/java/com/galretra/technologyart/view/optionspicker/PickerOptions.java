/*
 * Holds the settings shared by the option and time picker builders; BasePickerView reads them
 * field by field when it builds the dialog. The self-typed parameter B lets each setter return the
 * concrete builder, so chained calls keep access to the subclass's own setters. The unchecked
 * casts hold because each subclass names itself as B.
 */
package com.galretra.technologyart.view.optionspicker;

import android.content.Context;
import android.graphics.Color;

/**
 * 选择器Builder的公共设置（标题栏文字/颜色、弹出方式）。
 * 滚轮由系统NumberPicker实现，内容字号、行距、分割线和选中项颜色只保留接口不生效。
 */
@SuppressWarnings("unchecked")
public abstract class PickerOptions<B extends PickerOptions<B>> {
    /**
     * Used for every view and for the Dialog that BasePickerView creates.
     */
    final Context context;
    String titleText = "";
    String cancelText = "取消";
    String submitText = "确定";
    /**
     * Sizes are passed to TextView.setTextSize, so they are in sp.
     */
    int titleSize = 18;
    /**
     * Applies to both the cancel text and the submit text; the title uses titleSize.
     */
    int subCalSize = 16;
    int titleColor = Color.BLACK;
    int submitColor = 0xFFE02E24;
    int cancelColor = Color.GRAY;
    int titleBgColor = 0xFFF4F4F3;
    int bgColor = Color.WHITE;
    /**
     * Passed to Dialog.setCanceledOnTouchOutside: when true, a touch outside the window closes the
     * picker without calling onSubmit.
     */
    boolean outSideCancelable = true;
    /**
     * False by default, so the picker appears at the bottom unless isDialog(true) is called.
     */
    boolean isDialog;

    PickerOptions(Context context) {
        this.context = context;
    }

    public B setTitleText(String titleText) {
        this.titleText = titleText;
        // The cast returns the concrete builder type, so a chain such as
        // setTitleText(...).setSelectOptions(...) compiles on an OptionsPickerBuilder.
        return (B) this;
    }

    public B setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return (B) this;
    }

    public B setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return (B) this;
    }

    public B setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return (B) this;
    }

    public B setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return (B) this;
    }

    public B setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return (B) this;
    }

    public B setSubmitText(String submitText) {
        this.submitText = submitText;
        return (B) this;
    }

    public B setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return (B) this;
    }

    public B setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return (B) this;
    }

    /**
     * 确定/取消按钮字号
     */
    public B setSubCalSize(int subCalSize) {
        this.subCalSize = subCalSize;
        return (B) this;
    }

    public B setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return (B) this;
    }

    /**
     * true：屏幕中间的对话框；false：从底部弹出
     */
    public B isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return (B) this;
    }

    public B setContentTextSize(int size) {
        return (B) this;
    }

    public B setLineSpacingMultiplier(float multiplier) {
        return (B) this;
    }

    public B setDividerColor(int color) {
        return (B) this;
    }

    public B setTextColorCenter(int color) {
        return (B) this;
    }
}

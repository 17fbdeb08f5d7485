/*
 * Base for clickable text spans whose draw state only turns off underlining, leaving the colour
 * untouched. Subclasses supply onClick.
 */
package com.galretra.technologyart.Utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 无下划线的可点击文字（颜色由调用方的 ForegroundColorSpan 决定）
 */
public abstract class MyClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}

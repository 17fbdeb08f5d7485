// Stand-in for the XUI library (com.xuexiang.xui): round button (a plain button here).
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class RoundButton extends AppCompatButton {
    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

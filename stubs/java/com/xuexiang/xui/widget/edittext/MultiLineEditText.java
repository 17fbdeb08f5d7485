// Stand-in for the XUI library (com.xuexiang.xui): multi-line input box wrapping an EditText.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MultiLineEditText extends LinearLayout {
    private final EditText mEditText;

    public MultiLineEditText(Context context) {
        this(context, null);
    }

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mEditText = new AppCompatEditText(context);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setMinLines(3);
        addView(mEditText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public String getContentText() {
        return mEditText.getText().toString();
    }

    public MultiLineEditText setContentText(String content) {
        mEditText.setText(content);
        return this;
    }

    public EditText getEditText() {
        return mEditText;
    }
}

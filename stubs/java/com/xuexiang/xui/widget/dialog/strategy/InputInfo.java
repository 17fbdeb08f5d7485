// Stand-in for the XUI library (com.xuexiang.xui): input settings of an input dialog.
package com.xuexiang.xui.widget.dialog.strategy;

public class InputInfo {
    /** android.text.InputType 的取值 */
    private final int mInputType;
    private final String mHint;

    public InputInfo(int inputType, String hint) {
        mInputType = inputType;
        mHint = hint;
    }

    public int getInputType() {
        return mInputType;
    }

    public String getHint() {
        return mHint;
    }
}

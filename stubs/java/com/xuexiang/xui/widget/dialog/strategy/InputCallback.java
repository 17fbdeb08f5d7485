// Stand-in for the XUI library (com.xuexiang.xui): input dialog callback.
package com.xuexiang.xui.widget.dialog.strategy;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

public interface InputCallback {
    void onInput(@NonNull DialogInterface dialog, CharSequence input);
}

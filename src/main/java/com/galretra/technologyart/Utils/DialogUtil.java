/*
 * Shows confirmation and text-input dialogs. The confirm dialog is handed straight to the XUI
 * DialogLoader. The input dialog is built here as an AlertDialog around an EditText configured
 * from InputInfo, with its own positive-button handling.
 */
package com.galretra.technologyart.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.strategy.InputCallback;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;

public class DialogUtil {

    public static void showConfirmDialog(Context context, String title, String message,
                                         String positiveText, DialogInterface.OnClickListener positive,
                                         String negativeText, DialogInterface.OnClickListener negative) {
        DialogLoader.getInstance().showConfirmDialog(context, title, message, positiveText, positive, negativeText, negative);
    }

    /**
     * 输入框对话框：点确定时把输入交给 callback，对话框不自动关闭（由 callback 决定何时 dismiss）
     */
    public static void showInputDialog(Context context, int iconRes, String title, InputInfo inputInfo, final InputCallback callback,
                                       String positiveText, final DialogInterface.OnClickListener positive,
                                       String negativeText, DialogInterface.OnClickListener negative) {
        final EditText editText = new EditText(context);
        editText.setInputType(inputInfo.getInputType());
        editText.setHint(inputInfo.getHint());
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(editText)
                .setPositiveButton(positiveText, null).setNegativeButton(negativeText, negative);
        // An iconRes of -1 means no icon.
        if (iconRes != -1) builder.setIcon(iconRes);
        final AlertDialog dialog = builder.show();
        // getButton returns the button only after the dialog is shown, which is why this follows
        // show. A click passes the current text to callback first, then calls the optional
        // positive listener. Neither dismisses the dialog, so the callback has to.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            callback.onInput(dialog, editText.getText());
            if (positive != null) positive.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        });
    }
}

/*
 * Filters what is typed into a numeric EditText. After each change it keeps at most four decimal
 * places. It deletes the last character, with a "please enter a valid number" toast, when the text
 * has a leading zero, a leading dot, a second dot or a "-0" prefix, or when Double.parseDouble
 * rejects it. It then moves the cursor back to the end.
 */
package com.galretra.technologyart.Utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditChangedListener implements TextWatcher {
    String temp = "";
    protected EditText et;
    Context activity;

    public EditChangedListener(EditText et, Context activity) {
        this.et = et;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        temp = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        //删除“.”后面超过4位后的数据
        if (editable.toString().contains(".")) {
            if (editable.toString().indexOf(".") > 0) {
                int a = editable.toString().length();
                int b = editable.toString().indexOf(".");
                // Counts the digits after the dot and deletes only the fifth. For "1.23456" the
                // length is 7 and the dot index is 1, so 7 - 1 - 1 = 5 and index 6 is removed,
                // leaving "1.2345".
                if (a - b - 1 > 4) {
                    editable.delete(b + 5, b + 6);
                }
            }
        }
        // A leading zero not followed by a dot is rejected: typing "05" deletes the "5" and leaves
        // "0", while a lone "0" (length 1) passes.
        if (editable.length() > 1 && editable.toString().startsWith("0") && !editable.toString().contains(".")) {
            if (editable.length() > 0) {
                MyToast.showNormal("请输入合法数字");
                editable.delete(editable.length() - 1, editable.length());
            }
            return;
        } else if (editable.toString().startsWith(".")) {
            if (editable.length() > 0) {
                MyToast.showNormal("请输入合法数字");
                editable.delete(editable.length() - 1, editable.length());
            }
            return;
        } else {
            if (editable.toString().endsWith("..")) {
                MyToast.showNormal("请输入合法数字");
                editable.delete(editable.length() - 1, editable.length());
            }
            // Counts the dots by comparing the length with and without them. "1.2." gives 4 - 2 =
            // 2, so its trailing dot is dropped.
            int count = editable.toString().length() - editable.toString().replaceAll("\\.", "").length();
            if (count > 1) {
                MyToast.showNormal("请输入合法数字");
                editable.delete(editable.length() - 1, editable.length());
            }
            if (editable.length() > 2) {
                if (editable.toString().startsWith("-0") && !editable.toString().contains(".")) {
                    MyToast.showNormal("请输入合法数字");
                    editable.delete(editable.length() - 1, editable.length());
                }
            }
            // Length 1 is skipped so a lone "-" can be typed before the digits. "1-" fails to
            // parse and loses its last character.
            if (editable.length() > 1) {
                try {
                    Double.parseDouble(editable.toString());
                } catch (NumberFormatException e) {
                    editable.delete(editable.length() - 1, editable.length());
                    MyToast.showNormal("请输入合法数字");
                }
            }
        }
        // The deletions above can leave the cursor inside the text, so it is moved back to the
        // end.
        et.setSelection(et.getText().length());

    }

}

/*
 * Update prompt that shows a message and opens a download URL through an ACTION_VIEW intent.
 * getInstance hands out one cached dialog per context. Callers show it first, which runs onCreate
 * and binds the views, and then call setContent with the text, the update flag and the URL. A flag
 * of "1" hides the dismiss button and blocks cancelling, so the only way forward is the positive
 * button.
 */
package com.galretra.technologyart.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.xuexiang.xaop.annotation.SingleClick;

public class UpdateDialog extends AlertDialog implements View.OnClickListener {
    private TextView contentTv;
    private TextView positiveTv;
    private TextView negativeTv;
    private String updateContent;
    private Context context;
    private static UpdateDialog instance;

    /**
     * A new dialog is made when the caller's context differs from the one the current dialog
     * was built with; otherwise the same dialog is returned.
     */
    public static UpdateDialog getInstance(Context context){
        // Contexts are compared by identity. For example, repeated calls from activity A return
        // the same dialog, and a call from activity B replaces it, so A's next call builds a new
        // one.
        if (instance==null || instance.context!=context){
            synchronized (UpdateDialog.class){
                if (instance==null || instance.context!=context){
                    instance = new UpdateDialog(context);
                }
            }
        }
        return instance;
    }

    public UpdateDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    private UpdateDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    private UpdateDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_update_dialog);
        contentTv = findViewById(R.id.text_view_message_custom_update_dialog);
        positiveTv = findViewById(R.id.tv_positive_custom_update_dialog);
        negativeTv = findViewById(R.id.tv_negative_custom_update_dialog);
        // The negative button is wired later in setContent, and only for non-forced updates.
        positiveTv.setOnClickListener(this);
    }

    /**
     * Stays null until setContent stores the link that the positive button opens.
     */
    private String url;

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_negative_custom_update_dialog:
                dismiss();
                break;
            case R.id.tv_positive_custom_update_dialog:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // The dialog stays open after the viewer is launched.
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Uses contentTv and negativeTv, which onCreate binds, so this has to be called after the
     * dialog is created.
     */
    public void setContent(String updateContent,String updateFlag,String url) {
        this.contentTv.setText(updateContent);
        // "1" marks a forced update: no way to dismiss the dialog
        if ("1".equals(updateFlag)){
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
            negativeTv.setVisibility(View.INVISIBLE);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }else {
            negativeTv.setVisibility(View.VISIBLE);
            // The click listener is attached here because onCreate only wires the positive button.
            negativeTv.setOnClickListener(this);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
        this.url = url;
    }
}

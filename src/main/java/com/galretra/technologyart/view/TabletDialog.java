/*
 * Dialog with two modes chosen at construction. With isFinish true it shows a read-only summary
 * that setData fills in. With it false it shows a form with yes/no radio buttons and a text field,
 * and the confirm button passes the typed text to a PositiveListener. Views are looked up only in
 * onCreate, so setData needs the dialog to be created first (for example by show()), and only in
 * finish mode.
 */
package com.galretra.technologyart.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class TabletDialog extends AlertDialog implements View.OnClickListener {

    private TextView negativeTv;
    private Context context;
    private PositiveListener mPositiveListener;
    private RadioButton rbYes;
    private RadioButton rbNo;
    private RadioGroup rg;
    private TextView sfzzpbTv;
    private TextView pbnrTv;
    private boolean isFinish;
    private ClearEditText pbnrEt;
    private TextView positiveTv;

    public interface PositiveListener{
        /**
         * Receives the trimmed field text and the "yes" RadioButton itself; the caller reads
         * isChecked() from it to learn the choice.
         */
        void confirm(String pbnr,RadioButton radioButton);
    }

    public void setPositiveListener(PositiveListener mPositiveListener){
        this.mPositiveListener = mPositiveListener;
    }

    /**
     * isFinish decides in onCreate which layout and which views are bound. It cannot change later.
     */
    public TabletDialog(Context context,boolean isFinish) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.isFinish = isFinish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinish){
            setContentView(R.layout.tablet_finish_dialog);
            negativeTv = findViewById(R.id.tv_negative_custom_update_dialog);
            sfzzpbTv = findViewById(R.id.sfzzpbTv);
            pbnrTv = findViewById(R.id.pbnrTv);
            negativeTv.setOnClickListener(this);
        }else {
            setContentView(R.layout.tablet_dialog);
            rbYes = findViewById(R.id.rbYes);
            rbNo = findViewById(R.id.rbNo);
            rg = findViewById(R.id.rg);
            pbnrEt = findViewById(R.id.pbnrEt);
            positiveTv = findViewById(R.id.tv_positive_custom_update_dialog);
            negativeTv = findViewById(R.id.tv_negative_custom_update_dialog);

            positiveTv.setOnClickListener(this);
            negativeTv.setOnClickListener(this);
            // allow the soft keyboard for the input field
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * sfzzpbTv and pbnrTv exist only in finish mode. Only "0" shows "否"; any other value,
     * including null, shows "是". An empty or null pbnr leaves the layout's default text in place.
     */
    public void setData(String sfzzpb,String pbnr){
        if ("0".equals(sfzzpb)){
            sfzzpbTv.setText("是否制作牌匾：否");
        }else {
            sfzzpbTv.setText("是否制作牌匾：是");
        }
        if (!TextUtils.isEmpty(pbnr)){
            pbnrTv.setText(pbnr);
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_negative_custom_update_dialog:
                dismiss();
                break;
            // This button is wired only in form mode. Confirming does not dismiss the dialog, so
            // the listener must do that if needed.
            case R.id.tv_positive_custom_update_dialog:
                if (mPositiveListener!=null){
                    // rbYes is always passed, whichever button is checked.
                    mPositiveListener.confirm(pbnrEt.getText().toString().trim(),rbYes);
                }
                break;
        }
    }
}

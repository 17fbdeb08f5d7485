/*
 * Dialog for choosing the server base address. On create it reads the saved "http" value, falling
 * back to HttpUrlConfig.ADDRESS, lists three preset addresses plus a custom entry, and checks the
 * matching row. Tapping a preset only changes cur_net; submit saves it through SPutil and rewrites
 * HttpUrlConfig.ADDRESS and ADDRESS_FILE. The custom row opens an input dialog instead, and its
 * confirm applies the typed address at once.
 */
package com.galretra.technologyart.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.bean.setting.AddressBean;
import com.galretra.technologyart.network.HttpUrlConfig;

import java.util.ArrayList;
import java.util.List;

public class SwitchNetDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private ListView mListView;
    private TextView tvSubmit, tvCancel;
    private RadioGroup radioGroup;
    private RadioButton jingIp, clientTwoTwoOne, customIp, guoIp, clientTest, foTest;
    private CommonListAdapter adapter;
    private List<AddressBean> addressBeanList = new ArrayList<>();
    /**
     * The address currently selected in the dialog. It takes effect only on submit or on the
     * custom dialog's confirm.
     */
    private String cur_net;

    public SwitchNetDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_net);
        mListView = (ListView) findViewById(R.id.ipList);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        jingIp = (RadioButton) findViewById(R.id.radio_jing);
        clientTwoTwoOne = (RadioButton) findViewById(R.id.radio_client);
        customIp = (RadioButton) findViewById(R.id.radio_custom_ip);
        guoIp = (RadioButton) findViewById(R.id.radio_guo);

        // An empty saved value means nothing is stored yet, so HttpUrlConfig.ADDRESS becomes the
        // starting selection.
        if (StringUtils.isEmpty(SPutil.getLogingMessage("http"))) {
            cur_net = HttpUrlConfig.ADDRESS;
        } else {
            cur_net = SPutil.getLogingMessage("http");
        }
        ininListView();
        tvSubmit.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

    }

    private void ininListView() {
        AddressBean firstDevBean = new AddressBean("http://10.10.0.74:/cnaca_admin", "小明");
        AddressBean secondDevBean = new AddressBean("http://10.10.0.226:8080/cnaca_admin", "小红");
        AddressBean clientTestBean = new AddressBean("http://203.0.113.10:8090/cnaca_admin", "测试");
        // The custom entry carries the current address, so on the first initSelect the last row
        // matches whenever cur_net equals none of the presets. The presets come first, so they win
        // on equal addresses.
        AddressBean customBean = new AddressBean(cur_net, "自定义");

        addressBeanList.add(firstDevBean);
        addressBeanList.add(secondDevBean);
        addressBeanList.add(clientTestBean);
        addressBeanList.add(customBean);
        initSelect();

        adapter = new CommonListAdapter<AddressBean>(mContext, addressBeanList, R.layout.item_ip_list) {
            @Override
            public void convert(ViewHolder holder, AddressBean addressBean, int position) {
                ImageView ivSelect = (ImageView) holder.getView(R.id.ipSelectedImg);
                // The check image mirrors AddressBean.isChecked, which initSelect and the item
                // click keep true on exactly one row.
                if (addressBean.isChecked()) {
                    ivSelect.setImageResource(R.drawable.selected);
                } else {
                    ivSelect.setImageResource(R.drawable.un_selected);
                }
                holder.setText(R.id.ipTv, addressBean.getIpName());
            }
        };
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The custom row is recognised by its label text, so renaming that label in
                // ininListView stops this branch from being taken.
                if (addressBeanList.get(position).getIpName().equals("自定义")) {
                    customDialog();
                } else {
                    for (AddressBean addressBean : addressBeanList) {
                        addressBean.setChecked(false);
                    }
                    addressBeanList.get(position).setChecked(true);

                    // Only the local choice changes here; HttpUrlConfig and the stored value wait
                    // for the submit button.
                    cur_net = addressBeanList.get(position).getIp();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }


    private void initSelect() {
        boolean isSelect = false;
        for (AddressBean addressBean : addressBeanList) {
            addressBean.setChecked(false);
            // isSelect keeps only the first matching row checked when two entries share an
            // address.
            if (cur_net.equals(addressBean.getIp()) && !isSelect) {
                addressBean.setChecked(true);
                isSelect = true;
            }
        }
        // With no match, selection falls back to the last row, the custom entry.
        if (!isSelect) {
            addressBeanList.get(addressBeanList.size() - 1).setChecked(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_submit:
                ChangeNet();
                dismiss();
                break;
        }
    }

    private void ChangeNet() {
        // Saved under "http", the key onCreate reads, so the choice survives reopening the dialog.
        SPutil.updateLoginMessage("http", cur_net);
        HttpUrlConfig.ADDRESS = cur_net;
        // ADDRESS_FILE is the same base with a trailing "/" appended.
        HttpUrlConfig.ADDRESS_FILE = cur_net + "/";
        Toast.makeText(mContext, "服务器地址已更改", Toast.LENGTH_SHORT).show();

    }

    private void customDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final EditText editText = new EditText(mContext);
        // Prefilled with the address in effect now rather than cur_net, so a preset tapped but not
        // yet submitted is not shown here.
        editText.setText(HttpUrlConfig.ADDRESS);
        builder.setTitle("内部使用，不足为外人道也");
        builder.setView(editText);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The typed text is applied at once, with no submit needed. The custom row keeps
                // the address it was built with, so initSelect checks a preset only if the text
                // equals its address and otherwise falls back to the custom row.
                cur_net = editText.getText().toString();

                HttpUrlConfig.ADDRESS = cur_net;
                HttpUrlConfig.ADDRESS_FILE = cur_net + "/";
                SPutil.updateLoginMessage("http", cur_net);
                initSelect();
                adapter.notifyDataSetChanged();
            }
        });
        builder.show();
    }
    
}

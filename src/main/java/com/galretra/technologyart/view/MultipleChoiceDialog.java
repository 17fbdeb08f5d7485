/*
 * Lets the user tick several organizations in a list dialog and reports the result to a subclass.
 * Each bean's own checked flag holds the selection: row taps toggle it, the adapter draws
 * checkboxes from it, and two DialogOnClick listeners snapshot it when the dialog is built. Cancel
 * restores the snapshot. OK joins the checked beans' names, ids, codes and certificate notes into
 * comma-separated strings, writes the names into the given TextView and passes all four to
 * confirmCallBack.
 */
package com.galretra.technologyart.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.bean.member.MemberSpinnerData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply confirmCallBack. Because checks live in the beans, passing the same list to a
 * later CreateDialog call shows earlier picks still ticked.
 */
public abstract class MultipleChoiceDialog {
    private Context mContext;
    /**
     * Receives the joined organization names when OK is pressed.
     */
    private TextView mTextView;
    private static final String mapKey = "text";//使用Map时的key常量
    public MultipleChoiceDialog(Context context, TextView textView){
        mContext = context;
        mTextView = textView;
    }
    /**
     * Each call builds a new dialog. mData is used directly, so toggles change the caller's beans.
     */
    public void CreateDialog(List<MemberSpinnerData.OrganizationBaen> mData){
        // SimpleAdapter needs one map per row. Only the name under "text" is bound here; the
        // checkbox is set in getView.
        List<Map<String,String>> listDate = new ArrayList<Map<String, String>>();
        for (MemberSpinnerData.OrganizationBaen bateDate:mData
             ) {
            Map<String,String> baen = new HashMap<String, String>();
            baen.put(mapKey,bateDate.getOrganname());
            listDate.add(baen);
        }
        LayoutInflater inflaterDl = LayoutInflater.from(mContext);
        View layout = inflaterDl.inflate(R.layout.listview, null);
        ListView listView = layout.findViewById(R.id.X_listview);

        SetSimpleAdapter adapter = new SetSimpleAdapter(mContext,listDate,R.layout.listitem,new String[]{mapKey},new int[]{R.id.X_item_text},mData);
        listView.setAdapter(adapter);
        listView.setItemsCanFocus(false);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // A tap flips the bean's flag rather than using the ListView's own checked state, and
        // notifyDataSetChanged redraws the rows so the checkbox follows.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,final View view, final int p, final long i) {
                MemberSpinnerData.OrganizationBaen organizationBaen = mData.get(p);
                if (organizationBaen.isChecked()){
                    organizationBaen.setChecked(false);
                }else {
                    organizationBaen.setChecked(true);
                }
                adapter.notifyDataSetChanged();

            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择分支机构");
        builder.setView(layout);
        // Each button gets its own listener, and both take their snapshot now, before show(), so
        // they hold the checks as they were at opening.
        builder.setPositiveButton("确定", new DialogOnClick(mData));
        builder.setNegativeButton("取消", new DialogOnClick(mData));
        builder.create().show();
    }
    /**
     * Binds names through SimpleAdapter and each checkbox from the bean at the same position, so
     * rows must line up with the map list built in CreateDialog.
     */
    class SetSimpleAdapter extends SimpleAdapter{
        private List<MemberSpinnerData.OrganizationBaen> mData;
        public SetSimpleAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to,List<MemberSpinnerData.OrganizationBaen> mData) {
            super(context, data, resource, from, to);
            this.mData = mData;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused; otherwise a listitem row is inflated, and super.getView
            // then binds the name into the view passed to it.
            if (convertView == null) {
                convertView = LinearLayout.inflate(mContext, R.layout.listitem, null);
            }
            CheckBox checkBox = convertView.findViewById(R.id.X_checkbox);
            if (mData.get(position).isChecked()){
                checkBox.setChecked(true);
            }else if (!mData.get(position).isChecked()){
                checkBox.setChecked(false);
            }
            return super.getView(position, convertView, parent);
        }
    }
    class DialogOnClick implements DialogInterface.OnClickListener{
        private List<MemberSpinnerData.OrganizationBaen> mData;
        /**
         * Checks as they were when this listener was made, one per bean at the same index.
         */
        private boolean[] mOpenedChecks;
        public DialogOnClick(List<MemberSpinnerData.OrganizationBaen> mData){
            this.mData = mData;
            mOpenedChecks = new boolean[mData.size()];
            for (int i = 0; i < mData.size(); i++) {
                mOpenedChecks[i] = mData.get(i).isChecked();
            }
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which){
                // Cancel restores the checks as they were when the dialog opened, discarding
                // only this session's picks.
                case DialogInterface.BUTTON_NEGATIVE:
                    // Bounded by both lengths, so a list that grew after opening cannot index past
                    // the snapshot.
                    for (int i = 0; i < mData.size() && i < mOpenedChecks.length; i++) {
                        mData.get(i).setChecked(mOpenedChecks[i]);
                    }
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    // Each string starts empty and gains ",value" per checked bean. For example,
                    // checked names A and C give ",A,C", and substring(1) below drops the leading
                    // comma to leave "A,C".
                    final String[] counts = {""};
                    final String[] certificates = {""};
                    final String[] organid = {""};
                    final String[] organcode = {""};
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).isChecked()){
                            counts[0] = counts[0]+","+mData.get(i).getOrganname();
                            organid[0] = organid[0]+","+mData.get(i).getOrganid();
                            organcode[0] = organcode[0]+","+mData.get(i).getOrgancode();
                            // Certificate notes are added only when non-empty, so that string can
                            // hold fewer entries than the names and cannot be matched to them by
                            // position.
                            if (!TextUtils.isEmpty(mData.get(i).getFjsm())) {
                                certificates[0] = certificates[0] + "," + mData.get(i).getFjsm();
                            }
                        }
                    }

                    String counts_msg = "";
                    if (!TextUtils.isEmpty(counts[0])){
                        counts_msg = counts[0].substring(1);
                    }
                    String certificates_msg = "";
                    if (!TextUtils.isEmpty(certificates[0])){
                        certificates_msg = certificates[0].substring(1);
                    }
                    String organid_msg = "";
                    if (!TextUtils.isEmpty(organid[0])){
                        organid_msg = organid[0].substring(1);
                    }
                    String organcode_msg = "";
                    if (!TextUtils.isEmpty(organcode[0])){
                        organcode_msg = organcode[0].substring(1);
                    }
                    // With nothing checked, all four strings stay empty and the TextView is
                    // cleared.
                    mTextView.setText(counts_msg);
                    confirmCallBack(counts_msg,organid_msg,organcode_msg,certificates_msg);
                    break;
            }
        }
    }
    /**
     * Called after OK with comma-separated names, ids, codes and certificate notes; an empty
     * string means none.
     */
    protected abstract void confirmCallBack(String organname, String organid, String organcode, String orgCertificateFiles);
}

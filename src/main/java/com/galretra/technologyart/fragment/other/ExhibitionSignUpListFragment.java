/*
 * Shows the booth applications of one exhibition for the tab picked by the "param1" argument, "1"
 * to "4". initData reads the exhibition id from the host activity's intent and maps the tab number
 * onto the request's "type" value. It then builds an adapter whose rows show company, contact,
 * paid amount and apply time, with a right-hand button and a booth line that depend on the tab and
 * on the audit or payment status. A public static isRefresh flag lets other code request one
 * reload, which onResume performs only in a fragment visible to the user. Tapping rig2Btv opens
 * the payment record list for that application.
 */
package com.galretra.technologyart.fragment.other;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.activity.exhibition.ExhibitionPayRecordListActivity;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.exhibition.ExhibitionSignUpBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.Map;

import org.json.JSONObject;

public class ExhibitionSignUpListFragment extends CommRefreshFragment<ExhibitionSignUpBean> {
    private static final String ARG_PARAM1 = "param1";

    public ExhibitionSignUpListFragment() {
    }

    String mParam1;
    /**
     * Static, so a single flag is shared by every instance and tab: the first visible instance to
     * resume reloads and clears it, and the other tabs do not reload for the same request.
     */
    public static boolean isRefresh;


    public static ExhibitionSignUpListFragment newInstance(String param1) {
        ExhibitionSignUpListFragment fragment = new ExhibitionSignUpListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mParam1 stays null when no arguments were set, and initData switches on it, which needs
        // a non-null value.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is not visible leaves isRefresh set, so the request survives until a
        // visible one resumes.
        if (getUserVisibleHint()) {
            if (isRefresh) {
                loadData();
                isRefresh = false;
            }
        }
    }

    @Override
    protected String parseData(JSONObject response) {
        JSONObject resullt = response.optJSONObject("data");
        if (resullt != null) {
            // Returns the "applylist" value as text, or "" when that key is absent; null comes
            // back when "data" is missing or not an object.
            return resullt.optString("applylist");
        }
        return null;
    }

    @Override
    protected void initData() {
        url = HttpUrlConfig.getaAssistpplylist();
        obg = new ExhibitionSignUpBean();
        // The id comes from the host activity's "exhibitionid" intent extra, so that activity must
        // be started with it; a missing extra puts null into map2.
        map2.put("exhibitionid", getActivity().getIntent().getStringExtra("exhibitionid"));
        // "1" maps to "dsh", "2" to "ysh", "3" to "yjf" and "4" to "yqrsf"; any other value adds
        // no "type" entry at all.
        switch (mParam1) {
            case "1":
                map2.put("type", "dsh");
                break;
            case "2":
                map2.put("type", "ysh");
                break;
            case "3":
                map2.put("type", "yjf");
                break;
            case "4":
                map2.put("type", "yqrsf");
                break;
        }
        mAdapter = new SmartRecyclerAdapter<ExhibitionSignUpBean>(R.layout.item_exhibition_sign_up_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ExhibitionSignUpBean model, int position) {
                // An empty company, contact name or phone shows dashes instead of a blank field.
                holder.text(R.id.titleTv, TextUtils.isEmpty(model.getCompanyname()) ? "----" : model.getCompanyname());
                holder.text(R.id.lxrTv, TextUtils.isEmpty(model.getLinkmanname()) ? "联  系  人：--" : "联  系  人：" + model.getLinkmanname());
                holder.text(R.id.lxdhTv, TextUtils.isEmpty(model.getLinkmanmobile()) ? "联系电话：--" : "联系电话：" + model.getLinkmanmobile());
                holder.text(R.id.yjfTv, "已  缴  费：" + model.getPaidamount());
                holder.text(R.id.signUpTimeTv, "报名时间：" + model.getApplytime());
                ButtonView rig2Btv = (ButtonView) holder.findViewById(R.id.rig2Btv);
                ButtonView rigBtv = (ButtonView) holder.findViewById(R.id.rigBtv);
                // Tab "1" always shows the pending label and the applied booth number, "- -" when
                // empty.
                if (mParam1.equals("1")) {     // 已申请展位
                    holder.findViewById(R.id.rigBtv).setVisibility(View.VISIBLE);
                    setAssistauditstatus(holder, rigBtv, R.color.mai_gongwen_color, "待审核", "申请展位：", TextUtils.isEmpty(model.getBoothnum()) ? "- -" : model.getBoothnum());
                } else if (mParam1.equals("2")) { // 审核
                    // Status "1" is drawn green and "2" red, and the remaining listed statuses use
                    // mai_gongwen_color.
                    holder.findViewById(R.id.rigBtv).setVisibility(View.VISIBLE);
                    // Status "2" (rejected) shows the applied booth; the other listed statuses
                    // show the assigned booth.
                    if ("1".equals(model.getAssistauditstatus())) {
                        setAssistauditstatus(holder, rigBtv, R.color.green_300, "通过", "分配展位：", model.getBoothvalue());
                    } else if ("3".equals(model.getAssistauditstatus())) {
                        setAssistauditstatus(holder, rigBtv, R.color.mai_gongwen_color, "中工美审核中", "分配展位：", model.getBoothvalue());
                    } else if ("2".equals(model.getAssistauditstatus())) {
                        setAssistauditstatus(holder, rigBtv, R.color.main_red, "驳回", "申请展位：", TextUtils.isEmpty(model.getBoothnum()) ? "- -" : model.getBoothnum());
                    } else if ("5".equals(model.getAssistauditstatus())) {
                        setAssistauditstatus(holder, rigBtv, R.color.mai_gongwen_color, "变更审核中", "分配展位：", model.getBoothvalue());
                    } else if ("6".equals(model.getAssistauditstatus())) {
                        setAssistauditstatus(holder, rigBtv, R.color.mai_gongwen_color, "变更审核通过", "分配展位：", model.getBoothvalue());
                    } else if ("7".equals(model.getAssistauditstatus())) {
                        setAssistauditstatus(holder, rigBtv, R.color.mai_gongwen_color, "变更驳回", "分配展位：", model.getBoothvalue());
                    }

                } else if (mParam1.equals("3")) { // 已缴费
                    // Tab "3": rig2Btv shows only when payee type is "2" and finance affirm status
                    // is "1"; INVISIBLE rather than GONE keeps its space, so row layout does not
                    // shift.
                    rigBtv.setVisibility(View.GONE);
                    if ("2".equals(model.getPayeetype()) && "1".equals(model.getFinanceaffirmstatus())) {
                        rig2Btv.setVisibility(View.VISIBLE);
                    } else {
                        rig2Btv.setVisibility(View.INVISIBLE);
                    }
                    holder.findView(R.id.yjfTv).setVisibility(View.VISIBLE);
                    holder.text(R.id.sqzwTv, "分配展位：" + model.getBoothvalue());
                } else {
                    // Tab "4" and any other value hide rigBtv while keeping its space, and show
                    // the assigned booth.
                    holder.findView(R.id.yjfTv).setVisibility(View.VISIBLE);
                    rigBtv.setVisibility(View.INVISIBLE);
                    holder.text(R.id.sqzwTv, "分配展位：" + model.getBoothvalue());
                }

                // The click reads the application id from the bound model and passes it to
                // ExhibitionPayRecordListActivity under "exhibitionapplyid".
                rig2Btv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("exhibitionapplyid", model.getExhibitionapplyid());
                        startActivity(ExhibitionPayRecordListActivity.class, bundle);
                    }
                });
            }
        };
        initRecyclerView(20);
    }

    /**
     * Applies colour i to rigBtv's stroke and text and sets its label to name. It then writes
     * value followed by meaaage into sqzwTv, so "申请展位：" with booth "A12" shows "申请展位：A12".
     */
    private void setAssistauditstatus(SmartViewHolder holder, ButtonView rigBtv, @ColorRes int i, String name, String value, String meaaage) {
        rigBtv.setStrokeColorAndWidth(1, getResources().getColor(i));
        rigBtv.setTextColor(getResources().getColor(i));
        rigBtv.setText(name);
        holder.text(R.id.sqzwTv, value + meaaage);
    }

    private void confirmPayment(ExhibitionSignUpBean model) {
        DialogLoader.getInstance().showConfirmDialog(getActivity(), "提示", "确定已收费吗？", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Map<String, String> map = new ArrayMap<String, String>();
                map.put("exhibitionapplyid", model.getExhibitionapplyid());
                HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitConfirmPayment(), map, getActivity()).execute(new MyStrCallback(getActivity()) {
                    @Override
                    public void parseJsonData(String data) {
                        MyToast.showNormal("已确认收费");
                        datas.remove(model);
                        mAdapter.refresh(datas);
                        if (datas.size() == 0) {
                            showEmpty();
                        }
                    }
                });
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.qsr));
        // Item clicks go through the @SingleClick advice in ExhibitionSignUpItemClickListener.
        mAdapter.setOnItemClickListener(new ExhibitionSignUpItemClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exhibition_sign_up_list;
    }
}

/*
 * Shows each GradeBean as one text tag in a flow layout, inflating item_flow_tag and writing the
 * label into its tv_tag TextView.
 */
package com.galretra.technologyart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.bean.GradeBean;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * 会员等级标签适配器（我的页面）
 */
public class FlowTagAdapter extends BaseTagAdapter<GradeBean, TextView> {

    public FlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected TextView newViewHolder(View convertView) {
        return convertView.findViewById(R.id.tv_tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_flow_tag;
    }

    /**
     * A null or empty gradecodevalue falls back to membergrade: with gradecodevalue "" and
     * membergrade "X", the tag shows "X".
     */
    @Override
    protected void convert(TextView textView, GradeBean item, int position) {
        // 显示等级名称，没有时显示会员级别
        textView.setText(TextUtils.isEmpty(item.getGradecodevalue()) ? item.getMembergrade() : item.getGradecodevalue());
    }
}

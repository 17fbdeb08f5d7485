/*
 * Shows each feedback type string as one text tag in a flow layout, inflating item_flow_tag for
 * each tag and using its tv_tag TextView as the holder.
 */
package com.galretra.technologyart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * 意见反馈类型标签适配器
 */
public class FeedFlowTagAdapter extends BaseTagAdapter<String, TextView> {

    public FeedFlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected TextView newViewHolder(View convertView) {
        // The holder is the TextView itself, so convert sets the text on it directly.
        return convertView.findViewById(R.id.tv_tag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_flow_tag;
    }

    @Override
    protected void convert(TextView textView, String item, int position) {
        textView.setText(item);
    }
}

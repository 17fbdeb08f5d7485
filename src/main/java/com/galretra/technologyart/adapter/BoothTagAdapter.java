/*
 * Renders each applied booth as a tag in a flow layout. The base tag adapter inflates item_booth
 * for each item, newViewHolder picks out its tv_tag text view, and convert writes the booth label
 * into that view.
 */
package com.galretra.technologyart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.bean.exhibition.MyExhibitionDetailsBean;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * 标签适配器
 */
public class BoothTagAdapter extends BaseTagAdapter<MyExhibitionDetailsBean.ApplyBoothBean, TextView> {

    public BoothTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected TextView newViewHolder(View view) {
        return view.findViewById(R.id.tv_tag);
    }

    @Override
    protected void convert(TextView textView, MyExhibitionDetailsBean.ApplyBoothBean item, int position) {
        // Only an allocation equal to the exact string "0.5" adds the multiplier to the label. For
        // example, number A12 with note 标准 gives "A12 x 0.5（标准）", while any other allocation gives
        // "A12（标准）".
        if ("0.5".equals(item.getBoothallocation())) {
            textView.setText(item.getBoothnumber()+" x "+item.getBoothallocation() + "（" + item.getBoothtypenote() + "）");
        } else {
            textView.setText(item.getBoothnumber() + "（" + item.getBoothtypenote() + "）");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_booth;
    }
}

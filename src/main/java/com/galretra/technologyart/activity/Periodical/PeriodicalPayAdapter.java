/*
 * List adapter for the order form rows. Each row shows a periodical's name, keyword, date,
 * organizers, price, cover and quantity, and has a delete control plus minus and plus buttons. The
 * adapter holds the activity so that row actions can change its shared list and beans and then
 * call setMoney and setcount to refresh the totals.
 */
package com.galretra.technologyart.activity.Periodical;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.bean.PeriodicalBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.List;

class PeriodicalPayAdapter extends CommonListAdapter<PeriodicalBean> {
    final PeriodicalPayActivity activity;

    public PeriodicalPayAdapter(PeriodicalPayActivity activity, Context context, List<PeriodicalBean> datasource, int layoutResId) {
        super(context, datasource, layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder mHolder, PeriodicalBean bean, int position) {
        mHolder.setText(R.id.title, bean.getMgzname());
        mHolder.setText(R.id.keyword, bean.getKeyword());
        mHolder.setText(R.id.time, bean.getPublicationdate());
        mHolder.setText(R.id.auto, bean.getOrganizers());
        mHolder.setText(R.id.money, "￥" + bean.getMgzprice());
        TextView tv_left = (TextView) mHolder.getView(R.id.left_btn);
        TextView num = (TextView) mHolder.getView(R.id.size);
        // The quantity is read from the bean on every bind, so a reused row view shows the current
        // value.
        num.setText(String.valueOf(bean.getNum()));
        TextView tv_right = (TextView) mHolder.getView(R.id.right_btn);
        // The cover path is appended to the file server's base address.
        GlideUtil.loadImg(activity, HttpUrlConfig.ADDRESS_FILE + bean.getCoverimages(), (ImageView) mHolder.getView(R.id.entrance_image));
        //删除
        mHolder.getView(R.id.layout_delet).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Removes the entry from the same list this adapter displays, then redraws the
                // rows and the totals.
                activity.selectPeriddicalList.remove(position);
                PeriodicalPayAdapter.this.notifyDataSetChanged();
                activity.setMoney();
                activity.setcount();

            }
        });
        // Fresh listeners on each bind, tied to this row's bean and quantity view.
        tv_left.setOnClickListener(new PeriodicalNumDecreaseListener(this, num,bean));
        tv_right.setOnClickListener(new PeriodicalNumIncreaseListener(this, num,bean));


    }
}

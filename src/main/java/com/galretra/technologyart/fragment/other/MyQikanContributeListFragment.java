/*
 * Journal-only variant of MyContributeListFragment. initData fixes the journal list URL and binds
 * the article title, abstract, status and date. bindEvent passes the tapped row's whole
 * ContributeBean under "bean" to QikanContributeOrderDetailsActivity. The inherited onResume
 * reload runs only when type is "paint", so it does not run here unless setType("paint") is
 * called.
 */
package com.galretra.technologyart.fragment.other;

import android.os.Bundle;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.Contribute.QikanContributeOrderDetailsActivity;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.ContributeBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.json.JSONObject;

public class MyQikanContributeListFragment extends MyContributeListFragment {

    @Override
    protected void initData() {
        obg = new ContributeBean();
        // The journal list URL is fixed here regardless of type.
        url = HttpUrlConfig.mgz_mymanuscriptlist();
        mAdapter = new SmartRecyclerAdapter<ContributeBean>(R.layout.item_my_contribute_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ContributeBean bean, int i) {

                ((ImageView) holder.findView(R.id.type_img)).setImageResource(R.drawable.pic_qikan);
                holder.text(R.id.type_tv, "期刊投稿");
                holder.text(R.id.titleTv, bean.getArticletitle());
                holder.text(R.id.bdsjTv, bean.getArticleabstract());
                holder.text(R.id.statetv, bean.getManuscriptstatus());
                holder.text(R.id.type_time, bean.getSubmissiondate());

                // With no tgtp the thumbnail view is left untouched, so it keeps whatever it
                // already shows.
                if (bean.getTgtp() != null) {
                    GlideUtil.loadImg(
                            getActivity(),
                            HttpUrlConfig.ADDRESS_FILE + bean.getTgtp().getThumbpath(),
                            (ImageView) holder.findView(R.id.competImg)
                    );
                }
            }
        };
        initRecyclerView((int) getResources().getDimension(R.dimen.fab_margin));
    }

    /**
     * Puts specialid into the search field and reloads after resetting pagenum to zero.
     */
    public void setUpData(String specialid) {
        pagenum = 0;
        editText.setText(specialid);
        getData(1000, true);
    }

    @Override
    protected void bindEvent() {
        mAdapter.setOnItemClickListener((view, i) -> {
            Bundle bundle = new Bundle();
            // putSerializable needs ContributeBean to be Serializable; the receiving screen gets
            // the whole row object.
            bundle.putSerializable("bean", datas.get(i));
            startActivity(QikanContributeOrderDetailsActivity.class, bundle);
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.frament_my_contributelist;
    }

    @Override
    protected String parseData(JSONObject object) {
        JSONObject js = object.optJSONObject("data");
        if (js != null) {
            // Same "_list" stripping as the parent; returns null when "data" is missing.
            return js.optString("manuscriptlist").replace("_list", "");
        }
        return null;
    }


}

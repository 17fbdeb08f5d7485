/*
 * Lists the user's own submissions, either to the album ("paint") or to the journal. setType must
 * be called before initData, because initData picks the request URL from the type, and the row
 * binding and click handler both branch on it. Any type other than "paint", null included, selects
 * journal mode. Tapping an album row opens HuaceContributeOrderDetailsActivity with the manuscript
 * id. Tapping a journal row passes the whole bean to QikanContributeOrderDetailsActivity.
 * setUpData and onResume reload from page zero.
 */
package com.galretra.technologyart.fragment.other;

import android.os.Bundle;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.Contribute.HuaceContributeOrderDetailsActivity;
import com.galretra.technologyart.activity.Contribute.QikanContributeOrderDetailsActivity;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.ContributeBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.json.JSONObject;

public class MyContributeListFragment extends CommRefreshFragment<ContributeBean> {

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    @Override
    protected void initData() {
        obg = new ContributeBean();
        if ("paint".equals(type)) {
            url = HttpUrlConfig.paint_mymanuscriptlist();

        } else {
            url = HttpUrlConfig.mgz_mymanuscriptlist();

        }
        // The fields shown differ by mode. Album rows show works name, status and introduction,
        // and journal rows show article title, abstract and manuscript status.
        mAdapter = new SmartRecyclerAdapter<ContributeBean>(R.layout.item_my_contribute_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ContributeBean bean, int i) {
                if ("paint".equals(type)) {
                    ((ImageView) holder.findView(R.id.type_img)).setImageResource(R.drawable.pic_huace);
                    holder.text(R.id.type_tv, "画册投稿");
                    holder.text(R.id.titleTv, bean.getWorksname());
                    holder.text(R.id.statetv, bean.getStatus());
                    holder.text(R.id.bdsjTv, bean.getWorksintroduce());
                } else {
                    ((ImageView) holder.findView(R.id.type_img)).setImageResource(R.drawable.pic_qikan);
                    holder.text(R.id.type_tv, "期刊投稿");
                    holder.text(R.id.titleTv, bean.getArticletitle());
                    holder.text(R.id.bdsjTv, bean.getArticleabstract());
                    holder.text(R.id.statetv, bean.getManuscriptstatus());
                }
                holder.text(R.id.type_time, bean.getSubmissiondate());
                // The thumbnail loads only when tgtp exists. Otherwise the image is cleared.
                if (bean.getTgtp() != null) {
                    GlideUtil.loadImg(
                            getActivity(),
                            HttpUrlConfig.ADDRESS_FILE + bean.getTgtp().getThumbpath(),
                            (ImageView) holder.findView(R.id.competImg)
                    );
                } else {
                    ((ImageView) holder.findView(R.id.competImg)).setImageDrawable(null);
                }
            }
        };
        // Spacing comes from the fab_margin dimension, which getDimension returns in pixels as a
        // float and the cast truncates.
        initRecyclerView((int) getResources().getDimension(R.dimen.fab_margin));
    }

    @Override
    public void onResume() {
        // Only album mode reloads here, and only when the inherited isLoad flag is set. pagenum is
        // reset to 0 before getData runs.
        if (isLoad && "paint".equals(type)) {
            pagenum = 0;
            getData(1000, true);
        }
        super.onResume();
    }

    /**
     * Writes specialid into the search field, then reloads the same way onResume does, resetting
     * pagenum first.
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
            if ("paint".equals(type)) {
                // The album details screen receives only the manuscript id. The journal branch
                // passes the whole bean, so ContributeBean must be Serializable.
                bundle.putSerializable("specialmanuscriptid", datas.get(i).getSpecialmanuscriptid());
                startActivity(HuaceContributeOrderDetailsActivity.class, bundle);
            } else {
                bundle.putSerializable("bean", datas.get(i));
                startActivity(QikanContributeOrderDetailsActivity.class, bundle);
            }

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
            // Strips every "_list" substring from the raw list text. For example, {"tgtp_list":{}}
            // becomes {"tgtp":{}}. When "data" is missing this returns null.
            return js.optString("manuscriptlist").replace("_list", "");
        }
        return null;
    }


}

/*
 * Lists contribution calls of one of two kinds, chosen by the type string. "paint" selects the
 * painting endpoint, the "paintlist" key, painting titles with requirements, and painting ids;
 * every other value, null included, selects the collection endpoint, the "collectionlist" key,
 * collection titles and collection ids. setType has to run before initData and parseData, because
 * each of those branches reads type. Each row shows a title, a deadline, a picture and a status
 * button; the button leads to login or to the commit screen, and a row tap opens the detail screen
 * with that row's bean.
 */
package com.galretra.technologyart.fragment.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.Contribute.ContributeDetailActivity;
import com.galretra.technologyart.activity.Contribute.ContributeMsgCommitActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.ContributeBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import org.json.JSONObject;

public class ContributeListFragment extends CommRefreshFragment<ContributeBean> {

    /**
     * Only the value "paint" is ever tested; it stays null until setType is called, which selects
     * the collection branch everywhere.
     */
    private String type;

    public void setType(String mParam1) {
        this.type = mParam1;
    }

    @Override
    protected String parseData(JSONObject response) {
        // optJSONObject gives null when "data" is absent or not an object, and then null is
        // returned; a missing list key makes optString return an empty string instead.
        JSONObject resullt = response.optJSONObject("data");
        if (resullt != null) {
            if ("paint".equals(type)) {
                return resullt.optString("paintlist");
            } else {
                return resullt.optString("collectionlist");
            }
        }
        return null;
    }

    @Override
    protected void initData() {
        if ("paint".equals(type)) {
            url = HttpUrlConfig.paint_collectionlist();
        } else {
            url = HttpUrlConfig.mgz_collectionlist();
        }
        obg = new ContributeBean();
        map2.put("type", "");
        mAdapter = new SmartRecyclerAdapter<ContributeBean>(R.layout.item_contribute_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ContributeBean contributeBean, int position) {
                // Each branch sets jbrqTv visibility itself because the RecyclerView reuses rows,
                // so a collection row bound into a former painting row would otherwise keep the
                // requirements line.
                if ("paint".equals(type)) {
                    holder.text(R.id.titleTv, "《" + contributeBean.getPainttitle() + "》");
                    holder.text(R.id.jbrqTv, "投稿要求：" + contributeBean.getRequirements());
                    holder.findView(R.id.jbrqTv).setVisibility(View.VISIBLE);
                } else {
                    holder.text(R.id.titleTv, "【" + contributeBean.getCollectiontitle() + "】");//杂志名称
                    holder.findView(R.id.jbrqTv).setVisibility(View.GONE);
                }

                // Only "1" counts as having a deadline, and an empty deadline then shows "- -";
                // any other value, null included, shows the open-ended text and reveals the
                // ischangqi badge.
                if ("1".equals(contributeBean.getHasenddate())) {//判断是否有截稿日期
                    holder.text(R.id.bdsjTv, "投稿期限：" + (TextUtils.isEmpty(contributeBean.getDeadline()) ? "- -" : contributeBean.getDeadline()));//投稿期限
                    holder.findView(R.id.ischangqi).setVisibility(View.GONE);
                } else {
                    holder.text(R.id.bdsjTv, "投稿期限：长期征稿中");
                    holder.findView(R.id.ischangqi).setVisibility(View.VISIBLE);
                }
                RadiusImageView imageView = (RadiusImageView) holder.findView(R.id.competImg);
                // The bean's picture path is appended to HttpUrlConfig.ADDRESS_FILE to form the
                // address loaded into competImg.
                GlideUtil.loadImg(getActivity(), HttpUrlConfig.ADDRESS_FILE + contributeBean.getPublicitypicturesurl(), imageView);
                TextView stats = (TextView) holder.findView(R.id.stats);
                // Colour, text and background are all set in both branches for the same row-reuse
                // reason.
                if ("1".equals(contributeBean.getStats())) {//是否过期
                    stats.setTextColor(getResources().getColor(R.color.gray_c4));
                    stats.setText("已过期");
                    stats.setBackgroundResource(R.drawable.corner_gray_bg3);
                } else {
                    stats.setTextColor(getResources().getColor(R.color.main_red));
                    stats.setText("投稿");
                    stats.setBackgroundResource(R.drawable.corner_red_bg2);
                }
                stats.setOnClickListener(v -> {
                    // Login is checked at click time from the stored token, so logging in later
                    // needs no rebind. After that, expired rows (stats "1") ignore the click, and
                    // the others open ContributeMsgCommitActivity with the item id and the type.
                    if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
                        startActivity(LoginActivity.class);
                        return;
                    } else {
                        if (!"1".equals(contributeBean.getStats())) {
                            Bundle bundle = new Bundle();
                            if ("paint".equals(type)) {
                                bundle.putString("itemid", datas.get(position).getPaintid());
                            } else {
                                bundle.putString("itemid", datas.get(position).getCollectionid());
                            }
                            bundle.putString("type", type);
                            startActivity(ContributeMsgCommitActivity.class, bundle);
                        }
                    }
                });
            }
        };
        initRecyclerView(2);
    }

    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.contribute_search_tip));
        // Row taps pass the id, the type and the whole bean; putSerializable requires
        // ContributeBean to be Serializable.
        mAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            if ("paint".equals(type)) {
                bundle.putString("itemid", datas.get(position).getPaintid());//作品id
            } else {
                bundle.putString("itemid", datas.get(position).getCollectionid());//杂志id
            }
            bundle.putString("type", type);
            bundle.putSerializable("bean", datas.get(position));
            startActivity(ContributeDetailActivity.class, bundle);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.frament_contributelist;
    }
}

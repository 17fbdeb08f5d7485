/*
 * Shows the exhibition list as a pull-to-refresh list whose rows each carry a sign-up button, on
 * top of the CommRefreshFragment base class, which supplies the refresh layout, adapter slot and
 * data list. initData points the base class at the exhibition-list URL and builds the row adapter,
 * and parseData pulls the list text and a sign-up notice out of each response. A refresh is
 * started in one of three ways: by loadData, by onResume through reLoad, or by a
 * "refresh_exhibition" EventBus message. The static MainActivity.loadingTag decides whether
 * loadData or onResume starts the first refresh. Tapping a row opens exhibition details, and
 * tapping its button opens either sign-up or the user's existing application.
 */
package com.galretra.technologyart.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionDetailsActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionSignUpActivity;
import com.galretra.technologyart.activity.exhibition.MyExhibitionDetailsActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.exhibition.ExhibitionBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TwoFragment extends CommRefreshFragment<ExhibitionBean> {

    @BindView(R.id.titlebar_title)
    TextView titlebarTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_text)
    TextView backText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set from data.constant_value each time a response is parsed and passed to the sign-up screen
     * as "contentshow", so it stays null until a load has succeeded.
     */
    private String constant_value;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_two;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering here and unregistering in onDestroy limits refreshData deliveries to the
        // fragment's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void loadData() {
        // MainActivity.loadingTag decides which path loads: when it is false the refresh starts
        // here, and when it is true reLoad in onResume starts it and clears the flag, so one flag
        // value never triggers both paths.
        if (!MainActivity.loadingTag) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String SendMessage) {
        // Every String posted on the default bus reaches this method, and any text other than
        // "refresh_exhibition" is ignored.
        if ("refresh_exhibition".equals(SendMessage)) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initData() {
        titlebarTitle.setText(getString(R.string.main_two));

        // url and obg tell the base class what to request and which item type to build, so they
        // must be set before initRecyclerView.
        url = HttpUrlConfig.getExhibitionList();
        obg = new ExhibitionBean();
        //设置 Adapter
        mAdapter = new SmartRecyclerAdapter<ExhibitionBean>(R.layout.exhibition_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final ExhibitionBean model, final int position) {
                RoundButton shengRoundButton = (RoundButton) holder.findViewById(R.id.shengRoundButton);
                shengRoundButton.setText(model.getExhibitionprovince());
                holder.text(R.id.zhanHuiTitle, model.getExhibitionname());
                setText((TextView) holder.findViewById(R.id.buZhanTv), "布展日期：" + model.getArrangestartdate() + "至" + model.getArrangeenddate());
                holder.text(R.id.juBanTv, "开展日期：" + model.getStartdate() + "至" + model.getEnddate());
                holder.text(R.id.baoMingTv, "报名日期：" + model.getEnterforstarttime() + "至" + model.getEnterforendtime());
                holder.text(R.id.zhuTiTv, model.getExhibitiontheme());
                holder.text(R.id.stateTv, model.getExhibitionstatusnote());
                GlideUtil.loadImg(getActivity(), HttpUrlConfig.ADDRESS_FILE + model.getAppfilepath(), (ImageView) holder.findViewById(R.id.zhanHuiImg));
                ButtonView qbmBtn = (ButtonView) holder.findViewById(R.id.qbmBtn);

                // An empty application id means the user has not applied yet, so the button reads
                // "go sign up" instead of "view sign-up details".
                if (TextUtils.isEmpty(model.getExhibitionapplyid())) {
                    qbmBtn.setText("去报名");
                } else {
                    qbmBtn.setText("查看报名详情");
                }
                // Status "3" with no application hides the button. Both branches set visibility
                // because row holders are reused and would otherwise keep a previous row's state.
                if ("3".equals(model.getExhibitionstatus())&&TextUtils.isEmpty(model.getExhibitionapplyid())){
                    qbmBtn.setVisibility(View.GONE);
                }else {
                    qbmBtn.setVisibility(View.VISIBLE);
                }

                holder.viewClick(R.id.qbmBtn, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View itemView, int position) {
                        // Without a stored token the tap goes to login and nothing else is
                        // prepared.
                        if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
                            startActivity(LoginActivity.class);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("exhibitionid", model.getExhibitionid());
                        bundle.putString("exhibitionstatus", model.getExhibitionstatus());
                        bundle.putString("productintroductiontips", model.getProductintroductiontips());
                        bundle.putString("successtips", model.getSuccesstips());
                        if (TextUtils.isEmpty(model.getExhibitionapplyid())) {
                            // A negative day difference blocks sign-up with a toast. For example,
                            // -1 stops here, while 0 still opens the sign-up screen.
                            if (model.getDaydiff() < 0) {
                                MyToast.showNormal(getString(R.string.bmyjs));
                                return;
                            }
                            bundle.putString("contentshow", constant_value);
                            startActivity(ExhibitionSignUpActivity.class, bundle);
                        } else {
                            // An existing application opens its detail screen, which also receives
                            // the application id.
                            bundle.putString("exhibitionapplyid", model.getExhibitionapplyid());
                            startActivity(MyExhibitionDetailsActivity.class, bundle);
                        }
                    }
                }, position);
            }
        };


        initRecyclerView(20);
    }


    @Override
    public void onResume() {
        super.onResume();

        url = HttpUrlConfig.getExhibitionList();
        reLoad();
    }

    public void reLoad() {
        // Refreshes only when the shared flag is set and the layout is bound, and clearing the
        // flag makes this a one-time trigger per set.
        if (MainActivity.loadingTag&null!=mRefreshLayout) {
            mRefreshLayout.autoRefresh();
            MainActivity.loadingTag = false;
        }
    }

    @Override
    protected void bindEvent() {
        backImg.setVisibility(View.GONE);
        backText.setVisibility(View.GONE);
        bindEvent(getString(R.string.exhibition_search_tip));

        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View itemView, int position) {
                // Row taps are ignored unless the refresh state is None, so the position is looked
                // up in datas only when no refresh or load-more is running.
                if (RefreshState.None.equals(mRefreshLayout.getState())) {
                    Bundle bundle = new Bundle();
                    ExhibitionBean bean = datas.get(position);
                    bundle.putString("exhibitionid", bean.getExhibitionid());
                    bundle.putString("exhibitionapplyid", bean.getExhibitionapplyid());
                    startActivity(ExhibitionDetailsActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected String parseData(JSONObject jsonResponse) {
        // Returns the "exhibitionlist" value as text for the base class, or null when the response
        // has no "data" object. In that case constant_value keeps its previous value.
        JSONObject jb = jsonResponse.optJSONObject("data");
        if (jb != null) {
            constant_value = jb.optString("constant_value");
            return jb.optString("exhibitionlist");
        }
        return null;
    }


}

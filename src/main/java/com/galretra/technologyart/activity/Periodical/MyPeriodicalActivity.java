/*
 * Lists the user's periodical subscription orders in the refreshable list provided by
 * CommRefreshListActivity. initViews builds the row adapter and sets url, parseData pulls the
 * "recordlist" text out of each response, and bindEvent wires the search hint and row taps.
 * Pending orders ("待支付") show a pay area with a countdown, and the order is dropped from datas
 * when that countdown ends. Paying opens CommPayActivity with a PrepaymentBean, and cancelling
 * asks for confirmation and then calls the cancel endpoint. Taps on rows and buttons are ignored
 * unless the refresh layout is idle.
 */
package com.galretra.technologyart.activity.Periodical;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CountDownUtil;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.MyPeriodicalBean;
import com.galretra.technologyart.bean.PeriodicalBean;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的订阅列表
 */
public class MyPeriodicalActivity  extends CommRefreshListActivity<MyPeriodicalBean> {

    /**
     * One countdown per pending order, started at its first bind, so a rebind does not restart it.
     */
    private final Map<MyPeriodicalBean, CountDownUtil> countDowns = new HashMap<>();

    /**
     * mAdapter and url are both assigned before initRecyclerView(20) is called.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("我的订阅");
        obg = new MyPeriodicalBean();
        mAdapter = new SmartRecyclerAdapter<MyPeriodicalBean>(R.layout.item_periodica_my) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, MyPeriodicalBean bean, final int position) {
                holder.text(R.id.dingdan, "订单号：" + bean.getOrdercode());
                holder.text(R.id.time, bean.getCreatedatetime());
                TextView textView = holder.findView(R.id.status);
                textView.setText(bean.getStatus());

                if("待支付".equals(bean.getStatus())){
                    textView.setTextColor(getResources().getColor(R.color.main_red));
                    holder.findView(R.id.gopay).setVisibility(View.VISIBLE);
                    CountDownUtil countDownUtil = countDowns.get(bean);
                    if (countDownUtil == null) {
                        // Only created on the first bind of a pending order. When it finishes, the
                        // order is removed from datas and the adapter is refreshed with that same
                        // list, so the row disappears.
                        countDownUtil = new CountDownUtil() {
                            @Override
                            public void countDownFinish() {
                                datas.remove(bean);
                                List<MyPeriodicalBean> dddd = datas;
                                mAdapter.refresh(dddd);
                            }
                        };
                        countDowns.put(bean, countDownUtil);
                        // The countdown starts from the order's remaining time and is first
                        // attached to this row's pay_tv view.
                        countDownUtil.addCountDown(bean.getRemainingtime(),
                                (TextView) holder.findView(R.id.pay_tv));
                    }
                    // The view is tagged with its order's countdown, so only that one writes into it.
                    countDownUtil.show((TextView) holder.findView(R.id.pay_tv));
                }else if("已发货".equals(bean.getStatus())){
                    textView.setTextColor(getResources().getColor(R.color.black));
                    holder.findView(R.id.gopay).setVisibility(View.GONE);
                }else{
                    textView.setTextColor(getResources().getColor(R.color.black888));
                    holder.findView(R.id.gopay).setVisibility(View.GONE);
                }
                // The item count is the sum of the detail amounts, not the number of detail rows;
                // for example, details with amounts 2 and 3 give "共5件作品  合计：".
                holder.text(R.id.money, "￥" + bean.getTotalamount());
                //列表
                int i = 0;
                for (PeriodicalBean periodicalBean : bean.getDetaillist()) {
                    i += periodicalBean.getAmount();
                }
                holder.text(R.id.totlenum, "共" + i + "件作品  合计：");
                NoScrollListView qikanListView = holder.findView(R.id.qikanListView);
                // The nested list reads its details through datas at this row's position.
                final List<PeriodicalBean> detaillist = datas.get(position).getDetaillist();
                // A new CommonListAdapter is made on each bind, so the non-scrolling inner list
                // shows only this order's items. Each item shows year and issue, a cover loaded
                // from ADDRESS_FILE plus its path, the name, the price and the quantity.
                qikanListView.setAdapter(new CommonListAdapter<PeriodicalBean>(MyPeriodicalActivity.this, detaillist, R.layout.item_periodica_msg) {
                    @Override
                    public void convert(com.galretra.technologyart.adapter.ViewHolder viewHolder, PeriodicalBean periodicalBean, final int arg2) {
                        viewHolder.setText(R.id.titlevsm, periodicalBean.getMgzyear() + "年" + periodicalBean.getMgzissue() + "月刊");
                        GlideUtil.loadImg(MyPeriodicalActivity.this, HttpUrlConfig.ADDRESS_FILE + periodicalBean.getCoverimages(), (ImageView) viewHolder.getView(R.id.entrance_image));
                        viewHolder.setText(R.id.titlebig, periodicalBean.getMgzname());
                        viewHolder.setText(R.id.money, "￥" + periodicalBean.getMgzprice());
                        viewHolder.setText(R.id.count, "x " + periodicalBean.getAmount());
                    }
                });
                // A tap on any inner item passes the outer row's position, not position1, to
                // mOnItemClickListener, so it acts like a tap on the whole order.
                qikanListView.setOnItemClickListener((parent, view, position1, id) -> mOnItemClickListener.onItemClick(view,position));

                holder.findView(R.id.pay_tv).setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        //防止状态更新多次点击
                        if(!RefreshState.None.equals(mRefreshLayout.getState())) {
                            return;
                        }
                        Bundle bundle1 = new Bundle();
                        // The payment screen gets the order id, the total as a string, the order
                        // code and the subject. The bundle also carries the subject as title and
                        // biztype "70".
                        PrepaymentBean prepaymentBean = new PrepaymentBean();
                        prepaymentBean.setOrderid(bean.getOrderid());
                        prepaymentBean.setTotalamount(String.valueOf(bean.getTotalamount()));
                        prepaymentBean.setOrdercode(bean.getOrdercode());
                        prepaymentBean.setSubject(bean.getSubject());

                        bundle1.putString("title", bean.getSubject());
                        bundle1.putString("biztype", "70");
                        bundle1.putSerializable("bean", prepaymentBean);
                        goNewActivity(CommPayActivity.class, bundle1);
                        // isLoad is set only after a payment screen has been launched from this
                        // list.
                        isLoad = true;
                    }
                });
                //取消
                holder.findView(R.id.quxiao_tv).setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        //防止状态更新多次点击
                        if(!RefreshState.None.equals(mRefreshLayout.getState())) {
                            return;
                        }
                        // Only the "确定" button leads to cancelOrder; "取消" just closes the dialog
                        // and the order stays as it is.
                        DialogLoader.getInstance().showConfirmDialog(MyPeriodicalActivity.this, "提示", "确定取消订单吗？", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        cancelOrder(bean);
                                    }
                                }, "取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                });
            }
        };
        url = HttpUrlConfig.mgz_mymgzlist();// 列表接口
        initRecyclerView(20);
    }
    @Override
    protected String parseData(JSONObject data) {
        JSONObject data_api = data.optJSONObject("data");
        if (data_api != null) {
            return data_api.optString("recordlist");
        } else {
            return "";
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_album;
    }

    @Override
    protected void bindEvent() {
        // Passes the periodical search hint string to the base class's bindEvent.
        bindEvent(getString(R.string.periodical_search_tip));
        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View itemView, final int position) {
                //防止状态更新多次点击
                if(!RefreshState.None.equals(mRefreshLayout.getState())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // A row tap opens the order details screen, keyed by that order's mgzrecordid.
                bundle.putSerializable("mgzrecordid", datas.get(position).getMgzrecordid());
                goNewActivity(PeriodicalOrderdetailsActivity.class, bundle);

            }
        });
    }
    //取消订单

    final void cancelOrder(final MyPeriodicalBean model) {
        // Only mgzrecordid is sent. The local list changes only inside the success callback, so a
        // failed request leaves the order on screen.
        Map<String, String> params = new HashMap<>();
        params.put("mgzrecordid", String.valueOf(model.getMgzrecordid()));
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.mgz_cancel(), params,  mContext).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String result) {
                try {
                    showToast("订单已取消");
                    // The order is removed by object, not by position, so a list that shifted
                    // while the request was running still loses the right entry.
                    datas.remove(model);
                    mAdapter.refresh(datas);
                    // When the last order is cancelled the empty view is shown instead of an empty
                    // list.
                    if(datas.size()==0) {
                        showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}

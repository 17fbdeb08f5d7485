/*
 * Lists the user's business applications from the progress endpoint in a refreshable, searchable
 * list, and lets each row be acted on according to its status code. Rejected rows (status "12")
 * fetch member info and open the matching base-info form for editing. Pending-payment rows (status
 * "11") fetch order info and open the payment screen, or can be cancelled after a confirm dialog.
 * Each pending row also runs one countdown, held in countDowns, that removes the row when it ends.
 * An EventBus "refresh_renew" string triggers a pull-to-refresh, so the registration in initViews
 * and the cleanup in onDestroy must stay paired.
 */
package com.galretra.technologyart.activity.member;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CountDownUtil;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberBaseInfoActivity;
import com.galretra.technologyart.activity.member.personal.PersonalOrdinaryBaseInfoActivity;
import com.galretra.technologyart.activity.member.youth.YouthCommitteeBaseInfoActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.member.BusinessProgressBean;
import com.galretra.technologyart.bean.member.GroupMemberApplyBean;
import com.galretra.technologyart.bean.member.MemberInfoBean;
import com.galretra.technologyart.bean.member.PersonalMemberApplyBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BusinessProcessingProgressActivity extends CommRefreshListActivity<BusinessProgressBean> {

    /**
     * Intent extra read once in initViews; it is only consulted when a rejected row has grade code
     * "41", and only the value "1" sends that row to the youth committee form.
     */
    private String memberstatus;
    /**
     * One countdown per pending-payment row, started at its first bind, so a rebind neither
     * restarts it nor adds another.
     */
    private final Map<BusinessProgressBean, CountDownUtil> countDowns = new HashMap<>();

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered under the same key that onDestroy removes, so the two strings must match.
        MyActivityManager.getInstance().addActivity("BusinessProcessingProgressActivity", this);
        // Without this registration refreshData never receives the "refresh_renew" event;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initTitleView("业务办理进展");
        memberstatus=getIntent().getStringExtra("memberstatus");
        obg = new BusinessProgressBean();
        // The list loads from this URL, and parseData below picks the "progresses" value out of
        // each response.
        url = HttpUrlConfig.getShowBusinessProgressUrl();
        mAdapter = new SmartRecyclerAdapter<BusinessProgressBean>(R.layout.item_shen_bao_ji_lu) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final BusinessProgressBean model, final int position) {
                LinearLayout bhLayout = (LinearLayout) holder.findViewById(R.id.bhLayout);
                // A reused row is no longer written by the countdown of the row it showed before.
                holder.findViewById(R.id.rightbacTv).setTag(null);
                TextView bhTv = (TextView) holder.findViewById(R.id.bhTv);
                holder.text(R.id.leftTopTv, model.getSubject());
                holder.text(R.id.leftBottomTv, model.getCreatedatetime());
                // Holders are reused, so every other status must hide the layout and clear the
                // text, or a reused row would keep an old rejection reason.
                if ("12".equals(model.getStatus())) {
                    bhLayout.setVisibility(View.VISIBLE);
                    bhTv.setText("驳回原因：" + model.getDismissreason());
                } else {
                    bhLayout.setVisibility(View.GONE);
                    bhTv.setText("");
                }
                // Pending rows get a cancel button unless biztype is "16"; every other status
                // hides it.
                if ("11".equals(model.getStatus())) {
                    if ("16".equals(model.getBiztype())) {
                        holder.findView(R.id.cancelTv).setVisibility(View.GONE);
                    } else {
                        holder.findView(R.id.cancelTv).setVisibility(View.VISIBLE);
                        CountDownUtil countDown = countDowns.get(model);
                        // Only the first bind of a bean creates and starts a countdown from its
                        // remaining time; later binds only point show at the current row's
                        // TextView.
                        if (countDown == null) {
                            countDown = new CountDownUtil() {
                                @Override
                                public void countDownFinish() {
                                    // On finish the bean is dropped from datas and the list
                                    // redrawn; the countdown itself stays in countDowns until
                                    // onDestroy cancels it.
                                    datas.remove(model);
                                    refresh(datas);
                                }
                            };
                            countDowns.put(model, countDown);
                            countDown.addCountDown(model.getRemainingtime(), (TextView) holder.findViewById(R.id.rightbacTv));
                        }
                        countDown.show((TextView) holder.findViewById(R.id.rightbacTv));
                    }
                } else {
                    holder.findView(R.id.cancelTv).setVisibility(View.GONE);
                }
                // The listener is set on every bind, even when the button is hidden; the order is
                // cancelled only after the dialog's confirm button is pressed.
                holder.viewClick(R.id.cancelTv, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View v, int position) {
                        DialogLoader.getInstance().showConfirmDialog(BusinessProcessingProgressActivity.this, "提示", "确定取消" + model.getSubject() + "吗？", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                cancelOrder(model);
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }
                }, position);
                // Statuses "11" and "12" show the tappable rightbacTv through setBtnStatus; the
                // others show an image badge and label through setStatus.
                if ("10".equals(model.getStatus())) {
                    setStatus(holder, R.drawable.shz, R.string.shz);
                } else if ("11".equals(model.getStatus())) {//待支付
                    setBtnStatus(holder, R.drawable.corner_orage_bg, R.string.qzf);
                } else if ("12".equals(model.getStatus())) {//驳回
                    setBtnStatus(holder, R.drawable.corner_red_bg, R.string.bo_hui_xiu_gai);
                } else if ("13".equals(model.getStatus())) {//退款中
                    setStatus(holder, R.drawable.tuikuanzhong, R.string.tui_kuan_zhong);
                } else if ("30".equals(model.getStatus())) {//已退款
                    setStatus(holder, R.drawable.ytk, R.string.ytk);
                } else if ("31".equals(model.getStatus())) { //审核通过，交费成功
                    // For status "31" the label depends on biztype: "11" uses R.string.sbcg, any
                    // other uses R.string.jfcg.
                    if ("11".equals(model.getBiztype())) {
                        setStatus(holder, R.drawable.tongguo, R.string.sbcg);
                    } else {
                        setStatus(holder, R.drawable.tongguo, R.string.jfcg);
                    }
                } else if ("32".equals(model.getStatus())) {
                    setStatus(holder, R.drawable.tongguo, R.string.xfcg);
                }
                // The button does nothing unless the row's status is "12" (open an edit form) or
                // "11" (fetch order info and pay).
                holder.viewClick(R.id.rightbacTv, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View v, int position) {
                        if ("12".equals(model.getStatus())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("membertype", model.getMembertype());
                            bundle.putBoolean("ismodify", true);
                            // Grade code "21" goes to the group form. Grade code "41" goes to the
                            // youth committee form only when memberstatus is "1". For example,
                            // grade "41" with memberstatus "0" falls through to the personal form,
                            // keyed by membertype.
                            if ("21".equals(model.getGradecode())) {
                                getGroMemberData(bundle, model.getOrderid());
                            } else if ("41".equals(model.getGradecode())&&"1".equals(memberstatus)) {
                                bundle.putString("orderid",model.getOrderid());
                                bundle.putString("membergradecode",model.getMembertype());
                                getZqwData(bundle);
                            } else {
                                getPerMemberData(model.getMembertype(), bundle, model.getOrderid());
                            }
                        } else if ("11".equals(model.getStatus())) {
                            getOrderInfo(model.getBiztype(), model.getOrderid());
                        }
                    }
                }, position);
            }
        };
        initRecyclerView(20);
        bindEvent("按名称搜索");
        List<Integer> data = new ArrayList<>();
    }

    /**
     * Badge mode: hides the button and shows the image with its label text.
     */
    private void setStatus(SmartViewHolder holder, int imgRes, int textRes) {
        holder.visible(R.id.rightbacTv, View.GONE);
        holder.visible(R.id.img, View.VISIBLE);
        holder.visible(R.id.rightTv, View.VISIBLE);
        holder.image(R.id.img, imgRes);
        holder.text(R.id.rightTv, textRes);
    }

    /**
     * Button mode, the reverse of setStatus: shows rightbacTv with the given background and text,
     * and hides the image and label.
     */
    private void setBtnStatus(SmartViewHolder holder, int bacRes, int textRes) {
        holder.visible(R.id.rightbacTv, View.VISIBLE);
        holder.visible(R.id.img, View.GONE);
        holder.visible(R.id.rightTv, View.GONE);
        holder.backgroundResId(R.id.rightbacTv, bacRes);
        holder.text(R.id.rightbacTv, textRes);

    }

    /**
     * Copies the row's order fields into a PrepaymentBean; showtype is "2" for grade code "41",
     * otherwise "1". The payment screen receives the subject as its title, plus the biztype.
     */
    private void goPayActivity(BusinessProgressBean model) {
        PrepaymentBean bean = new PrepaymentBean();
        bean.setOrderid(model.getOrderid());
        bean.setOrdercode(model.getOrdercode());
        bean.setSubject(model.getSubject());
        bean.setTotalamount(model.getTotalamount());
        bean.setId(model.getId());
        bean.setMinpayperiod(model.getMinpayperiod());
        if ("41".equals(model.getGradecode()))
            bean.setShowtype("2");
        else
            bean.setShowtype("1");
        Bundle bundle = new Bundle();
        bundle.putString("title", model.getSubject());
        bundle.putString("biztype", model.getBiztype());
        bundle.putSerializable("bean", bean);
        goNewActivity(CommPayActivity.class, bundle);
    }

    /**
     * Always requests grade "41" with showtype "2". A parsed result is added to the caller's
     * bundle, which already holds orderid and membergradecode, before the youth committee form
     * opens; a null parse shows a JSON error toast.
     */
    private void getZqwData(final Bundle bundle) {
        HashMap<String, String> map = new HashMap<>();
        map.put("membergradecode", "41");
        map.put("showtype", "2");
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getMemberInfo(), map, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String data) {
                MemberInfoBean infoBean = JSON.parseObject(data, MemberInfoBean.class);
                if (infoBean != null) {
                    bundle.putSerializable("bean", infoBean);
                    goNewActivity(YouthCommitteeBaseInfoActivity.class, bundle);
                } else {
                    showToast(getString(R.string.jsonErrot));
                }
            }
        });
    }
    /**
     * showtype is "2" only for membertype "13". For example, membertype "11" sends showtype "1".
     * The row's order id is set on the parsed bean before the personal form opens; a null parse
     * opens nothing and shows no message.
     */
    private void getPerMemberData(String membertype, final Bundle bundle, final String orderid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("membergradecode", membertype);
        if ("13".equals(membertype))
            map.put("showtype", "2");
        else
            map.put("showtype", "1");
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getMemberInfo(), map, mContext).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String data) {
                PersonalMemberApplyBean applyBean = JSON.parseObject(data, PersonalMemberApplyBean.class);
                if (applyBean != null) {
                    applyBean.setOrderid(orderid);
                    bundle.putSerializable("bean", applyBean);
                    goNewActivity(PersonalOrdinaryBaseInfoActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Posts the row's biztype as messagetype and its order id as businessid. The returned bean's
     * id is overwritten with that order id before the payment screen opens; a null parse shows a
     * failure toast.
     */
    private void getOrderInfo(final String messageType, final String businessid) {
        Map<String, String> map = new ArrayMap<>();
        map.put("messagetype", messageType);
        map.put("businessid", businessid);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getOrderInfoUrl(), map, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String data) {
                PrepaymentBean prepaymentBean = JSON.parseObject(data, PrepaymentBean.class);
                if (prepaymentBean != null) {
                    Bundle bundle = new Bundle();
                    prepaymentBean.setId(businessid);
                    bundle.putString("title", prepaymentBean.getSubject());
                    bundle.putString("biztype", messageType);
                    bundle.putSerializable("bean", prepaymentBean);
                    goNewActivity(CommPayActivity.class, bundle);
                } else {
                    showToast("获取支付信息失败");
                }
            }
        });
    }

    /**
     * Always requests grade "21" with showtype "1", attaches the row's order id to the parsed
     * bean, and opens the group form; a null parse opens nothing.
     */
    private void getGroMemberData(final Bundle bundle, final String orderid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("membergradecode", "21");
        map.put("showtype", "1");
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getMemberInfo(), map, mContext).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String data) {
                GroupMemberApplyBean dataBean = JSON.parseObject(data, GroupMemberApplyBean.class);
                if (dataBean != null) {
                    dataBean.setOrderid(orderid);
                    bundle.putSerializable("bean", dataBean);
                    goNewActivity(GroupMemberBaseInfoActivity.class, bundle);
                }
            }
        });
    }

    /**
     * On success the row is removed locally rather than reloaded, the empty view is shown when it
     * was the last row, and MyMemberActivity.isLoad is set to true.
     */
    private void cancelOrder(final BusinessProgressBean model) {
        Map<String, String> map = new android.util.ArrayMap<>();
        map.put("orderid", model.getOrderid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.memberCancelOrder(), map, mContext).execute(new MyStrCallback(BusinessProcessingProgressActivity.this) {
            @Override
            public void parseJsonData(String data) {
                showToast("已取消");
                datas.remove(model);
                mAdapter.refresh(datas);
                if (datas.size() == 0)
                    showEmpty();
                MyMemberActivity.isLoad = true;
            }
        });
    }

    /**
     * Delivered on the main thread because it touches the refresh layout; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String type) {
        if ("refresh_renew".equals(type)) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Returns the "progresses" value under "data" as a string; returns null when "data" is absent,
     * and optString gives an empty string when "progresses" is absent.
     */
    @Override
    protected String parseData(JSONObject obj) {
        JSONObject object = obj.optJSONObject("data");
        if (object != null) {
            return object.optString("progresses");
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.getInstance().removeActivity("BusinessProcessingProgressActivity");
        EventBus.getDefault().unregister(this);
        // Cancels every countdown so none finishes later and edits datas after the screen is gone.
        for (CountDownUtil countDown : countDowns.values()) {
            countDown.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_processing_progress;
    }

}

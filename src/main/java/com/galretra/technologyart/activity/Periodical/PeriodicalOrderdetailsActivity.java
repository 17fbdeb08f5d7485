/*
 * Shows the details of one periodical order, fetched from the server by the record id passed in
 * the Intent, and lets the user go on to payment while the order is unpaid. initViews sets the
 * title and starts the request. The callback parses the reply into periodicalBean, which initData
 * renders and the pay click later reads, so paying depends on the load having succeeded. A click
 * on gopay enters onClick, which hands the call to the SingleClick aspect; the aspect runs
 * onClick_aroundBody0, which builds a PrepaymentBean, opens CommPayActivity and closes this
 * screen.
 */
package com.galretra.technologyart.activity.Periodical;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyString;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.MyPeriodicalBean;
import com.galretra.technologyart.bean.PeriodicalBean;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PeriodicalOrderdetailsActivity extends BaseActivity {
    // Cached @SingleClick annotation and join point of onClick, used by the single-click aspect
    private static Annotation onClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart;

    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.qikanListView)
    NoScrollListView qikanListView;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.paytype)
    TextView paytype;
    @BindView(R.id.paylayout)
    LinearLayout paylayout;
    @BindView(R.id.kuaididan)
    TextView kuaididan;
    @BindView(R.id.kuaidiren)
    TextView kuaidiren;
    @BindView(R.id.kuaidizhi)
    TextView kuaidizhi;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.totlenum)
    TextView totlenum;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.moneys)
    TextView moneys;
    @BindView(R.id.gopay)
    TextView gopay;
    @BindView(R.id.paytype_layout)
    LinearLayout paytype_layout;

    /**
     * Null until the order reply is parsed; initData, getPaytype and the pay handler all read it.
     */
    private MyPeriodicalBean periodicalBean;

    static {
        initJoinPoints();
    }

    /**
     * Builds, once from the static initializer, the static join point describing onClick(View), so
     * each click only has to create a dynamic join point from it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PeriodicalOrderdetailsActivity.java", PeriodicalOrderdetailsActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galretra.technologyart.activity.Periodical.PeriodicalOrderdetailsActivity", "android.view.View", "v",
                        "", "void"), 166);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_periodical_order_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("订单详情");

        getInitData();
    }

    private void getInitData() {
        Map<String, String> map = new HashMap<>();
        // If the extra is missing, the request map holds null for this key.
        map.put("mgzrecordid", getIntent().getStringExtra("mgzrecordid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.mgz_mgzorderinfo(), map, mContext).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String result) {
                // A parse failure, or any exception thrown inside initData, is logged and a short
                // message is shown; the screen keeps its layout defaults.
                try {
                    periodicalBean = JSON.parseObject(result, MyPeriodicalBean.class);
                    initData();
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("订单详情加载失败");
                }
            }
        });
    }

    private void initData() {

        money.setText("￥"+periodicalBean.getTotalamount());

        // Sums the quantities of every detail line. For example, lines with amounts 2 and 3 give
        // "共5件作品". An empty list gives 0.
        int count=0;
        for (PeriodicalBean periodicalBean : periodicalBean.getDetaillist()) {
            count = count+periodicalBean.getAmount();
        }
        totlenum.setText("共"+count+"件作品  实付款：");

        order.setText(periodicalBean.getOrdercode());
        time.setText(periodicalBean.getCreatedatetime());
        // The status blocks are separate ifs, but they compare against distinct literals, so at
        // most one applies. Any other status leaves the state views as the layout defines them.
        if ("库存不足".equals(periodicalBean.getStatus())){
            state.setText("已取消");
            result.setVisibility(View.VISIBLE);
            result.setText("取消原因，期刊已售罄");
            stateImg.setImageResource(R.drawable.baomingweitongguo);
        }
        // The three waiting statuses share one display: the status text plus "，请等待", with the
        // payment method shown.
        if ("库存核实中".equals(periodicalBean.getStatus()) || "待确认".equals(periodicalBean.getStatus()) || "待发货".equals(periodicalBean.getStatus())){
            state.setText(periodicalBean.getStatus()+"，请等待");
            stateImg.setImageResource(R.drawable.dai);
            paytype_layout.setVisibility(View.VISIBLE);
            paytype.setText(getPaytype());
        }
        if ("已发货".equals(periodicalBean.getStatus())){
            state.setText("已发货");
            stateImg.setImageResource(R.drawable.baomingchenggongx);
            paytype_layout.setVisibility(View.VISIBLE);
            paytype.setText(getPaytype());
            addressLayout.setVisibility(View.VISIBLE);
            // Courier, contact and address values are joined with separators and then passed
            // through MyString.removeDou before display.
            kuaididan.setText(MyString.removeDou(periodicalBean.getExpresscompany()+";"+periodicalBean.getTrackingnumber()));
            kuaidiren.setText(MyString.removeDou(periodicalBean.getContacts()+","+periodicalBean.getTelephonenum()));
            kuaidizhi.setText(MyString.removeDou(periodicalBean.getProvince()+","+periodicalBean.getCity()+","+periodicalBean.getArea()+","+periodicalBean.getDetailedaddress()+","+periodicalBean.getPostcode()));
        }
        // Only this status reveals paylayout, and it repeats the total in the second amount field.
        if ("待支付".equals(periodicalBean.getStatus())){
            state.setText("待支付");
            stateImg.setImageResource(R.drawable.dai);
            moneys.setText("￥"+periodicalBean.getTotalamount());
            paylayout.setVisibility(View.VISIBLE);

        }

        // Each row shows a year-and-issue title, the cover loaded from ADDRESS_FILE plus the cover
        // path, the name, the unit price and the quantity.
        qikanListView.setAdapter(new CommonListAdapter<PeriodicalBean>(PeriodicalOrderdetailsActivity.this, periodicalBean.getDetaillist(), R.layout.item_periodica_msg) {

            @Override
            public void convert(ViewHolder holder, PeriodicalBean item, int position) {
                holder.setText(R.id.titlevsm, item.getMgzyear() + "年" + item.getMgzissue() + "月刊");
                GlideUtil.loadImg(PeriodicalOrderdetailsActivity.this, HttpUrlConfig.ADDRESS_FILE + item.getCoverimages(), (ImageView) holder.getView(R.id.entrance_image));
                holder.setText(R.id.titlebig, item.getMgzname());
                holder.setText(R.id.money, "￥" + item.getMgzprice());
                holder.setText(R.id.count, "x " + item.getAmount());
            }
        });

    }

    /**
     * Maps the payment code "1" to "4" to a label. Any other value, including null, gives "未支付";
     * the constant-first equals never throws on null.
     */
    private String getPaytype() {
        if ("1".equals(periodicalBean.getPaytype())){
            return "支付宝支付";
        }else if ("2".equals(periodicalBean.getPaytype())){
            return "微信支付";
        }else if ("3".equals(periodicalBean.getPaytype())){
            return "线下转账";
        }else if ("4".equals(periodicalBean.getPaytype())){
            return "现金";
        }else{
            return "未支付";
        }
    }

    // Actual click handling, run by the single-click aspect through the closure
    static final void onClick_aroundBody0(PeriodicalOrderdetailsActivity activity, View v, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        PrepaymentBean prepaymentBean = new PrepaymentBean();
        // Copies the order id, total amount (converted with String.valueOf), order code and
        // subject into the bean sent to the payment screen, alongside the title and the fixed
        // biztype "70".
        prepaymentBean.setOrderid(activity.periodicalBean.getOrderid());
        prepaymentBean.setTotalamount(String.valueOf(activity.periodicalBean.getTotalamount()));
        prepaymentBean.setOrdercode(activity.periodicalBean.getOrdercode());
        prepaymentBean.setSubject(activity.periodicalBean.getSubject());
        bundle.putString("title",activity.periodicalBean.getSubject());
        bundle.putString("biztype", "70");
        bundle.putSerializable("bean", prepaymentBean);
        activity.goNewActivity(CommPayActivity.class,bundle);

        // Sets the static MyPeriodicalActivity.isLoad flag to true, then finishes, so returning
        // from payment does not land back on this screen.
        MyPeriodicalActivity.isLoad=true;
        activity.finish();
    }

    @SingleClick
    @OnClick({R.id.gopay})
    public void onClick(View v) {
        // Creates a join point for this call and wraps this, v and the join point in a closure. It
        // passes the closure and the @SingleClick annotation to
        // SingleClickAspectJ.aroundJoinPoint, which reaches onClick_aroundBody0 through the
        // closure when it proceeds.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PeriodicalOrderdetailsActivityClickClosure(closureState)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            // The annotation is read by reflection on the first click only and then cached in the
            // static field.
            if (annotation == null) {
                annotation = PeriodicalOrderdetailsActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves onClick unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

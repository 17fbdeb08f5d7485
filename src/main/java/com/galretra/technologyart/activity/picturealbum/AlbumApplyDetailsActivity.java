/*
 * Shows the details of one picture album application fetched by the biographyapplyid intent extra,
 * and lets the user pay, cancel, edit or view the requirements for it. getInitData posts the id,
 * parses the reply into pictureAlbumBean and calls initData, which picks the status image, labels
 * and visible sections from the status text and fills the remaining fields. Clicks on the four
 * bound views go through onClick, which wraps them for the SingleClick aspect;
 * AlbumApplyDetailsClickClosure then calls the static handleClick. While the activity exists it is
 * registered with MyActivityManager under its class name.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyString;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.MyPictureAlbumBean;
import com.galretra.technologyart.bean.PictureAlbumBean;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 申请详情
 */
public class AlbumApplyDetailsActivity extends BaseActivity {

    /**
     * Looked up reflectively on the first click and reused afterwards.
     */
    private static Annotation clickAnnotation;
    /**
     * Built once by initJoinPoints in the static initializer, so it is set before any click builds
     * a join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.apply_name)
    TextView applyName;
    @BindView(R.id.apply_time1)
    TextView applyTime1;
    @BindView(R.id.apply_time2)
    TextView applyTime2;
    @BindView(R.id.painttitle)
    TextView painttitle;
    @BindView(R.id.totallayoutnum)
    TextView totallayoutnum;
    @BindView(R.id.totalamount)
    TextView totalamount;
    @BindView(R.id.totalamountLi)
    TextView totalamountLi;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.kuaidiren)
    TextView kuaidiren;
    @BindView(R.id.kuaidizhi)
    TextView kuaidizhi;
    @BindView(R.id.kuaididan)
    TextView kuaididan;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.apply_stats)
    TextView applyStats;
    @BindView(R.id.layoutVisi1)
    LinearLayout layoutVisi1;
    @BindView(R.id.layoutVisi2)
    LinearLayout layoutVisi2;
    @BindView(R.id.pay_tv)
    TextView pay_tv;
    @BindView(R.id.payLayout)
    RelativeLayout payLayout;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.gopay)
    TextView gopay;
    @BindView(R.id.moneys)
    TextView moneys;
    @BindView(R.id.paylayout)
    LinearLayout paylayout;

    @BindView(R.id.entrance_image)
    RadiusImageView entranceImage;
    @BindView(R.id.worksname)
    TextView worksname;


    /**
     * Filled from the apply info reply; getData, deletDraft and every click branch read it.
     */
    PictureAlbumBean pictureAlbumBean;
    @BindView(R.id.guding)
    LinearLayout guding;
    @BindView(R.id.zhuantia)
    LinearLayout zhuantia;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AlbumApplyDetailsActivity.java", AlbumApplyDetailsActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.galretra.technologyart.activity.picturealbum.AlbumApplyDetailsActivity", "android.view.View", "v", "",
                "void"), 183);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("申请详情");
        // Removed under the same key in onDestroy.
        MyActivityManager.getInstance().addActivity("AlbumApplyDetailsActivity", this);
        getInitData();
    }

    private void getInitData() {
        Map<String, String> stringMap = new HashMap<>();
        // The reply is parsed into pictureAlbumBean; if parsing throws, the exception is only
        // printed and the views keep their layout defaults.
        stringMap.put("biographyapplyid", getIntent().getStringExtra("biographyapplyid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.paint_applyinfo(), stringMap, mContext
        ).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String strJson) {
                try {
                    pictureAlbumBean = JSON.parseObject(strJson, PictureAlbumBean.class);
                    initData();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The status checks are separate ifs, but they compare against distinct strings, so at most
     * one block runs; the shared fields below are filled for every status. Example: status "已发货"
     * shows the success image, the address section and the express company with tracking number.
     */
    private void initData() {
        // A rejection for changes shows payLayout with pay_tv relabelled "修改", so tapping it opens
        // the edit screen through handleClick's non-pending branch.
        if("驳回修改".equals(pictureAlbumBean.getStatus())){
            payLayout.setVisibility(View.VISIBLE);
            pay_tv.setText("修改");
            result.setVisibility(View.VISIBLE);
            result.setText("取消原因：" + pictureAlbumBean.getAuditopinion());
            stateImg.setImageResource(R.drawable.modify);
            layoutVisi1.setVisibility(View.VISIBLE);
            layoutVisi2.setVisibility(View.VISIBLE);
            applyStats.setText("未通过");
        }
        // A rejection with refund shows the reason and the failed image but leaves payLayout as
        // the layout sets it.
        if("驳回退款".equals(pictureAlbumBean.getStatus())){
            result.setVisibility(View.VISIBLE);
            result.setText("取消原因：" + pictureAlbumBean.getAuditopinion());
            stateImg.setImageResource(R.drawable.baomingweitongguo);
            layoutVisi1.setVisibility(View.VISIBLE);
            layoutVisi2.setVisibility(View.VISIBLE);
            applyStats.setText("未通过");
        }
        // Three statuses share the pending image and label; only the first section is shown for
        // them.
        if ("审核中".equals(pictureAlbumBean.getStatus())||"待确认".equals(pictureAlbumBean.getStatus())||"待发货".equals(pictureAlbumBean.getStatus())) {
            stateImg.setImageResource(R.drawable.dai);
            layoutVisi1.setVisibility(View.VISIBLE);
            applyStats.setText("审核中");
        }
        if ("已发货".equals(pictureAlbumBean.getStatus())) {
            stateImg.setImageResource(R.drawable.baomingchenggongx);
            addressLayout.setVisibility(View.VISIBLE);
            kuaididan.setText(MyString.removeDou(pictureAlbumBean.getExpresscompany()+";"+pictureAlbumBean.getTrackingnumber()));
            layoutVisi1.setVisibility(View.VISIBLE);
            layoutVisi2.setVisibility(View.VISIBLE);
            applyStats.setText("通过");
        }
        // Pending payment shows the amount due in paylayout; its status label and layoutVisi
        // sections are left unchanged.
        if ("待支付".equals(pictureAlbumBean.getStatus())) {
            stateImg.setImageResource(R.drawable.dai);
            moneys.setText("￥" + pictureAlbumBean.getTotalamount());
            paylayout.setVisibility(View.VISIBLE);
        }
        state.setText(pictureAlbumBean.getStatus());
        applyName.setText(pictureAlbumBean.getPainttitle());
        applyTime1.setText(pictureAlbumBean.getApplydate());
        totalamount.setText("￥" + pictureAlbumBean.getTotalamount());
        worksname.setText(pictureAlbumBean.getWorksname());
        painttitle.setText("【" + pictureAlbumBean.getPainttitle() + "】");
        totallayoutnum.setText(pictureAlbumBean.getTotallayoutnum() + "页");
        totalamountLi.setText("￥" + pictureAlbumBean.getTotalamount());
        // Contact and address parts are joined with commas before MyString.removeDou; a null part
        // is concatenated as the text "null" by Java string concatenation.
        kuaidiren.setText(MyString.removeDou(pictureAlbumBean.getContactname() + "," + pictureAlbumBean.getLinkmantel()));
        kuaidizhi.setText(MyString.removeDou(pictureAlbumBean.getProvince() + "," + pictureAlbumBean.getCity() + "," + pictureAlbumBean.getArea() + "," + pictureAlbumBean.getDetailedaddress() + "," + pictureAlbumBean.getPostcode()));
        // Only the first file's thumbnail is shown, loaded from ADDRESS_FILE plus its thumbpath; a
        // null or empty list leaves the image unset.
        if (pictureAlbumBean.getFilelist()!=null && pictureAlbumBean.getFilelist().size() > 0) {
            GlideUtil.loadImg(this, HttpUrlConfig.ADDRESS_FILE + pictureAlbumBean.getFilelist().get(0).getThumbpath(), entranceImage);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_apply_detail;
    }

    /**
     * Static so the closure can call it with the activity from its state array; as a member of
     * this class it still reaches the private getData and deletDraft. A view whose id is none of
     * the four cases falls through the switch with no action.
     */
    static final void handleClick(AlbumApplyDetailsActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.detai:
                activity.getData();
                break;
            case R.id.gopay:
                // The payment screen receives order id, code, subject and the total as a string,
                // with biztype "60". This screen finishes right after starting it and sets
                // EditPictureAlbumListActivity.isLoad.
                Bundle bundleq = new Bundle();
                PrepaymentBean prepaymentBean = new PrepaymentBean();
                prepaymentBean.setOrderid(activity.pictureAlbumBean.getOrderid());
                prepaymentBean.setTotalamount(String.valueOf(activity.pictureAlbumBean.getTotalamount()));
                prepaymentBean.setOrdercode(activity.pictureAlbumBean.getOrdercode());
                prepaymentBean.setSubject(activity.pictureAlbumBean.getSubject());
                bundleq.putString("title", activity.pictureAlbumBean.getSubject());
                bundleq.putString("biztype","60");
                bundleq.putSerializable("bean", prepaymentBean);
                activity.goNewActivity(CommPayActivity.class, bundleq);
                EditPictureAlbumListActivity.isLoad=true;
                activity.finish();
                break;
            case R.id.pay_tv:
                // While payment is pending the button cancels the application after confirmation;
                // for any other status it opens the edit screen with type "3".
                if("待支付".equals(activity.pictureAlbumBean.getStatus())){
                    DialogLoader.getInstance().showConfirmDialog(
                            activity,
                            "提示",
                            "确定取消吗？",
                            "确定",
                            (dialog, which) -> {
                                dialog.dismiss();
                                // Runs only after the user confirms; the other button just closes
                                // the dialog.
                                activity.deletDraft();
                            },
                            "取消",
                            (dialog, which) -> dialog.dismiss());
                }else{
                    Bundle bundle = new Bundle();
                    // The bean's productname is overwritten with worksname before the bean is
                    // serialized into the bundle.
                    activity.pictureAlbumBean.setProductname(activity.pictureAlbumBean.getWorksname());
                    bundle.putString("biographyid", activity.pictureAlbumBean.getBiographyapplyid());
                    bundle.putSerializable("bean", activity.pictureAlbumBean);
                    bundle.putString("type","3");
                    bundle.putString("layoutcostper",activity.pictureAlbumBean.getLayoutcostper());
                    activity.goNewActivity(ApplyEditeActivity.class, bundle);
                }
                break;
            case R.id.guding:
                // Same edit request as pay_tv's non-pending branch but with type "4".
                Bundle bundle = new Bundle();
                activity.pictureAlbumBean.setProductname(activity.pictureAlbumBean.getWorksname());
                bundle.putString("biographyid", activity.pictureAlbumBean.getBiographyapplyid());
                bundle.putSerializable("bean", activity.pictureAlbumBean);
                bundle.putString("type","4");
                bundle.putString("layoutcostper",activity.pictureAlbumBean.getLayoutcostper());
                activity.goNewActivity(ApplyEditeActivity.class, bundle);
                break;
        }
    }

    /**
     * ButterKnife binds this to the four listed ids; the body wraps this activity, the view and a
     * new join point in an AlbumApplyDetailsClickClosure and lets SingleClickAspectJ's around
     * advice decide whether handleClick runs.
     */
    @SingleClick
    @OnClick({R.id.pay_tv,
            R.id.detai, R.id.gopay, R.id.guding})
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspectJ aspectOf = SingleClickAspectJ.aspectOf();
            Object[] arrayOfObject = new Object[]{this, v, point};
            ProceedingJoinPoint joinPoint = new AlbumApplyDetailsClickClosure(arrayOfObject).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = AlbumApplyDetailsActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspectOf.aroundJoinPoint(joinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Loads competition info by the album's paintid and opens EditRequirementActivity with the
     * parsed MyPictureAlbumBean; a parse failure is printed and nothing opens.
     */
    private void getData() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("paintid", pictureAlbumBean.getPaintid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.paint_getcompetinfo(), stringMap, mContext
        ).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String strJson) {
                try {
                    MyPictureAlbumBean myPictureAlbumBean = JSON.parseObject(strJson, MyPictureAlbumBean.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", myPictureAlbumBean);
                    AlbumApplyDetailsActivity.this.goNewActivity(EditRequirementActivity.class, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Cancels the application by order id; when the reply reaches parseJsonData, it closes this
     * screen and sets DraftListActivity.isLoad.
     */
    private void deletDraft() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("orderid", pictureAlbumBean.getOrderid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.paint_cancelapply(), stringMap, mContext
        ).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String strJson) {
                try {
                    AlbumApplyDetailsActivity.this.finish();
                    DraftListActivity.isLoad = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same key as the registration in initViews.
        MyActivityManager.getInstance().removeActivity("AlbumApplyDetailsActivity");
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is cast at run time and the original throwable
        // is thrown as is.
        throw (T) thrown;
    }
}

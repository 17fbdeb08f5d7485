/*
 * Shows the details of one album call. It posts the intent's "paintid" to the competition-info
 * endpoint, parses the reply into a MyPictureAlbumBean, and fills the header views and the product
 * list from it. The top button opens the requirement editor with that bean. Fetching happens in
 * onResume, but only while the static isLoad flag is set: initViews sets it, the response handler
 * clears it, and onLoadRetry fetches again on request. The click handler packs its body into a
 * closure and hands it to the single-click aspect, using a join point description built once when
 * the class loads.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.MyPictureAlbumBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.button.RippleView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

//画册详情
public class AlbumMsgDetailsActivity extends BaseActivity {

    private static Annotation onClickAnnotation;
    /**
     * Set by the static block before any instance exists, so onClick can always build its join
     * point from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    @BindView(R.id.huaCeListView)
    NoScrollListView huaCeListView;

    @BindView(R.id.zhuantai)
    RippleView topMsg;

    @BindView(R.id.paintcontenttype)
    TextView paintcontenttype;

    @BindView(R.id.painttitle)
    TextView painttitle;

    @BindView(R.id.deadline)
    TextView deadline;

    @BindView(R.id.entrance_image)
    RadiusImageView entranceImage;

    @BindView(R.id.requirements)
    TextView requirements;

    @BindView(R.id.initLoadingStatusViewIfNeed)
    NestedScrollView initLoadingStatusViewIfNeed;

    /**
     * Null until the first response is parsed. The adapter's listeners and onClickAroundBody read
     * it from here at click time.
     */
    MyPictureAlbumBean myPictureAlbum;
    /**
     * Because it is static, every instance of this activity shares one value. True means the next
     * onResume should fetch.
     */
    public static boolean isLoad;

    static {
        preClinit();
    }

    /**
     * Builds the join point description used by the single-click aspect.
     */
    private static void preClinit() {
        Factory factory = new Factory("AlbumMsgDetailsActivity.java", AlbumMsgDetailsActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galretra.technologyart.activity.picturealbum.AlbumMsgDetailsActivity", "android.view.View",
                        "view", "", "void"), 178);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initLoadingStatusViewIfNeed(initLoadingStatusViewIfNeed);
        isLoad = true;
        initTitleView("画册入编");
    }

    /**
     * 获取数据
     */
    private void getData() {
        Map<String, String> mParams = new HashMap<>();
        // If the extra is missing, null is put under "paintid".
        mParams.put("paintid", getIntent().getStringExtra("paintid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.paint_getcompetinfo(), mParams,mContext).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String strData) {
                try {
                    // The flag is cleared before parsing, so an empty or failed reply also stops
                    // later resumes from fetching again. After that, onLoadRetry is the way to
                    // fetch.
                    isLoad = false;
                    myPictureAlbum = JSON.parseObject(strData, MyPictureAlbumBean.class);
                    // initPicAlbum needs a non-null bean, so a null result shows the empty state
                    // instead.
                    if (myPictureAlbum != null) {
                        showLoadSuccess();
                        initPicAlbum();
                    } else {
                        showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadFailed();
                }
            }
        });
    }

    @Override
    protected void onLoadRetry() {
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_msg_detail;
    }

    private void initPicAlbum() {
        paintcontenttype.setText(myPictureAlbum.getPaintcontenttype());
        painttitle.setText("作品征集 | " + myPictureAlbum.getPainttitle());
        deadline.setText("截止时间：" + myPictureAlbum.getDeadline());
        // The requirements arrive as HTML. MImageGetter supplies embedded images for this
        // TextView, and DetailTagHandler receives the tags that Html does not handle itself.
        requirements.setText(Html.fromHtml(myPictureAlbum.getRequirements(), new MImageGetter(this, requirements), new DetailTagHandler(this)));
        // The image address is ADDRESS_FILE followed by the bean's publicity picture path.
        GlideUtil.loadImgHeng(this, HttpUrlConfig.ADDRESS_FILE + myPictureAlbum.getPublicitypicturesurl(), entranceImage);
        // Each response that reaches here sets a new adapter in place of the earlier one. Its rows
        // reach back to this activity through the first argument.
        huaCeListView.setAdapter(new PictureAlbumAdapter(this, this, myPictureAlbum.getProductlist(), R.layout.item_picture_album_main));
    }

    /**
     * This is the body of onClick and runs only when the aspect proceeds. If the button is clicked
     * before any data has arrived, the bundle carries null under "bean".
     */
    static final void onClickAroundBody(AlbumMsgDetailsActivity activity, View view, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", activity.myPictureAlbum);
        activity.goNewActivity(EditRequirementActivity.class, bundle);
    }

    @SingleClick
    @OnClick(R.id.zhuantai)
    public void onClick(View view) {
        try {
            // The join point records this activity as both this and target, with the clicked view
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The order matters: AlbumMsgDetailsActivityOnClickClosure.run reads the activity, the
            // view and the join point from these indexes.
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AlbumMsgDetailsActivityOnClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = AlbumMsgDetailsActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            // The aspect decides whether to call the closure, and so whether onClickAroundBody
            // runs for this click.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable leave onClick without being wrapped or declared.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoad) {
            getData();
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the unchecked cast lets any Throwable
     * be thrown unchanged. The return type exists only so that callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Collects a feedback report and posts it: one type tag, the text content, an optional contact and
 * phone, and any attached images. The submit button goes through the SingleClick aspect: onClick
 * packs a FeedBackClickClosure, the aspect may run it, and onClickBody calls subData. subData
 * checks the input and builds the form map. It then turns the images from dataMap slot 100 into
 * files, attaches them compressed, and closes the screen on success. typeStr is the state shared
 * between the tag listener and subData.
 */
package com.galretra.technologyart.activity.setting;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.adapter.FeedFlowTagAdapter;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FeedBackActivity extends BasePictureSelectActivity {

    /**
     * Filled by reflection on the first click, then reused for every later click.
     */
    private static Annotation singleClickAnnotation;
    /**
     * Static part shared by every onClick join point; the static initializer sets it.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    @BindView(R.id.contentEt)
    MultiLineEditText contentEt;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.lxrEt)
    EditText lxrEt;
    @BindView(R.id.lxrsjEt)
    EditText lxrsjEt;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.gradeFl)
    FlowTagLayout mSingleFlowTagLayout;
    /**
     * Label of the checked tag. It stays null until a tag is picked, and subData treats null or
     * empty as no type.
     */
    private String typeStr;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FeedBackActivity.java", FeedBackActivity.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galretra.technologyart.activity.setting.FeedBackActivity", "android.view.View", "view", "", "void"), 97);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("意见反馈");


        subBtn.setText("提交反馈");
        // Order: the grid is added to recyclerViewList, then initPicture and the base initViews
        // run, and the tag list is built last.
        recyclerViewList.add(recyclerView1);

        initPicture();
        super.initViews(savedInstanceState);

        initFlowTag();

    }

    private void initFlowTag() {
        FeedFlowTagAdapter mFeedFlowTagAdapter = new FeedFlowTagAdapter(mContext);
        mSingleFlowTagLayout.setAdapter(mFeedFlowTagAdapter);
        // Single mode keeps at most one tag checked, so getSelectedText returns one label or an
        // empty string.
        mSingleFlowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        mSingleFlowTagLayout.setOnTagSelectListener(new FlowTagLayout.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
                // Rewritten on every change in selection. Unchecking the tag leaves an empty list,
                // which gives "" and is then rejected by subData.
                typeStr=getSelectedText(parent, selectedList);
            }
        });

        // Labels come from the tags_values string array, and the chosen label's text is what gets
        // sent as type.
        mFeedFlowTagAdapter.addTags(ResUtils.getStringArray(R.array.tags_values));
    }

    /**
     * Joins the labels at the given indexes with no separator. For example, selection [2] returns
     * just the third label.
     */
    private String getSelectedText(FlowTagLayout parent, List<Integer> selectedList) {
        StringBuilder sb = new StringBuilder();
        for (int index : selectedList) {
            sb.append(parent.getAdapter().getItem(index));
        }
        return sb.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_backt;
    }

    static final void onClickBody(FeedBackActivity activity, View view, JoinPoint point) {
        // The view and join point are not used; the body only submits.
        activity.subData();
    }

    // Routes the click through the SingleClick aspect, which drops repeated taps.
    @SingleClick
    @OnClick(R.id.subBtn)
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspectJ singleClickAspectJ = SingleClickAspectJ.aspectOf();
            Object[] state = new Object[]{this, view, makeJP};
            // The slot order must match what FeedBackClickClosure.run reads: activity, view, then
            // join point.
            ProceedingJoinPoint linkClosureAndJoinPoint = new FeedBackClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = FeedBackActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            singleClickAspectJ.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void subData() {
        // The checks run in order and stop at the first failure with a toast: type first, then
        // content, then phone format.
        if(TextUtils.isEmpty(typeStr)){
            showToast("请选择反馈类型");
            return;
        }
        if(TextUtils.isEmpty(contentEt.getContentText())){
            showToast("请输入反馈内容");
            return;
        }

        Map<String, String> arrayMap = new ArrayMap<>();
        String lxrStr = lxrEt.getText().toString();
        String lxrsjStr = lxrsjEt.getText().toString();
        // The phone is optional: an empty field passes, but any text in it must pass
        // CommUtil.isCellphone.
        if (!TextUtils.isEmpty(lxrsjStr) && !CommUtil.isCellphone(lxrsjStr)) {
            showToast("请输入正确的手机号");
            return;
        }


        arrayMap.put("type", typeStr);
        arrayMap.put("content", contentEt.getContentText());
        arrayMap.put("contacts", lxrStr);
        arrayMap.put("phone", lxrsjStr);

        // size() is called without a null check, so slot 100 must hold a list, even an empty one.
        List<LocalMedia> imagelist = dataMap.get(100);
        // hasfile is "1" when at least one image is attached, and "0" otherwise.
        if (imagelist.size() < 1) {
            arrayMap.put("hasfile", "0");
        } else {
            arrayMap.put("hasfile", "1");
        }

        // files is emptied first, so images from an earlier submit attempt are not sent again.
        files.clear();
        // No scheduler is set, so each path is mapped and added to files synchronously, before the
        // request below is built.
        Observable.fromIterable(imagelist).map(new Function<LocalMedia, File>() {
            @Override
            public File apply(LocalMedia localMedia) throws Exception {
                return new File(localMedia.getPath());
            }
        }).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                files.add(file);
            }
        });
        // The compressed files go under the fkpz field, next to the map's text fields.
        PostRequest postRequest = (PostRequest) HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getFeedBackUrl(), arrayMap, this)
                .addFileParams("fkpz", CommUtil.fileCompress(mContext, files));
        postRequest.execute(new MyStrCallback(this, getString(R.string.tjsjz_qnxdd)) {
            @Override
            public void parseJsonData(String jsonData) {
                // On success the user gets a toast and the screen closes.
                MyToast.showSuccess("提交成功");
                finish();
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                setNotCancelable();
            }
        });

    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

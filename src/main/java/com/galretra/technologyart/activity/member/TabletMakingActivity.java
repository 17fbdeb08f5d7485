/*
 * Shows a board record fetched by the "id" extra and, unless the activity is opened with
 * "look_over" true, lets the user attach payment voucher images and a remark and submit them.
 * initViews picks the mode, then initData reads the id and getData posts it to the board endpoint.
 * The response callback stores the returned vouchers in annexBeans and passes the record to
 * setDataToView. In view-only mode setDataToView replaces the remark editor with a plain text view
 * and fills the picture list from annexBeans. In edit mode subData reads the picked images from
 * the base class's dataMap under key 100 and uploads them.
 */
package com.galretra.technologyart.activity.member;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.bean.member.BoardBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.mainmenu.ScreenUtil;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Main Function: 牌匾制作
 */
public class TabletMakingActivity extends BasePictureSelectActivity {

    @BindView(R.id.gsmcTv)
    TextView gsmcTv;
    @BindView(R.id.sjhtv)
    TextView sjhtv;
    @BindView(R.id.zzfxxTv)
    TextView zzfxxTv;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.remarkEt)
    MultiLineEditText remarkEt;
    @BindView(R.id.remarkTv)
    TextView remarkTv;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.jfpzTv)
    TextView jfpzTv;

    /**
     * True when the "look_over" extra is set; this hides the submit button and makes setDataToView
     * show stored data read-only.
     */
    private boolean lookOver;
    private String boardid;
    /**
     * Voucher attachments from the last getData response under the "jfpz" key; setDataToView
     * checks for null and empty before using them.
     */
    private List<AnnexBean> annexBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablet_making;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Added before the mode branch so recyclerView1 is registered in both modes, including
        // view-only mode where super.initViews is skipped.
        recyclerViewList.add(recyclerView1);
        lookOver = getIntent().getBooleanExtra("look_over", false);
        if (lookOver) {
            subBtn.setVisibility(View.GONE);
        } else {
            super.initViews(savedInstanceState);
        }
        initData();
    }

    private void initData() {
        initTitleView("牌匾制作");
        boardid = getIntent().getStringExtra("id");
        // Without an id there is nothing to load, so the screen closes after the toast. finish()
        // does not end initViews early, so nothing after initData may rely on boardid.
        if (boardid == null) {
            showToast("数据异常");
            finish();
        } else {
            getData();
        }
    }

    @SingleClick
    @OnClick(R.id.subBtn)
    public void onClick(View view) {
        subData();
    }

    private void subData() {
        Map<String, String> params = new ArrayMap<>();
        params.put("boardid", boardid);
        params.put("remark", remarkEt.getContentText());
        // Always flags an attachment, because the check below refuses to send unless there is at
        // least one voucher image.
        params.put("hasfile", "1");
        // Key 100 holds the picked-image list for the voucher picker. An empty list stops the
        // submit with a prompt, and no request is made.
        List<LocalMedia> dataList = dataMap.get(100);
        if (dataList.size() < 1) {
            showToast("请上传缴费凭证");
            return;
        }
        ((PostRequest) HttpUrlConfig.getCommPostRequest(HttpUrlConfig.payBoard(), params, this)
                .addFileParams("jfpz", TransformationUtil.compressLocalMediaLislToFileList(mContext, dataList))
        ).execute(new MyStrCallback(mContext, getString(R.string.tjsjz_qnxdd)) {
            @Override
            public void parseJsonData(String result) {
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

    private void getData() {
        Map<String, String> params = new ArrayMap<>();
        params.put("boardid", boardid);
        (HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getBoard(), params, mContext)
        ).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The response is one JSON object: "board" holds the record and "jfpz" the
                    // voucher attachments. If the record is missing, nothing is shown, and a
                    // malformed body is only logged.
                    BoardBean boardBean = JSON.parseObject(jsonObject.optString("board"), BoardBean.class);
                    annexBeans = JSON.parseArray(jsonObject.optString("jfpz"), AnnexBean.class);
                    if (boardBean != null) {
                        setDataToView(boardBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setDataToView(BoardBean boardBean) {
        setTextStringEmpty(gsmcTv, boardBean.getLinkname());
        setTextStringEmpty(sjhtv, boardBean.getLinktel());
        if (!TextUtils.isEmpty(boardBean.getLinkinfo())) {
            zzfxxTv.setText(Html.fromHtml(boardBean.getLinkinfo()));
        }
        // Only view-only mode shows the stored vouchers and remark; edit mode leaves the picker
        // empty and the remark editable.
        if (lookOver) {
            CommUtil.setTextDtawable(mContext, jfpzTv, R.drawable.must_fill, 0, 0, "left");
            jfpzTv.setText("缴费凭证");
            jfpzTv.setPadding(ScreenUtil.dip2px(20), 0, 0, 0);
            if (annexBeans != null && annexBeans.size() > 0) {
                // Converts the server attachments into an entry of the base class's dataList and
                // redraws the pictures; this is skipped when no voucher came back.
                dataList.add(TransformationUtil.annexListToLocalMediaList(annexBeans));
                initPicture();
            }
            remarkTv.setVisibility(View.VISIBLE);
            remarkEt.setVisibility(View.GONE);
            setTextStringEmpty(remarkTv, boardBean.getRemark());
        }
    }
}

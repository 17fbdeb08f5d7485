/*
 * Member centre menu. initViews labels the join button from the login state cached in SPutil, and
 * onClick routes each card to its screen. The rights and duties cards open a shared rich-text
 * screen with a content code. The excellent-works card first fetches the category list and only
 * opens ExcellenceWorksListActivity once it arrives. The button's label and its click target
 * depend on the same two cached values, token and memberstatus.
 */
package com.galretra.technologyart.door.member;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.home.NewsListActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.member.JoinMemberActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.navigation.HomeNavigaitonBean;
import com.galretra.technologyart.door.CommRichTextDetailsActivity;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员中心
 */
public class MemberCentreActivity extends BaseActivity {
    @BindView(R.id.jrxhBtn)
    RoundButton jrxhBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_centre;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("会员中心");
        // A non-empty token means logged in, and memberstatus "2" marks a non-member. So only a
        // logged-in user whose status is not "2" sees 我的会员. A logged-out user sees 加入我会 whatever
        // the stored status.
        if (!"2".equals(SPutil.getLogingMessage("memberstatus")) && !StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
            jrxhBtn.setText("我的会员");
        } else {
            jrxhBtn.setText("加入我会");
        }
    }

    /**
     * Each id listed here has its own case below; an id added here without a case would do nothing
     * on click.
     */
    @OnClick({R.id.hyqd, R.id.hyyw, R.id.hyyxzp, R.id.hyfc, R.id.hymd, R.id.hyzx, R.id.jrxhBtn, R.id.fzjgCard})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hyqd://会员权益
                // Rights and duties differ only in the title and content code handed to
                // seeRichText, hyql here and hyyw below.
                seeRichText("会员权益", "hyql");
                break;
            case R.id.hyyw://会员义务
                seeRichText("会员义务", "hyyw");
                break;
            case R.id.hyyxzp://优秀作品
                // No screen opens directly here; navigation waits for the category request to
                // return.
                getExcellenceWorksType();
                break;
            case R.id.hyfc://会员风采
                goNewActivity(MemberStyleListActivity.class);
                break;
            case R.id.hymd://会员名单
                goNewActivity(MembershipListActivity.class);
                break;
            case R.id.hyzx://会员资讯
                Bundle bundle = new Bundle();
                bundle.putString("title", "会员资讯");
                // NewsListActivity receives its title and a type value of "4" through the bundle.
                bundle.putString("type", "4");
                goNewActivity(NewsListActivity.class, bundle);
                break;
            case R.id.jrxhBtn://加入学会/我的会员
                // Login is checked first, so the stored memberstatus is ignored while the token is
                // empty.
                if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
                    goNewActivity(LoginActivity.class);
                    return;
                }
                // Status "2" goes to the join form. Any other value, including a missing one, goes
                // to the member page.
                if ("2".equals(SPutil.getLogingMessage("memberstatus"))) {//否-加入
                    goNewActivity(JoinMemberActivity.class);
                } else {//是-我的会员
                    goNewActivity(MyMemberActivity.class);
                }

                break;
            case R.id.fzjgCard://分支机构
                goNewActivity(BranchOrganListActivity.class);
                break;
        }
    }

    private void seeRichText(String title, String detitleType) {
        Bundle bundle = new Bundle();
        // CommRichTextDetailsActivity gets the heading and the content code under the keys "title"
        // and "code".
        bundle.putSerializable("title", title);
        bundle.putSerializable("code", detitleType);
        goNewActivity(CommRichTextDetailsActivity.class, bundle);
    }

    /**
     * 类别
     */
    private void getExcellenceWorksType() {
        // Sends an empty specialtytypeid and asks for page index 0 with page size 1. Only the
        // specialtys array of the reply is used.
        Map<String, String> pa = new ArrayMap<>();
        //类别
        pa.put("specialtytypeid", "");
        pa.put("pagesize", "1");
        pa.put("pageindex", "0");
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.showProductsandspecialty(), pa, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String url) {
                try {
                    // The callback argument holds the reply body, which is parsed here as a JSON
                    // object.
                    JSONObject assistantdataObj = new JSONObject(url);
                    List<HomeNavigaitonBean.SubListBean> listBeans = JSON.parseArray(assistantdataObj.getString("specialtys"), HomeNavigaitonBean.SubListBean.class);
                    // A null or empty category list would open a screen with no tabs, so the user
                    // gets the retry toast instead.
                    if (listBeans != null && listBeans.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", (Serializable) listBeans);
                        // The list travels under "bean", the key ExcellenceWorksListActivity reads
                        // back, and arrives there as one tab per element in this order.
                        goNewActivity(ExcellenceWorksListActivity.class, bundle);
                    } else {
                        showToast(getString(R.string.shaohouchongshi));
                    }
                } catch (JSONException e) {
                    // A missing specialtys key or a malformed body ends up here and shows the same
                    // retry toast.
                    e.printStackTrace();
                    showToast(getString(R.string.shaohouchongshi));
                }
            }
        });
    }


}

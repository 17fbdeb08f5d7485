/*
 * Shows one small meeting passed in through the intent extra smallmeetingbean: its title, time
 * range and place as text, and its content rendered from HTML. The four TextView fields are filled
 * by SmallMeetingDetailsActivity_ViewBinding, which looks each one up by id.
 */
package com.galretra.technologyart.activity.meeting;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.SmallMeetingBean;

public class SmallMeetingDetailsActivity extends BaseActivity {


    @BindView(R.id.smallTitle)
    TextView smallTitle;
    @BindView(R.id.smallTime)
    TextView smallTime;
    @BindView(R.id.smallAddress)
    TextView smallAddress;
    @BindView(R.id.smallContent)
    TextView smallContent;


    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("小会议详情");

        SmallMeetingBean bean = (SmallMeetingBean) getIntent().getSerializableExtra("smallmeetingbean");
        // Without the extra, the views keep their layout defaults and nothing else is shown.
        if (bean != null) {
            setTextString(smallTitle, bean.getMeetingtitle());

            setTextString(smallTime, "举办时间：" + bean.getStartdate() + "至" + bean.getEndingdate());
            setTextString(smallAddress, "会议地点：" + bean.getSubmeetingplace());

            // Null content is skipped. Otherwise MImageGetter and DetailTagHandler, both given
            // mContext, handle images and custom tags while the HTML is parsed.
            if (bean.getMeetingcontent() != null) {
                //使用Html.fromHtml方法格式化html内容
                CharSequence charSequence = Html.fromHtml(bean.getMeetingcontent(), new MImageGetter(mContext, smallContent), new DetailTagHandler(mContext));
                //通过setText方法显示
                smallContent.setText(charSequence);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_small_meeting_details;
    }


}

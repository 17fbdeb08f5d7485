/*
 * Lets a group member review and edit company address and contact details during a renewal, then
 * submits them. initViews calls getData, and its callback fills groupMemberInfoBean; initData then
 * copies the bean into the form and sets the button label from the payamount extra. Taps reach
 * onClick: the region picker writes province, city and area straight into the bean, and submit
 * runs validatePar, which calls subData only when every check passes. subData copies the text
 * fields into the same bean and posts it with the renewal extras. On the reply it either opens the
 * payment screen or ends as a renewal with no payment.
 */
package com.galretra.technologyart.activity.member.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.EntityUtils;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.member.GroupMemberInfoBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class RenewGroupMemberActivity extends BaseActivity {
    @BindView(R.id.ssqSpinner)
    TextView ssqSpinner;
    @BindView(R.id.xxdzEt)
    ClearEditText xxdzEt;
    @BindView(R.id.zipCodeEt)
    ClearEditText zipCodeEt;
    @BindView(R.id.dwlxrEt)
    ClearEditText dwlxrEt;
    @BindView(R.id.dwlxrzwEt)
    ClearEditText dwlxrzwEt;
    @BindView(R.id.dwlxrczEt)
    ClearEditText dwlxrczEt;
    @BindView(R.id.dwlxrdhEt)
    ClearEditText dwlxrdhEt;
    @BindView(R.id.dwlxrsjEt)
    ClearEditText dwlxrsjEt;
    @BindView(R.id.dwlxryxEt)
    ClearEditText dwlxryxEt;
    @BindView(R.id.subBtn)
    ButtonView subBtn;

    /**
     * Null until the member-info reply arrives; the picker listener and subData both write into
     * it, so they rely on getData having finished.
     */
    private GroupMemberInfoBean groupMemberInfoBean;
    /**
     * The raw payamount extra, kept as text because it is posted back unchanged; an empty or zero
     * value means there is no payment step.
     */
    private String totalamount;



    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_group_member;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("修改会员信息");
        getData();
    }

    /***
     * 获取数据
     */
    private void getData() {
        Map<String,String> map=new HashMap<>();
        // The grade fetched here is fixed, while subData sends whatever membergradecode extra the
        // caller passed.
        map.put("membergradecode","21"); //集体
        map.put("showtype","1");
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getMemberInfo(),map,mContext).execute(new MyStrCallback(this){

            @Override
            public void parseJsonData(String data) {

                groupMemberInfoBean = JSON.parseObject(data, GroupMemberInfoBean.class);
                // A reply that parses to null closes the screen rather than showing an empty form.
                if(groupMemberInfoBean!=null){
                    initData();
                }else {
                    showToast("获取会员信息失败");
                    finish();
                }

            }
        });
    }



    private void initData() {
       totalamount = getIntent().getStringExtra("payamount");
       //跳转续费页面 需要续费金额
       if (TextUtils.isEmpty(totalamount) || Double.parseDouble(totalamount)==0 ) {
          // For example, "0.00" parses to 0.0 and the label stays the plain submit text, while
          // "120" gives the qzf string followed by ￥120; the same test later picks the branch
          // taken after posting.
          subBtn.setText("提 交");
        } else {
           subBtn.setText(getString(R.string.qzf) + "￥" + totalamount);
        }

        zipCodeEt.setText(groupMemberInfoBean.getPostcode());
        // The region line is the three bean parts joined with no separator, and this text is what
        // validatePar checks for emptiness.
        ssqSpinner.setText(groupMemberInfoBean.getCompanyprovince()+groupMemberInfoBean.getCompanycity()+groupMemberInfoBean.getCompanyarea());
        xxdzEt.setText(groupMemberInfoBean.getCompanyaddr());
        dwlxrEt.setText(groupMemberInfoBean.getContactname());
        dwlxrzwEt.setText(groupMemberInfoBean.getContactposition());
        dwlxrczEt.setText(groupMemberInfoBean.getContactfax());
        dwlxrdhEt.setText(groupMemberInfoBean.getContacttel());
        dwlxrsjEt.setText(groupMemberInfoBean.getContactmobile());
        dwlxryxEt.setText(groupMemberInfoBean.getContactemail());

    }

    /***
     * 验证参数
     */
    private void validatePar() {
        // Checking stops at the first failure with a single toast, so the user fixes one field at
        // a time; the fax and landline fields are not checked.
        if(TextUtils.isEmpty(ssqSpinner.getText())){
            showToast("请选择单位所在省市区");
            return;
        }
        if(TextUtils.isEmpty(xxdzEt.getText().toString().trim())){
            showToast("请输入单位详细地址");
            return;
        }
        // Only the length is tested: "10008" is rejected, while any text of six or more characters
        // passes, whether or not it is digits.
        if(zipCodeEt.getText().toString().trim().length()<6){
            showToast("请输入正确邮编");
            return;
        }
        if(TextUtils.isEmpty(dwlxrEt.getText().toString().trim())){
            showToast("请输入单位联系人");
            return;
        }
        if(TextUtils.isEmpty(dwlxrzwEt.getText().toString().trim())){
            showToast("请输入单位联系人职务");
            return;
        }
        if(!CommUtil.isCellphone(dwlxrsjEt.getText().toString().trim())){
            showToast("请输入正确的单位联系人手机");
            return;
        }
        if(!CommUtil.isEmail(dwlxryxEt.getText().toString().trim())){
            showToast("请输入正确的单位联系人邮箱");
            return;
        }

        subData();
    }

    @OnClick({R.id.ssqSpinner, R.id.subBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ssqSpinner:
                // The picker is handed the text view for display, and the listener registered
                // below stores the chosen parts in the bean, which is what gets posted.
                selectCompanyCity(ssqSpinner);
                break;
            case R.id.subBtn:
                validatePar();
                break;
        }
    }

    private void selectCompanyCity(TextView view) {

        AddressPickerUtil.initPickerView(this,view);

        AddressPickerUtil.setOnSelectListener(new AddressPickerUtil.OnSelectListener() {
            @Override
            public void getSelectData(String province, String city, String area) {
                groupMemberInfoBean.setCompanyprovince(province);
                groupMemberInfoBean.setCompanycity(city);
                groupMemberInfoBean.setCompanyarea(area);
            }
        });
    }


    /***
     * 提交
     */
    private void subData() {
        // The edited fields go into the bean that is posted.
        groupMemberInfoBean.setCompanyaddr(xxdzEt.getText().toString().trim());
        groupMemberInfoBean.setPostcode(zipCodeEt.getText().toString().trim());
        groupMemberInfoBean.setContactname(dwlxrEt.getText().toString().trim());
        groupMemberInfoBean.setContactposition(dwlxrzwEt.getText().toString().trim());
        groupMemberInfoBean.setContactfax(dwlxrczEt.getText().toString().trim());
        groupMemberInfoBean.setContacttel(dwlxrdhEt.getText().toString().trim());
        groupMemberInfoBean.setContactmobile(dwlxrsjEt.getText().toString().trim());
        groupMemberInfoBean.setContactemail(dwlxryxEt.getText().toString().trim());
        Map<String,String> map= EntityUtils.entityToMap(groupMemberInfoBean);
        // Removes any "$change" key that the conversion produced, so it is not sent as a form
        // field.
        map.remove("$change");
        //有修改则传1
        map.put("hasfile","0");
        map.put("haschange","1");
        // The renewal parameters are passed through from the launching intent unchanged; a missing
        // extra puts a null value into the map.
        map.put("pay_yearnum",getIntent().getStringExtra("pay_yearnum"));
        // Sends the same string that chose the button label, so the label and the payment branch
        // agree.
        map.put("payamount",totalamount);
        map.put("gradeid",getIntent().getStringExtra("gradeid"));
        map.put("membergradecode",getIntent().getStringExtra("membergradecode"));
        map.put("reneworderid",getIntent().getStringExtra("reneworderid"));
        map.put("billid",getIntent().getStringExtra("billid"));

        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.saveMemberRenew(),map,mContext).execute(new MyStrCallback(this){

            @Override
            public void parseJsonData(String data) {

                //>0 支付
                if(!TextUtils.isEmpty(totalamount) && Double.parseDouble(totalamount)!=0 ){
                    // Only a paid renewal's reply is parsed as a prepayment, and its subject
                    // becomes the payment screen's title.
                    PrepaymentBean  prepaymentBean = JSON.parseObject(data, PrepaymentBean.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("title",prepaymentBean.getSubject());
                    bundle2.putString("biztype","13");//续费
                    bundle2.putSerializable("bean",prepaymentBean);
                    goNewActivity(CommPayActivity.class,bundle2);
                    // MyMemberActivity is closed here because the payment screen comes next; in
                    // the no-payment branch it stays open and its static isLoad flag is set
                    // instead.
                    if(MyActivityManager.getInstance().getActivity("MyMemberActivity")!=null){
                        MyActivityManager.getInstance().getActivity("MyMemberActivity").finish();
                    }


                }else { //不需要支付
                    MyMemberActivity.isLoad = true;
                    MyToast.showSuccess("续费成功");
                }
                // The screen registered as RenewForMemberActivity is closed in both branches, and
                // then this screen finishes last.
                if(MyActivityManager.getInstance().getActivity("RenewForMemberActivity")!=null){
                    MyActivityManager.getInstance().getActivity("RenewForMemberActivity").finish();
                }
                finish();
            }
        });
    }
}

/*
 * Order form for periodical subscriptions. It receives the chosen periodicals as a serialized list
 * under "select" and shows them in rows whose quantities can change and which can be removed. It
 * keeps the total price and item count on screen and collects the buyer's contact details and
 * address. Row listeners in the adapter change the shared list and its beans, then call setMoney
 * and setcount, which read the list afresh each time. On commit, the input is checked in a fixed
 * order and then passed, with the list, in a Bundle to PeriodicalSubmitActivity.
 */
package com.galretra.technologyart.activity.Periodical;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.BigDecimalUtil;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.PeriodicalBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class PeriodicalPayActivity extends BasePictureSelectActivity {


    @BindView(R.id.qikanListView)
    NoScrollListView qikanListView;
    @BindView(R.id.ssqTv)
    TextView ssqTv;
    @BindView(R.id.qikansize)
    TextView qikansize;
    @BindView(R.id.moneyall)
    TextView moneyall;


    /**
     * Shared with the adapter, which removes entries from it directly; initViews replaces it with
     * the list from the intent.
     */
    List<PeriodicalBean> selectPeriddicalList = new ArrayList<>();
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.zipCodeEt)
    EditText zipCodeEt;
    @BindView(R.id.emailCodeEt)
    EditText emailCodeEt;
    @BindView(R.id.xxdzEt)
    EditText xxdzEt;
    @BindView(R.id.phone)
    EditText phoneEt;
    /**
     * Set only by the address picker callback and null until a region is picked.
     */
    private String buyerAddressProvince;
    private String buyerAddressCity;
    private String buyerAddressArea;
    /**
     * Latest total from setMoney, rounded to two decimals; it is sent on as totalprice.
     */
    private double money=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_periodical_apply;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before setMoney, setcount and initPicAlbum, since all three read this list.
        selectPeriddicalList = (List<PeriodicalBean>) getIntent().getSerializableExtra("select");
        initTitleView("期刊征订");
        setMoney();
        setcount();
        initPicAlbum();
        // Registered under a fixed name in the manager; onDestroy removes the same key.
        MyActivityManager.getInstance().addActivity("PeriodicalPayActivity", this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.getInstance().removeActivity("PeriodicalPayActivity");

    }

    private void initPicAlbum() {
        qikanListView.setAdapter(new PeriodicalPayAdapter(this, this, selectPeriddicalList, R.layout.item_periodical_bookcandelet));
    }

    @SingleClick
    @OnClick({R.id.ssqTv, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ssqTv:
                selectCity(ssqTv);
                break;
            case R.id.commit:
                //提交
                subData();
                break;

        }
    }


    private void subData() {
        // Once every row has been deleted there is nothing to order, and submit returns without
        // any message.
        if (selectPeriddicalList.size() == 0) {
            return;
        }
        String name = nameEt.getText().toString().trim();
        String phone = phoneEt.getText().toString().trim();
        String email = emailCodeEt.getText().toString().trim();
        String codeEt = zipCodeEt.getText().toString().trim();
        String address = xxdzEt.getText().toString().trim();
        if (StringUtils.isEmptyTrim(name)) {
            showToast("请输入姓名");
            return;
        }
        if (StringUtils.isEmptyTrim(phone)) {
            showToast("请输入联系电话");
            return;
        }
        // Either a mobile or a fixed-line number is accepted.
        if (!CommUtil.isCellphone(phone) && !CommUtil.isFixPhone(phone)) {
            showToast("请输入正确的联系电话");
            return;
        }
        // The postcode is the only field that is sent without a check.
        if (!CommUtil.isEmail(email)) {
            showToast("请输入正确的邮箱");
            return;
        }
        // The region is checked through the picker's label text, not through the three stored
        // address fields.
        if (StringUtils.isEmpty(ssqTv.getText())) {
            showToast("请选择区域");
            return;
        }
        if (StringUtils.isEmptyTrim(address)) {
            showToast("请输入详细地址");
            return;
        }
        Bundle bundle=new Bundle();
        // The total is sent as text, so 55.0 becomes "55.0".
        bundle.putString("totalprice",String.valueOf(money));
        bundle.putString("contacts",name);
        bundle.putString("telephonenum",phone);
        bundle.putString("postcode",codeEt);
        bundle.putString("email",email);
        bundle.putString("province",buyerAddressProvince);
        bundle.putString("city",buyerAddressCity);
        bundle.putString("area",buyerAddressArea);
        bundle.putString("detailedaddress",address);
        bundle.putSerializable("datajson", (Serializable) selectPeriddicalList);
        // Forwards the order type this activity was started with.
        bundle.putString("mgzordertype",getIntent().getStringExtra("mgzordertype"));
        goNewActivity(PeriodicalSubmitActivity.class,bundle );
    }


    private void selectCity(TextView add_book_area_tv) {
        AddressPickerUtil.initPickerView(PeriodicalPayActivity.this, add_book_area_tv);
        // Keeps the picked parts separately, because the label only holds them for display.
        AddressPickerUtil.setOnSelectListener((province, city, area) -> {
            buyerAddressProvince = province;
            buyerAddressCity = city;
            buyerAddressArea = area;
        });
    }

     void setMoney() {
        money = 0;
         // Example: prices 12.5 with quantity 2 and 30 with quantity 1 add up to 55.0, shown as
         // "￥55.0".
         for (PeriodicalBean bean : selectPeriddicalList) {
             money += bean.getMgzprice() * bean.getNum();
         }
         money = BigDecimalUtil.round(money, 2);
         moneyall.setText("￥" + money);
    }

     /**
      * Example: quantities 2 and 1 give "共3份期刊，"; an empty list gives 0.
      */
     void setcount() {
         int count = 0;
         for (PeriodicalBean bean : selectPeriddicalList) {
             count += bean.getNum();
         }
         qikansize.setText("共" + count + "份期刊，");
    }

}

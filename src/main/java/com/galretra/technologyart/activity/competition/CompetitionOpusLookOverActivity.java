/*
 * Shows a competition entry as a read-only form. getIntentData reads a MaterialObjectBean and a
 * company flag from the launching Intent. It toggles the company and author sections by that flag,
 * then setData copies the bean's fields into the Butter Knife–bound views, calling setAuthotInfo
 * for non-company entries. The entry's file list becomes picList, whose size is shown on
 * zptpSelectTv. Tapping that view opens AddOpusPictureActivity and hands it picList as a sticky
 * EventBus event, while a null bean ends the screen with a toast before any field is read.
 */
package com.galretra.technologyart.activity.competition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.competition.MaterialObjectBean;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  文 件 名: CompetitionOpusLookOverActivity
 *  描    述: 作品报名参赛查看界面
 */

public class CompetitionOpusLookOverActivity extends BaseActivity {

	/**
	 * Views bound by Butter Knife that only display text. Sections keep the visibility the layout
	 * gives them unless the code below shows or hides them.
	 */
	@BindView(R.id.zptpSelectTv)
	TextView zptpSelectTv;
	@BindView(R.id.dwmcEt)
	TextView dwmcEt;
	@BindView(R.id.zwhSpinnerTv)
	TextView zwhSpinnerTv;
	@BindView(R.id.zpplSelectTv)
	TextView zpplSelectTv;
	@BindView(R.id.zpmcPrefixEt)
	TextView zpmcPrefixEt;
	@BindView(R.id.zpmcEt)
	TextView zpmcEt;
	@BindView(R.id.zzdwLayout)
	LinearLayout zzdwLayout;
	@BindView(R.id.zzdwLine)
	View zzdwLine;
	@BindView(R.id.zzdwTv)
	TextView zzdwTv;
	@BindView(R.id.jitiLayout)
	LinearLayout jitiLayout;
	@BindView(R.id.zzrLayout)
	LinearLayout zzrLayout;
	@BindView(R.id.zzOrRychSpinnerTv)
	TextView zzOrRychSpinnerTv;
	@BindView(R.id.nlEt)
	TextView nlEt;
	@BindView(R.id.sjzxmEt)
	TextView sjzxmEt;
	@BindView(R.id.szxbTv)
	TextView szxbTv;
	@BindView(R.id.sfzhEt)
	TextView sfzhEt;
	@BindView(R.id.whcdSpinnerTv)
	TextView whcdSpinnerTv;
	@BindView(R.id.zzrsfc3rTv)
	TextView zzrsfc3rTv;
	@BindView(R.id.zzzxmEt)
	TextView zzzxmEt;
	@BindView(R.id.zzzrxb)
	TextView zzzrxb;
	@BindView(R.id.zzznlEt)
	TextView zzznlEt;
	@BindView(R.id.zzzsfzhEt)
	TextView zzzsfzhEt;
	@BindView(R.id.zzzwhcdSpinnerTv)
	TextView zzzwhcdSpinnerTv;
	@BindView(R.id.zzzzzOrRychSpinnerTv)
	TextView zzzzzOrRychSpinnerTv;
	@BindView(R.id.qtzzrView)
	View qtzzrView;
	@BindView(R.id.qtzzrLayout)
	LinearLayout qtzzrLayout;
	@BindView(R.id.zzr1xmEt)
	TextView zzr1xmEt;
	@BindView(R.id.zzr1xb)
	TextView zzr1xb;
	@BindView(R.id.zzr1nlEt)
	TextView zzr1nlEt;
	@BindView(R.id.zzr1sfzhEt)
	TextView zzr1sfzhEt;
	@BindView(R.id.zzr1whcdSpinnerTv)
	TextView zzr1whcdSpinnerTv;
	@BindView(R.id.zzr1zzOrRychSpinnerTv)
	TextView zzr1zzOrRychSpinnerTv;
	@BindView(R.id.zzr2xmEt)
	TextView zzr2xmEt;
	@BindView(R.id.zzr2xb)
	TextView zzr2xb;
	@BindView(R.id.zzr2nlEt)
	TextView zzr2nlEt;
	@BindView(R.id.zzr2sfzhEt)
	TextView zzr2sfzhEt;
	@BindView(R.id.zzr2whcdSpinnerTv)
	TextView zzr2whcdSpinnerTv;
	@BindView(R.id.zzr2zzOrRychSpinnerTv)
	TextView zzr2zzOrRychSpinnerTv;
	@BindView(R.id.zz2zcsmTv)
	TextView zz2zcsmTv;
	@BindView(R.id.zz1zcsmTv)
	TextView zz1zcsmTv;
	@BindView(R.id.dwxxTv)
	TextView dwxxTv;
	@BindView(R.id.ybEt)
	TextView ybEt;
	@BindView(R.id.zjEt)
	TextView zjEt;
	@BindView(R.id.sjEt)
	TextView sjEt;
	@BindView(R.id.zzr2Layout)
	LinearLayout zzr2Layout;
	@BindView(R.id.zzr1Layout)
	LinearLayout zzr1Layout;
	@BindView(R.id.zzzzcsmTv)
	TextView zzzzcsmTv;
	@BindView(R.id.nestedScrollView)
	NestedScrollView nestedScrollView;
	@BindView(R.id.testImg)
	ImageView testImg;
	@BindView(R.id.xxdzEt)
	TextView xxdzEt;
	@BindView(R.id.ssztLayout)
	LinearLayout ssztLayout;
	@BindView(R.id.ssqTv)
	TextView ssqTv;
	@BindView(R.id.ssztLine)
	View ssztLine;
	@BindView(R.id.tyxymLayout)
	LinearLayout tyxymLayout;
	@BindView(R.id.tyxymEt)
	TextView tyxymEt;
	@BindView(R.id.tyxymLine)
	View tyxymLine;
	@BindView(R.id.caiZhiTv)
	TextView caiZhiTv;
	@BindView(R.id.sjzcsmTv)
	TextView sjzcsmTv;
	@BindView(R.id.czEt)
	TextView czEt;
	@BindView(R.id.authorLayout)
	LinearLayout authorLayout;
	@BindView(R.id.bmbhTv)
	TextView bmbhTv;
	@BindView(R.id.kuanEt)
	TextView kuanEt;
	@BindView(R.id.zhongliangEt)
	TextView zhongliangEt;
	@BindView(R.id.changEt)
	TextView changEt;
	@BindView(R.id.gaoEt)
	TextView gaoEt;
	@BindView(R.id.zpjjTv)
	TextView zpjjTv;
	/**
	 * Set from the "iscompanysign" extra, default false. It decides which section is visible and
	 * whether setData fills tyxymEt or calls setAuthotInfo.
	 */
	private boolean isCompany;
	/**
	 * Entry read from the "bean" extra. setData and setAuthotInfo read it without a null check,
	 * which holds because getIntentData calls setData only after checking it.
	 */
	private MaterialObjectBean materialObjectBean;
	/**
	 * Pictures built from the bean's file list. The list is created once and cleared in setData,
	 * so refilling never piles up duplicates; this same instance is what addPicture posts.
	 */
	private List<LocalMedia> picList = new ArrayList<>();

	@Override
	public void initViews(Bundle savedInstanceState) {
		getIntentData();
	}

	/**
	 * Sets the title, reads both extras and sets section visibility before the null check, so the
	 * toggles run even when the bean is missing. With a null bean it shows a toast and finishes
	 * without calling setData.
	 */
	private void getIntentData() {
		initTitleView("查看作品信息");
		materialObjectBean = (MaterialObjectBean) getIntent().getSerializableExtra("bean");
		isCompany = getIntent().getBooleanExtra("iscompanysign", false);
		// Company entries hide the author block and show the tyxym row and its divider; personal
		// entries do the reverse.
		if (isCompany) {
			authorLayout.setVisibility(View.GONE);
			tyxymLayout.setVisibility(View.VISIBLE);
			tyxymLine.setVisibility(View.VISIBLE);
		} else {
			authorLayout.setVisibility(View.VISIBLE);
			tyxymLayout.setVisibility(View.GONE);
			tyxymLine.setVisibility(View.GONE);
		}
		if (null != materialObjectBean) {
			setData();
		} else {
			showToast("数据异常");
			finish();
		}
	}

	@SingleClick()
	@OnClick({R.id.zptpSelectTv})
	public void onClick(View view) {
		addPicture();
	}

	/**
	 * The list is posted as a sticky event after startActivity. EventBus keeps the latest sticky
	 * event per type, so a subscriber that registers once the new activity is created can still
	 * receive it, even though startActivity returns before then.
	 */
	private void addPicture() {;
		startActivity(new Intent(mContext, AddOpusPictureActivity.class));
		EventBus.getDefault().postSticky(picList);
	}

	/**
	 * Fills the common fields, then branches on the company flag. The exhibition flag and the
	 * organ name choose a label and an optional row.
	 */
	private void setData() {
		setTextString(zpplSelectTv, materialObjectBean.getSpecialtytypename());
		setTextString(zpmcPrefixEt, materialObjectBean.getProductprename());
		setTextString(zpmcEt, materialObjectBean.getProductname());
		setTextString(caiZhiTv, materialObjectBean.getMaterial());
		// Only the string "1" selects the sign number with label "报名编号". Any other value, null
		// included, shows the booth number under "摆放地点".
		if ("1".equals(materialObjectBean.getExternalexhibition())) {
			setTextString(zwhSpinnerTv, materialObjectBean.getSignnum());
			bmbhTv.setText("报名编号");
		} else {
			setTextString(zwhSpinnerTv, materialObjectBean.getBoothNumber());
			bmbhTv.setText("摆放地点");
		}
		// The organ row and its line become visible only when a name exists; otherwise they keep
		// the layout's visibility.
		if (!TextUtils.isEmpty(materialObjectBean.getOrganname())) {
			zzdwLayout.setVisibility(View.VISIBLE);
			zzdwLine.setVisibility(View.VISIBLE);
			setTextString(zzdwTv, materialObjectBean.getOrganname());
		}
		// Cleared first so the list reflects only this bean's files.
		picList.clear();
		if (materialObjectBean.getFilelist() != null && materialObjectBean.getFilelist().size() > 0) {
			picList.addAll(TransformationUtil.picAnnexListToAnnexLocalMediaList(materialObjectBean.getFilelist()));
		}
		// For example, three files give "已添加3张图片". With no files the view keeps its layout text.
		if (picList.size() > 0) {
			zptpSelectTv.setText("已添加" + picList.size() + "张图片");
		}
		setTextString(changEt, materialObjectBean.getProductlong());
		setTextString(kuanEt, materialObjectBean.getProductwidth());
		setTextString(gaoEt, materialObjectBean.getProductheight());
		setTextString(zhongliangEt, materialObjectBean.getProductweight());
		setTextString(zpjjTv, materialObjectBean.getProductintro());
		if (isCompany) {
			setTextString(tyxymEt, materialObjectBean.getCompanyno());
		} else {
			setAuthotInfo();
		}
		setTextString(dwmcEt, materialObjectBean.getCompanyname());
		setTextString(sjEt, materialObjectBean.getCompanymobile());
		setTextString(zjEt, materialObjectBean.getCompanytel());
		setTextString(czEt, materialObjectBean.getCompanyfax());

		setTextString(ybEt, materialObjectBean.getCompanypostcode());
		// Province, city and area are joined with no separator, so "A", "B" and "C" show as "ABC".
		setTextString(ssqTv, materialObjectBean.getCompanyprovince() + materialObjectBean.getCompanycity() + materialObjectBean.getCompanyarea());
		setTextString(xxdzEt, materialObjectBean.getCompanyaddr());
	}

	/**
	 * Fills the author and maker sections for non-company entries. Maker details are filled only
	 * when the team flag is "0"; otherwise only the collective description is shown.
	 */
	private void setAuthotInfo() {
		setTextString(sjzxmEt, materialObjectBean.getAuthorname());
		// Author gender "1" shows 男, and every other value, null included, shows 女. The maker
		// genders below differ: they set text only for "1" or "2" and otherwise leave the view
		// unchanged.
		if ("1".equals(materialObjectBean.getAuthorgender())) {
			szxbTv.setText("男");
		} else {
			szxbTv.setText("女");
		}
		setTextString(nlEt, materialObjectBean.getAuthorage());
		setTextString(sfzhEt, materialObjectBean.getAuthorident());
		setTextString(whcdSpinnerTv, materialObjectBean.getAutheduname());
		setTextString(zzOrRychSpinnerTv, materialObjectBean.getAuthortitle());
		// An explanation row appears only when the title is non-empty and not "无" and the
		// explanation itself is non-empty. The same test repeats for each maker below.
		if (!TextUtils.isEmpty(materialObjectBean.getAuthortitle()) && !"无".equals(materialObjectBean.getAuthortitle())) {
			if (!TextUtils.isEmpty(materialObjectBean.getAuthortitleexplain())) {
				sjzcsmTv.setVisibility(View.VISIBLE);
				setTextString(sjzcsmTv, materialObjectBean.getAuthortitleexplain());
			}
		}

		// Only the string "0" counts as individual. Any other value, null included, takes the
		// collective branch.
		if ("0".equals(materialObjectBean.getIsteam())) {//个人
			zzrLayout.setVisibility(View.VISIBLE);
			zzrsfc3rTv.setText("否");
			setTextString(zzzxmEt, materialObjectBean.getMakername());
			if ("1".equals(materialObjectBean.getMakergender())) {
				zzzrxb.setText("男");
			} else if ("2".equals(materialObjectBean.getMakergender())) {
				zzzrxb.setText("女");
			}
			setTextString(zzznlEt, materialObjectBean.getMakerage());
			setTextString(zzzsfzhEt, materialObjectBean.getMakerident());
			setTextString(zzzwhcdSpinnerTv, materialObjectBean.getMakeeduname());
			setTextString(zzzzzOrRychSpinnerTv, materialObjectBean.getMakertitle());

			if (!TextUtils.isEmpty(materialObjectBean.getMakertitle()) && !"无".equals(materialObjectBean.getMakertitle())) {
				if (!TextUtils.isEmpty(materialObjectBean.getMakertitleexplain())) {
					zzzzcsmTv.setVisibility(View.VISIBLE);
					setTextString(zzzzcsmTv, materialObjectBean.getMakertitleexplain());
				}
			}

			// The whole other-makers block is hidden when both the first and second maker names
			// are empty. If just one name is empty, only that maker's own sub-layout is hidden
			// below.
			if (TextUtils.isEmpty(materialObjectBean.getFmakername()) && TextUtils.isEmpty(materialObjectBean.getSmakername())) {
				qtzzrView.setVisibility(View.GONE);
				qtzzrLayout.setVisibility(View.GONE);
			}

			if (TextUtils.isEmpty(materialObjectBean.getFmakername())) {
				zzr1Layout.setVisibility(View.GONE);
			}
			// The first maker's fields are still written when its layout is hidden; they simply
			// stay out of sight. The same holds for the second maker.
			setTextString(zzr1xmEt, materialObjectBean.getFmakername());
			if ("1".equals(materialObjectBean.getFmakergender())) {
				zzr1xb.setText("男");
			} else if ("2".equals(materialObjectBean.getFmakergender())) {
				zzr1xb.setText("女");
			}
			setTextString(zzr1nlEt, materialObjectBean.getFmakerage());
			setTextString(zzr1sfzhEt, materialObjectBean.getFmakerident());
			setTextString(zzr1whcdSpinnerTv, materialObjectBean.getFmakereduname());
			setTextString(zzr1zzOrRychSpinnerTv, materialObjectBean.getFmakertitle());
			if (!TextUtils.isEmpty(materialObjectBean.getFmakertitle()) && !"无".equals(materialObjectBean.getFmakertitle())) {
				if (!TextUtils.isEmpty(materialObjectBean.getFmakertitleexplain())) {
					zz1zcsmTv.setVisibility(View.VISIBLE);
					setTextString(zz1zcsmTv, materialObjectBean.getFmakertitleexplain());
				}
			}

			if (TextUtils.isEmpty(materialObjectBean.getSmakername())) {
				zzr2Layout.setVisibility(View.GONE);
			}
			setTextString(zzr2xmEt, materialObjectBean.getSmakername());
			if ("1".equals(materialObjectBean.getSmakergender())) {
				zzr2xb.setText("男");
			} else if ("2".equals(materialObjectBean.getSmakergender())) {
				zzr2xb.setText("女");
			}

			setTextString(zzr2nlEt, materialObjectBean.getSmakerage());
			setTextString(zzr2sfzhEt, materialObjectBean.getSmakerident());
			setTextString(zzr2whcdSpinnerTv, materialObjectBean.getSmakereduname());
			setTextString(zzr2zzOrRychSpinnerTv, materialObjectBean.getSmakertitle());
			if (!TextUtils.isEmpty(materialObjectBean.getSmakertitle()) && !"无".equals(materialObjectBean.getSmakertitle())) {
				if (!TextUtils.isEmpty(materialObjectBean.getSmakertitleexplain())) {
					zz2zcsmTv.setVisibility(View.VISIBLE);
					setTextString(zz2zcsmTv, materialObjectBean.getSmakertitleexplain());
				}
			}
		} else {//集体
			// Shows the collective layout and sets zzrsfc3rTv to "是", where the individual branch
			// sets "否", then fills dwxxTv with the bean's company persons.
			jitiLayout.setVisibility(View.VISIBLE);
			zzrsfc3rTv.setText("是");
			setTextString(dwxxTv, materialObjectBean.getCompanypersons());
		}
	}


	/**
	 * Layout resource holding every id the bound fields refer to.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.activity_competition_opus_look;
	}

}

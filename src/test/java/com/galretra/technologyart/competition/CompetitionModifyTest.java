/*
 * Tests correcting a rejected competition work. It opens the work through the user's competitions
 * and their application details, checks the prefilled form and its name check, and replaces the
 * picture. After submitting it checks both the details screen and the stored competproducts record
 * CP1. A second test marks the work as special and external before opening it and checks that the
 * sign number, booth and chosen association are saved.
 */
package com.galretra.technologyart.competition;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.competition.AddOpusPictureActivity;
import com.galretra.technologyart.activity.competition.CompetitionOpusModifyActivity;
import com.galretra.technologyart.activity.competition.MyCompettionDetailsActivity;
import com.galretra.technologyart.activity.exhibition.SelectExhibitionGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galretra.technologyart.TestSupport.settle;
import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** CP6 correct a rejected competition work. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionModifyTest extends CompetitionTestBase {
    /**
     * Kept in a field because the details screen is still checked after the modify form it started
     * has closed.
     */
    private MyCompettionDetailsActivity details;

    /** "我的赛事" → the application → the rejected work's 修改 button. */
    private CompetitionOpusModifyActivity modifyRejected() throws Exception {
        // Opens the competitions of zhangsan01 and their application details; the first work there
        // is the rejected one, and its rightBtn opens the modify form.
        details = myDetails(myCompetitions("zhangsan01"));
        row(details, R.id.mRecycleView, 0).findViewById(R.id.rightBtn).performClick();
        CompetitionOpusModifyActivity form = nextLoaded(details, CompetitionOpusModifyActivity.class, R.id.zpmcEt);
        // settle runs after titleTv-style loading so that the prefilled fields and picture count
        // are in place before they are read.
        settle();
        return form;
    }

    @Test
    public void cp6CorrectARejectedWork() throws Exception {
        CompetitionOpusModifyActivity form = modifyRejected();
        assertEquals("修改作品信息", text(form, R.id.titlebar_title));
        assertEquals("青花山水瓶", text(form, R.id.zpmcEt));
        assertEquals("A01", text(form, R.id.zwhSpinnerTv));
        // The form starts with the stored name, booth A01 and one picture.
        assertEquals("已添加1张图片", text(form, R.id.zptpSelectTv));
        // An emptied name blocks submission with "请输入作品名称".
        type(form, R.id.zpmcEt, "");
        click(form, R.id.subBtn);
        assertEquals("请输入作品名称", toast());
        type(form, R.id.zpmcEt, "青花山水梅瓶");
        pick(form, R.id.zzOrRychSpinnerTv, "工艺美术大师");

        click(form, R.id.zptpSelectTv);
        AddOpusPictureActivity pictures = next(form, AddOpusPictureActivity.class);
        // The existing picture is deleted first, then row 0 becomes the add slot, and the picker
        // supplies a new picture.
        row(pictures, R.id.recyclerView1, 0).findViewById(R.id.ll_delete).performClick();
        idle();
        row(pictures, R.id.recyclerView1, 0).findViewById(R.id.imgLayout).performClick();
        answerPicker(pictures);
        click(pictures, R.id.titlebar_right);

        click(form, R.id.subBtn);
        waitFor(form::isFinishing);
        assertEquals("提交成功", toast());
        // The details screen is refreshed after the form closes; the work turns to 待审核 and its
        // correction button is hidden.
        waitFor(() -> "待审核".equals(text(details, R.id.applyStateTv)));
        View work = row(details, R.id.mRecycleView, 0);
        assertEquals("审核状态：待审核", ((TextView) work.findViewById(R.id.stateTv)).getText().toString());
        assertEquals(View.GONE, work.findViewById(R.id.rightBtn).getVisibility());

        JSONObject stored = record("competproducts", "productid", "CP1");
        assertEquals("青花山水梅瓶", stored.getString("productname"));
        // The stored work gets the new name and title, auditresult "0", and a single file whose
        // accid differs from the old F1, so the picture really was replaced.
        assertEquals("0", stored.getString("auditresult"));
        assertEquals("工艺美术大师", stored.getString("authortitle"));
        JSONArray files = stored.getJSONArray("filelist");
        assertEquals(1, files.size());
        assertNotEquals("F1", files.getJSONObject(0).getString("accid"));
    }

    @Test
    public void cp6ASpecialWorkKeepsItsSignNumbersBoothAndItsAssociation() throws Exception {
        // Flags the stored work as special (signsource "1") and external (externalexhibition "1")
        // with sign number TS-0002 before the form reads it.
        JSONObject special = record("competproducts", "productid", "CP1");
        special.put("signsource", "1");
        special.put("externalexhibition", "1");
        special.put("signnum", "TS-0002");
        CompetitionOpusModifyActivity form = modifyRejected();
        assertEquals("TS-0002", text(form, R.id.zwhEt));
        click(form, R.id.zzdwTv);
        SelectExhibitionGroupActivity groups = next(form, SelectExhibitionGroupActivity.class);
        // The association list is waited for until it has at least two rows, so that row 1 can be
        // picked.
        waitFor(() -> count(groups, R.id.mRecycleView) > 1);
        String association = ((TextView) row(groups, R.id.mRecycleView, 1).findViewById(R.id.nameTv)).getText().toString();
        row(groups, R.id.mRecycleView, 1).performClick();
        idle();

        click(form, R.id.subBtn);
        waitFor(form::isFinishing);
        // On submission the record gets booth B07 and the chosen association; that association is
        // not the default 江西省工艺美术协会, which shows the choice was saved.
        assertEquals("B07", special.getString("boothNumber"));
        assertEquals(association, special.getString("organname"));
        assertTrue(!"江西省工艺美术协会".equals(association));
    }
}

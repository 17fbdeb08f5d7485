/*
 * Tests signing works up for a competition. A page lists the works added so far, each filled in
 * through a separate work form. The page is submitted only after its notice is ticked and a
 * confirm dialog is answered. Tests cover the checks on each form, booth and author limits, a
 * sign-up blocked until the user joins the linked exhibition, and a sign number resolved into a
 * booth for an external exhibition. A special application is refused when the work's booth does
 * not match the competition's. Results are read from the screens and the stored tables, and some
 * tests change stored records first.
 */
package com.galretra.technologyart.competition;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.competition.AddOpusPictureActivity;
import com.galretra.technologyart.activity.competition.CompetitionListActivity;
import com.galretra.technologyart.activity.competition.CompetitionOpusSignUpActivity;
import com.galretra.technologyart.activity.competition.CompetitionSignUpActivity;
import com.galretra.technologyart.activity.competition.MyCompettionDetailsActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionDetailsActivity;
import com.galretra.technologyart.activity.exhibition.SelectCategoryActivity;
import com.galretra.technologyart.activity.exhibition.SelectExhibitionGroupActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.galretra.technologyart.TestSupport.settle;
import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** CP3 sign up works for an exhibit competition. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionSignUpTest extends CompetitionTestBase {

    /**
     * user names the signed-in account, row the competition in the list, and button which sign-up
     * button is used, such as rigBtv for a regular sign-up or specialBtv for a special one.
     */
    CompetitionSignUpActivity signUp(String user, int row, int button) throws Exception {
        return signUpFrom(user, row, button, CompetitionSignUpActivity.class);
    }

    /** Fills the work form as a user does; the booth (or sign number and association) is the caller's. */
    void fillWork(CompetitionOpusSignUpActivity form, String name, String author, String ident) throws Exception {
        // The category is picked in two clicks, the first row and then the child_layout of the
        // second row, and confirmed with titlebar_right.
        click(form, R.id.zpplSelectTv);
        SelectCategoryActivity categories = next(form, SelectCategoryActivity.class);
        RecyclerView rv = categories.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getAdapter() != null);
        row(rv, 0).performClick();
        row(rv, 1).findViewById(R.id.child_layout).performClick();
        click(categories, R.id.titlebar_right);
        type(form, R.id.zpmcEt, name);
        type(form, R.id.caizhiEt, "瓷土");
        click(form, R.id.zptpSelectTv);
        AddOpusPictureActivity pictures = next(form, AddOpusPictureActivity.class);
        row(pictures, R.id.recyclerView1, 0).findViewById(R.id.imgLayout).performClick();
        answerPicker(pictures);
        click(pictures, R.id.titlebar_right);
        // Length, width and height are each set to 30, and the weight to 4.
        for (int id : new int[]{R.id.changEt, R.id.kuanEt, R.id.gaoEt}) type(form, id, "30");
        type(form, R.id.zhongliangEt, "4");
        type(form, R.id.zpjjMlet, "釉色温润，器型端庄。");
        type(form, R.id.sjzxmEt, author);
        // Chooses the rbGilr and rbYes radio buttons, whose follow-up fields are filled right
        // after them.
        click(form, R.id.rbGilr);
        type(form, R.id.nlEt, "38");
        type(form, R.id.sfzhEt, ident);
        pick(form, R.id.whcdSpinnerTv, "本科");
        pick(form, R.id.zzOrRychSpinnerTv, "工艺美术大师");
        click(form, R.id.rbYes);
        type(form, R.id.dwxxMlet, "瓷艺坊全体成员");
        type(form, R.id.dwmcEt, "景德镇瓷艺坊");
        type(form, R.id.sjEt, "13900000009");
        type(form, R.id.ybEt, "333000");
        pickAddress(form, R.id.ssqTv);
        type(form, R.id.xxdzEt, "陶阳路8号");
    }

    /** Ticks the notice if needed and answers the confirm dialog of the page's submit button. */
    static void send(CompetitionSignUpActivity page) throws InterruptedException {
        // The notice is ticked through bmxuzTv and its confirm dialog only when the box is
        // unchecked, so a page ticked earlier does not go through the notice again.
        if (!((CheckBox) page.findViewById(R.id.bmxzCb)).isChecked()) {
            click(page, R.id.bmxuzTv);
            confirm();
        }
        // settle runs before confirm so that the confirm dialog raised by the submit click exists
        // when it is answered.
        click(page, R.id.subBtn);
        settle();
        confirm();
    }

    /** Sends the works and returns the success screen's intent. */
    static Intent submit(CompetitionSignUpActivity page) throws InterruptedException {
        send(page);
        // Submission is complete once the page finishes; the returned intent is the one that
        // starts the success screen.
        waitFor(page::isFinishing);
        return TestSupport.started(page, JoinMemberSuccessActivity.class);
    }

    @Test
    public void cp3SignUpWorksForAnExhibitCompetition() throws Exception {
        CompetitionSignUpActivity page = signUp("zhangsan01", 0, R.id.rigBtv);
        // maxTipTv shows both limits: 2 works per booth and 2 per author.
        assertEquals("一个展位只能报名2件作品， 同一作者只能报2件作品", text(page, R.id.maxTipTv));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ckbmBtn).getVisibility());
        // Submitting the page with no works gives "请先添加报名信息".
        click(page, R.id.subBtn);
        assertEquals("请先添加报名信息", toast());

        click(page, R.id.addBtn);
        CompetitionOpusSignUpActivity form = next(page, CompetitionOpusSignUpActivity.class);
        click(form, R.id.subBtn);
        // On an empty work form the category is the first check.
        assertEquals("请选择作品品类", toast());
        fillWork(form, "釉里红梅瓶", "王芳", "360202198509172027");
        assertEquals("已添加1张图片", text(form, R.id.zptpSelectTv));
        // The association is already filled with 江西省工艺美术协会 before one is chosen.
        assertEquals("江西省工艺美术协会", text(form, R.id.zzdwTv));
        // Picking booth A01 brings up "网络繁忙，请稍后再试"; A02 is accepted, and the stored work later
        // shows boothid B2 for it.
        pick(form, R.id.zwhSpinnerTv, "A01");
        assertEquals("网络繁忙，请稍后再试", toast());
        pick(form, R.id.zwhSpinnerTv, "A02");
        click(form, R.id.subBtn);
        assertTrue(form.isFinishing());
        assertEquals(1, count(page, R.id.competitionOpusRv));

        click(page, R.id.subBtn);
        // The works are listed, but the page still refuses to submit until the notice is ticked.
        assertEquals("请先阅读并勾选参赛须知", toast());
        Intent success = submit(page);
        // The success text counts the one work just added, and the competition list's static
        // isLoad is set.
        assertEquals("您已成功报名1件作品，我们将在大赛申报截止后统一审核,审核结果可以在“我的”-“我的赛事”中查看", success.getStringExtra("tishi2"));
        assertTrue(CompetitionListActivity.isLoad);

        List<JSONObject> works = table("competproducts");
        // The newest stored work is the last item in competproducts.
        JSONObject stored = works.get(works.size() - 1);
        assertEquals("釉里红梅瓶", stored.getString("productname"));
        assertEquals("CA1", stored.getString("applyid"));
        assertEquals("B2", stored.getString("boothid"));
        assertEquals("江西省工艺美术协会", stored.getString("organname"));
        assertEquals(1, stored.getJSONArray("filelist").size());
        // The application CA1 gets applystate "0"; the user's details screen then shows 待审核 and
        // counts 3 works, including the new one.
        assertEquals("0", record("competapplies", "applyid", "CA1").getString("applystate"));
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), MyCompettionDetailsActivity.class)
                .putExtra("competid", "C2001").putExtra("competstyle", "2");
        MyCompettionDetailsActivity details = open(MyCompettionDetailsActivity.class, mine);
        waitFor(() -> "参赛作品信息（3件）".equals(text(details, R.id.cszpxxTv)));
        assertEquals("待审核", text(details, R.id.applyStateTv));
    }

    @Test
    public void cp3AnEditRefusedByTheAuthorLimitLeavesTheListedWorkAsItWas() throws Exception {
        // Lowers the competition's per-author limit to 1 before the page reads it.
        record("competitions", "competid", "C2001").put("maxpersonal", 1);
        CompetitionSignUpActivity page = signUp("zhangsan01", 0, R.id.rigBtv);
        String[][] works = {{"釉里红梅瓶", "王芳", "360202198509172027"}, {"青花盘", "李华", "360202198601011234"}};
        for (String[] work : works) {
            click(page, R.id.addBtn);
            CompetitionOpusSignUpActivity form = next(page, CompetitionOpusSignUpActivity.class);
            fillWork(form, work[0], work[1], work[2]);
            pick(form, R.id.zwhSpinnerTv, "A02");
            click(form, R.id.subBtn);
            assertTrue(form.isFinishing());
        }
        // The second work is edited to carry the first work's author and ID number, which would
        // give that author two works.
        row(page, R.id.competitionOpusRv, 1).performClick();
        CompetitionOpusSignUpActivity edit = next(page, CompetitionOpusSignUpActivity.class);
        type(edit, R.id.sjzxmEt, "王芳");
        type(edit, R.id.sfzhEt, "360202198509172027");
        click(edit, R.id.subBtn);
        assertEquals("根据大赛要求，同一作者只能申报1件套作品，王芳已添加1件套作品", toast());
        // The refusal names the author and the limit, and the static list behind the page still
        // holds 李华 at index 1.
        assertEquals("李华", CompetitionSignUpActivity.competitionOpusBeans.get(1).getAuthorname());
    }

    @Test
    public void cp3TheNoticeMustBeTicked() throws Exception {
        Dialog notice = noticeOf("zhangsan01", 0, R.id.rigBtv);
        assertEquals("大赛填报须知", ((android.widget.TextView) notice.findViewById(R.id.tbxzTv)).getText().toString());
        // Confirming the notice dialog without ticking it gives "请确认已认真阅读《大赛填报须知》!".
        notice.findViewById(R.id.submitBtv).performClick();
        assertEquals("请确认已认真阅读《大赛填报须知》!", toast());
    }

    @Test
    public void cp3AnUnregisteredExhibitionGreysTheButtonsUntilSignedUp() throws Exception {
        // lisi_2020 is not registered for the linked exhibition, so the page shows
        // exhibitionLayout and leaves the add and submit buttons unclickable.
        CompetitionSignUpActivity page = signUp("lisi_2020", 0, R.id.rigBtv);
        waitFor(() -> page.findViewById(R.id.exhibitionLayout).getVisibility() == View.VISIBLE);
        assertEquals("2025年度工艺美术精品展，请点击报名。", text(page, R.id.exhibitionContent));
        assertFalse(page.findViewById(R.id.addBtn).isClickable() || page.findViewById(R.id.subBtn).isClickable());

        click(page, R.id.exhibitionBtn);
        // exhibitionBtn opens the exhibition details for E1001.
        assertEquals("E1001", TestSupport.started(page, ExhibitionDetailsActivity.class).getStringExtra("exhibitionid"));
        // Adds a registration for user 20002 to exhibitionapplies and posts the
        // "refreshCompetitionSignUpInfo" event; the page then makes both buttons clickable and
        // hides the exhibition prompt.
        JSONObject registration = new JSONObject();
        registration.put("exhibitionapplyid", "EA9");
        registration.put("exhibitionid", "E1001");
        registration.put("userid", "20002");
        table("exhibitionapplies").add(registration);
        EventBus.getDefault().post("refreshCompetitionSignUpInfo");
        waitFor(() -> page.findViewById(R.id.addBtn).isClickable());
        assertTrue(page.findViewById(R.id.subBtn).isClickable());
        assertEquals(View.GONE, page.findViewById(R.id.exhibitionLayout).getVisibility());
    }

    @Test
    public void cp3ExternalExhibitionResolvesTheSignNumber() throws Exception {
        // The third competition's work form shows the sign-number field zwhEt.
        CompetitionSignUpActivity page = signUp("zhangsan01", 2, R.id.rigBtv);
        click(page, R.id.addBtn);
        CompetitionOpusSignUpActivity form = next(page, CompetitionOpusSignUpActivity.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.zwhEt).getVisibility());
        fillWork(form, "漆画·春山", "王芳", "360202198509172027");
        click(form, R.id.subBtn);
        // An external exhibition requires a chosen association before anything else is checked.
        assertEquals("请选择所属省协会", toast());
        click(form, R.id.zzdwTv);
        SelectExhibitionGroupActivity groups = next(form, SelectExhibitionGroupActivity.class);
        waitFor(() -> count(groups, R.id.mRecycleView) > 0);
        String association = ((android.widget.TextView) row(groups, R.id.mRecycleView, 1).findViewById(R.id.nameTv)).getText().toString();
        row(groups, R.id.mRecycleView, 1).performClick();
        idle();
        assertEquals(association, text(form, R.id.zzdwTv));

        // An empty sign number and the unknown BM404 both bring up the busy toast and keep the
        // form open; only BM001 lets it close.
        click(form, R.id.subBtn);
        assertEquals("网络繁忙，请稍后再试", toast());
        type(form, R.id.zwhEt, "BM404");
        assertEquals("网络繁忙，请稍后再试", toastAfter(() -> click(form, R.id.subBtn)));
        assertFalse(form.isFinishing());
        type(form, R.id.zwhEt, "BM001");
        click(form, R.id.subBtn);
        waitFor(form::isFinishing);

        submit(page);
        JSONObject stored = table("competproducts").get(table("competproducts").size() - 1);
        // The stored work has the sign number BM001, booth A05 and the chosen association.
        assertEquals("A05", stored.getString("boothNumber"));
        assertEquals("BM001", stored.getString("signnum"));
        assertEquals(association, stored.getString("organname"));
    }

    @Test
    public void cp3ASpecialApplyNeedsTheCompetitionsBooth() throws Exception {
        // specialBtv starts a special application; the work carries sign number TS-0002 and the
        // first association.
        CompetitionSignUpActivity page = signUp("zhangsan01", 0, R.id.specialBtv);
        click(page, R.id.addBtn);
        CompetitionOpusSignUpActivity form = next(page, CompetitionOpusSignUpActivity.class);
        fillWork(form, "青花缠枝莲纹罐", "王芳", "360202198509172027");
        click(form, R.id.zzdwTv);
        SelectExhibitionGroupActivity groups = next(form, SelectExhibitionGroupActivity.class);
        waitFor(() -> count(groups, R.id.mRecycleView) > 0);
        row(groups, R.id.mRecycleView, 0).performClick();
        type(form, R.id.zwhEt, "TS-0002");
        click(form, R.id.subBtn);
        waitFor(form::isFinishing);

        // The work form accepts this work, but the page's submission is refused with
        // "作品展位号与大赛展位不一致，请核对" and the page stays open.
        send(page);
        assertEquals("作品展位号与大赛展位不一致，请核对", toast());
        assertFalse(page.isFinishing());
    }
}

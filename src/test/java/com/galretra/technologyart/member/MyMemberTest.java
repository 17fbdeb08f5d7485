/*
 * Checks how 我的会员 renders each membership state read from the Backend store, and how the
 * member-information screens for personal, group and candidate accounts are filled. right reads
 * the right-hand text of a SuperTextView, and reopen opens a fresh MyMemberActivity so that
 * changed store fields are read again. shown asks whether a view is really on screen. Tests either
 * open a seeded account through YouthTest.myMember, or change a member record in place and reopen
 * the screen.
 */
package com.galretra.technologyart.member;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.member.CadidateInfonActivity;
import com.galretra.technologyart.activity.member.JoinMemberActivity;
import com.galretra.technologyart.activity.member.MemberInfoiActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberInfoActivity;
import com.galretra.technologyart.activity.member.personal.WorkInfoActivity;
import com.galretra.technologyart.view.SuperTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** ME5 my membership status, ME6 my member information. */
@RunWith(RobolectricTestRunner.class)
public class MyMemberTest extends Steps {

    /**
     * Finds the SuperTextView by id under any root view and returns its right-hand text; the cast
     * throws if the id belongs to another widget type.
     */
    static String right(View screen, int id) {
        return ((SuperTextView) screen.findViewById(id)).getRightTextView().getText().toString();
    }

    /** Opens 我的会员 again from the "My" tab and waits for its data. */
    static MyMemberActivity reopen(MainActivity main) throws Exception {
        // Each call starts a new MyMemberActivity, so a test that changed the store sees a screen
        // loaded from the current record, not the earlier one.
        click(main, R.id.woDeHuiYuan);
        MyMemberActivity my = next(main, MyMemberActivity.class);
        TestSupport.settle();
        return my;
    }

    /**
     * isShown is false when the view or any ancestor is hidden, so it reflects what a user sees
     * rather than the view's own visibility flag.
     */
    static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    /**
     * A current personal member sees the member card, a grade row, the fee button and no join
     * button. Opening the screen also leaves membertype and the grade list in SPutil.
     */
    @Test
    public void me5MyMembershipShowsTheStoredRecord() throws Exception {
        MyMemberActivity my = YouthTest.myMember("zhangsan01");
        assertEquals(View.VISIBLE, my.findViewById(R.id.memberLayout).getVisibility());
        assertEquals("个人普通会员", text(my, R.id.memberTypeMtv));
        assertEquals("2030-12-31到期", text(my, R.id.dateMtv));
        assertEquals("张三", text(my, R.id.nameTv));
        GridView grades = my.findViewById(R.id.tagGridView);
        // The adapter's getView is called directly, so the first grade row is checked whether or
        // not the grid has laid it out.
        View grade = grades.getAdapter().getView(0, null, grades);
        assertEquals("陶瓷艺术专业委员会", ((TextView) grade.findViewById(R.id.left1Tv)).getText().toString());
        assertEquals("2030-12-31 到期", ((TextView) grade.findViewById(R.id.endDateTv)).getText().toString());
        assertTrue(shown(my, R.id.jiaoFeiRb));
        assertFalse(shown(my, R.id.jrhyRb));
        assertFalse(shown(my, R.id.middleTv));
        assertEquals("11", SPutil.getLogingMessage("membertype"));
        assertEquals(1, ((List<?>) SPutil.readObject("grade")).size());
    }

    /**
     * Changes one field of the stored member at a time and reopens the screen to see the state
     * derived from it.
     */
    @Test
    public void me5EachMemberStateFromTheBackend() throws Exception {
        MainActivity main = signIn("zhangsan01", R.id.btnThree);
        JSONObject member = Backend.store().find("members", "userid", "20001");
        // The record is changed in place and never saved back, yet later opens see the change.
        // With an empty enddate, the screen shows the 制证中 state and hides both action buttons.
        member.put("enddate", "");
        MyMemberActivity issuing = reopen(main);
        assertEquals("您于2023-12-20申请加入个人普通会员", text(issuing, R.id.middleTv));
        assertEquals("制证中", text(issuing, R.id.stateTv));
        assertTrue(shown(issuing, R.id.stateTv));
        assertFalse(shown(issuing, R.id.jrhyRb));
        assertFalse(shown(issuing, R.id.jiaoFeiRb));

        // A past end date gets the expired marker in the date line.
        member.put("enddate", "2020-01-01");
        assertEquals("2020-01-01（已过期 ）", text(reopen(main), R.id.dateMtv));

        // With hasrenew 0 and a past date, the marker becomes renewed-and-under-review and the fee
        // button is removed.
        member.put("hasrenew", "0");
        MyMemberActivity renewing = reopen(main);
        assertEquals("2020-01-01（已续费，审核中）", text(renewing, R.id.dateMtv));
        assertEquals(View.GONE, renewing.findViewById(R.id.jiaoFeiRb).getVisibility());

        // memberstatus 2 still shows the member layout, with the name in memberTypeMtv and no join
        // button.
        member.put("memberstatus", "2");
        MyMemberActivity former = reopen(main);
        assertEquals(View.VISIBLE, former.findViewById(R.id.memberLayout).getVisibility());
        assertEquals("张三", text(former, R.id.memberTypeMtv));
        assertFalse(shown(former, R.id.jrhyRb));
    }

    /**
     * A rejected group applicant sees its application line and the rejection state, with no member
     * type or join button. An account with no record sees the join offer, gets a toast instead of
     * member information, and its join button opens JoinMemberActivity.
     */
    @Test
    public void me5ApplicantsAndNonMembers() throws Exception {
        MyMemberActivity applicant = YouthTest.myMember("tuanti02");
        assertEquals("您于2025-02-10申请加入团体会员", text(applicant, R.id.middleTv));
        assertEquals("申请被驳回，请在“业务办理进展”中进行修改提交", text(applicant, R.id.stateTv));
        // The memberstatus saved at login is 0 for an applicant, the same value a non-member gets.
        assertEquals("0", SPutil.getLogingMessage("memberstatus"));
        assertFalse(shown(applicant, R.id.jrhyRb));
        assertFalse(shown(applicant, R.id.memberTypeMtv));

        MyMemberActivity none = YouthTest.myMember("lisi_2020");
        assertEquals("您当前还不是会员，加入会员享受专属特权", text(none, R.id.middleTv));
        assertTrue(shown(none, R.id.jrhyRb));
        assertFalse(shown(none, R.id.memberTypeMtv));
        assertFalse(shown(none, R.id.jiaoFeiRb));
        click(none, R.id.hyxxStv);
        assertToast("您还不是会员");
        click(none, R.id.jrhyRb);
        next(none, JoinMemberActivity.class);
    }

    @Test
    public void me6MyPersonalMemberInformation() throws Exception {
        MyMemberActivity my = YouthTest.myMember("zhangsan01");
        click(my, R.id.hyxxStv);
        MemberInfoiActivity info = next(my, MemberInfoiActivity.class);
        // The rows fill after the screen loads, so the name row is polled until it is non-empty
        // before any field is read.
        waitFor(() -> !right(info.getWindow().getDecorView(), R.id.nameStv).isEmpty());
        View page = info.getWindow().getDecorView();
        assertEquals("男", right(page, R.id.sexStv));
        assertEquals("景德镇青花瓷研究所", right(page, R.id.companynameStv));
        assertEquals("江西省景德镇市珠山区珠山中路88号", right(page, R.id.workAddressStv));
        assertEquals(View.VISIBLE, info.findViewById(R.id.zjzLayout).getVisibility());
        ListView rows = info.findViewById(R.id.studyAndWorkListView);
        // The combined list has two entries. Position 0 is a work row whose name joins the company
        // with its date range in full-width parentheses.
        assertEquals(2, rows.getAdapter().getCount());
        View work = rows.getAdapter().getView(0, null, rows);
        assertEquals("景德镇青花瓷研究所（2010-07-01至2024-12-31）", ((TextView) work.findViewById(R.id.nameStv)).getText().toString());
        // Tapping a row's rootLayout opens WorkInfoActivity, which lists the member's one work
        // record.
        work.findViewById(R.id.rootLayout).performClick();
        WorkInfoActivity works = next(info, WorkInfoActivity.class);
        assertEquals(1, ((ListView) works.findViewById(R.id.listView)).getAdapter().getCount());
    }

    /**
     * Group and candidate accounts open different information screens from the same hyxxStv row.
     */
    @Test
    public void me6GroupAndCandidateInformation() throws Exception {
        MyMemberActivity group = YouthTest.myMember("tuanti01");
        click(group, R.id.hyxxStv);
        GroupMemberInfoActivity info = next(group, GroupMemberInfoActivity.class);
        waitFor(() -> "华艺工坊".equals(right(info.getWindow().getDecorView(), R.id.dwmcStv)));
        assertEquals("华艺工坊 会员单位", right(info.getWindow().getDecorView(), R.id.pbnrStv));

        MyMemberActivity candidate = YouthTest.myMember("houxuan01");
        click(candidate, R.id.hyxxStv);
        CadidateInfonActivity cadidate = next(candidate, CadidateInfonActivity.class);
        // The candidate screen counts as loaded once its list has an adapter; after that the
        // company row can be read.
        waitFor(() -> ((ListView) cadidate.findViewById(R.id.studyAndWorkListView)).getAdapter() != null);
        assertEquals("福州漆艺研究所", right(cadidate.getWindow().getDecorView(), R.id.companynameStv));
    }
}

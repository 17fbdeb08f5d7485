/*
 * Checks what a signed-in user sees of the applications the test backend starts with. One account
 * has a single rejected application, and another has a pending live-creation one. Each test goes
 * through myCompetitions, which signs in and opens the list from the My tab, and then through
 * myDetails, which taps row 0 and waits until the state text has loaded. Screens that the app
 * starts are opened with the intent it started them with, through next, nextLoaded or
 * TestSupport.started. One test edits backend records before signing in, which shows that the
 * review results come from the backend each time.
 */
package com.galretra.technologyart.competition;

import android.content.Intent;
import android.view.View;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.competition.AddOpusPictureActivity;
import com.galretra.technologyart.activity.competition.CompetitionInstructionsActivity;
import com.galretra.technologyart.activity.competition.CompetitionOpusLookOverActivity;
import com.galretra.technologyart.activity.competition.CompetitionSignUpActivity;
import com.galretra.technologyart.activity.competition.CreationConceptActivity;
import com.galretra.technologyart.activity.competition.LiveCompetitionSiginTableActivity;
import com.galretra.technologyart.activity.competition.MyCompetitionListActivity;
import com.galretra.technologyart.activity.competition.MyCompettionDetailsActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galretra.technologyart.TestSupport.settle;
import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** CP5 follow my competition applications. */
@RunWith(RobolectricTestRunner.class)
public class MyCompetitionTest extends CompetitionTestBase {

    @Test
    public void cp5FollowMyCompetitionApplications() throws Exception {
        MyCompetitionListActivity mine = myCompetitions("zhangsan01");
        assertEquals(1, count(mine, R.id.mRecycleView));
        assertTrue(find(row(mine, R.id.mRecycleView, 0), "审核未通过") != null);

        MyCompettionDetailsActivity details = myDetails(mine);
        assertEquals("审核未通过", text(details, R.id.applyStateTv));
        assertEquals("驳回原因：部分作品需修改后重新提交", text(details, R.id.resultTv));
        assertEquals("参赛作品信息（2件）", text(details, R.id.cszpxxTv));
        assertEquals(View.GONE, details.findViewById(R.id.xcLayout).getVisibility());
        // Row 0 is the rejected work and row 1 the passed one. Only the rejected work shows
        // rightBtn.
        View rejected = row(details, R.id.mRecycleView, 0), passed = row(details, R.id.mRecycleView, 1);
        assertEquals("审核状态：未通过", ((android.widget.TextView) rejected.findViewById(R.id.stateTv)).getText().toString());
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.rightBtn).getVisibility());
        assertEquals(View.GONE, passed.findViewById(R.id.rightBtn).getVisibility());

        passed.performClick();
        // A passed work opens for viewing, and nextLoaded waits until its name field has been
        // filled from the backend.
        CompetitionOpusLookOverActivity work = nextLoaded(details, CompetitionOpusLookOverActivity.class, R.id.zpmcEt);
        assertEquals("粉彩茶具", text(work, R.id.zpmcEt));
        assertEquals("摆放地点", text(work, R.id.bmbhTv));
        assertEquals("A01", text(work, R.id.zwhSpinnerTv));
        assertEquals("江西省工艺美术协会", text(work, R.id.zzdwTv));
        assertEquals("是", text(work, R.id.zzrsfc3rTv));
        assertEquals("已添加1张图片", text(work, R.id.zptpSelectTv));
        click(work, R.id.zptpSelectTv);
        // started asserts that tapping the picture count opened the picture screen.
        TestSupport.started(work, AddOpusPictureActivity.class);

        click(details, R.id.jxbmBtn);
        // The continue button opens the sign-up screen with "update" set to true. Opened with that
        // intent, it loads the title and shows ckbmBtn.
        Intent more = TestSupport.started(details, CompetitionSignUpActivity.class);
        assertTrue(more.getBooleanExtra("update", false));
        CompetitionSignUpActivity page = open(CompetitionSignUpActivity.class, more);
        waitFor(() -> !text(page, R.id.titleTv).isEmpty());
        assertEquals("第十届陶瓷艺术创新大赛", text(page, R.id.titleTv));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ckbmBtn).getVisibility());
    }

    @Test
    public void cp5OpenedRightAfterAChangeTheListShowsEachApplicationOnce() throws Exception {
        // Setting isLoad to true acts like opening the list right after a change. The list must
        // still hold a single row once settle has let any further load finish, and the flag must
        // be cleared.
        CommRefreshListActivity.isLoad = true;
        MyCompetitionListActivity mine = myCompetitions("zhangsan01");
        settle();
        assertEquals(1, count(mine, R.id.mRecycleView));
        assertFalse(CommRefreshListActivity.isLoad);
    }

    @Test
    public void cp5ALiveCreationApplicationOpensItsDocumentsReadOnly() throws Exception {
        // The second account's pending live-creation application opens its documents read-only:
        // the name field is disabled and the submit button is hidden.
        MyCompettionDetailsActivity details = myDetails(myCompetitions("lisi_2020"));
        assertEquals("待审核", text(details, R.id.applyStateTv));
        assertEquals("青年组", text(details, R.id.zbSpinnerTv));
        assertEquals("创作理念书（1份）", text(details, R.id.cszpxxTv));

        click(details, R.id.dsbmbTv);
        LiveCompetitionSiginTableActivity sheet = nextLoaded(details, LiveCompetitionSiginTableActivity.class, R.id.zzxmEt);
        assertEquals("李四", text(sheet, R.id.zzxmEt));
        assertFalse(sheet.findViewById(R.id.zzxmEt).isEnabled());
        assertEquals(View.GONE, sheet.findViewById(R.id.subBtn).getVisibility());
        click(details, R.id.cssmsTv);
        assertEquals("青瓷·月", text(nextLoaded(details, CompetitionInstructionsActivity.class, R.id.zpmcEt), R.id.zpmcEt));
        // On a live-creation application, row 0 of the details list opens the idea statement, not
        // a work.
        row(details, R.id.mRecycleView, 0).performClick();
        CreationConceptActivity idea = nextLoaded(details, CreationConceptActivity.class, R.id.zpmcEt);
        assertEquals("以月色入釉。", text(idea, R.id.czgxTv));
    }

    @Test
    public void cp5AReviewSetOnTheBackendShows() throws Exception {
        // Product CP1 gets an auditresult of "1" and application CA1 an applystate of "1" before
        // sign-in. The list and details then show success, and the work no longer shows rightBtn.
        record("competproducts", "productid", "CP1").put("auditresult", "1");
        record("competapplies", "applyid", "CA1").put("applystate", "1");
        MyCompetitionListActivity mine = myCompetitions("zhangsan01");
        assertTrue(find(row(mine, R.id.mRecycleView, 0), "报名成功") != null);
        MyCompettionDetailsActivity details = myDetails(mine);
        assertEquals("报名成功", text(details, R.id.applyStateTv));
        assertEquals(View.GONE, row(details, R.id.mRecycleView, 0).findViewById(R.id.rightBtn).getVisibility());
    }
}

/*
 * Covers browsing competitions. The tests reach the list from the home menu, search it, open one
 * competition's details with its notice popup, and move on to the history list and the
 * award-winning works. They also open details from a home banner that passes only an id, and check
 * that details or awards screens opened with no id show "id为空" and close. Checks look for texts
 * inside rows and read view text and visibility.
 */
package com.galretra.technologyart.competition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.competition.AwardOpusListActivity;
import com.galretra.technologyart.activity.competition.CompetitionDetailsActivity;
import com.galretra.technologyart.activity.competition.CompetitionListActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** CP1 browse competitions and read one, CP2 the award-winning works. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionBrowseTest extends CompetitionTestBase {

    /**
     * The home menu fills in asynchronously, so the "赛事" entry is waited for before it is clicked;
     * the list is returned only after it has loaded.
     */
    private CompetitionListActivity fromHomeMenu() throws InterruptedException {
        MainActivity main = open(MainActivity.class, null);
        waitFor(() -> find(main.findViewById(R.id.pagemenu), "赛事") != null);
        clickText(main.findViewById(R.id.pagemenu), "赛事");
        CompetitionListActivity list = next(main, CompetitionListActivity.class);
        loaded(list);
        return list;
    }

    @Test
    public void cp1BrowseCompetitionsAndReadOne() throws Exception {
        CompetitionListActivity list = fromHomeMenu();
        // Three current competitions are listed; the first card shows title, categories, sign-up
        // dates and the quick sign-up label.
        assertEquals(3, count(list, R.id.mRecycleView));
        View first = row(list, R.id.mRecycleView, 0);
        assertTrue(find(first, "第十届陶瓷艺术创新大赛") != null && find(first, "陶瓷专业赛/实物大赛") != null);
        assertTrue(find(first, "报名日期：2025-02-20至2030-06-30") != null && find(first, "快速报名") != null);

        first.performClick();
        // The details screen is taken once titleTv has loaded, and the intent carries competition
        // id C2001.
        CompetitionDetailsActivity details = nextLoaded(list, CompetitionDetailsActivity.class, R.id.titleTv);
        assertEquals("C2001", details.getIntent().getStringExtra("competid"));
        assertEquals("收费：￥200", text(details, R.id.needpayTv));
        // Both end dates are counted, so 08-01 to 08-10 reads as 10 days.
        assertEquals("2030-08-01至2030-08-10（10天）", text(details, R.id.jbsjTv));
        assertEquals("立即报名", text(details, R.id.subBtn));
        // The awards button hjqkBtn stays hidden for this current competition, while the ended one
        // in cp2 shows it.
        assertEquals(View.GONE, details.findViewById(R.id.hjqkBtn).getVisibility());
        click(details, R.id.bmxzLayoutBtn);
        // The sign-up notice opens as a popup window, so its text is read from the application's
        // latest popup and not from the activity.
        View notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("每位作者限报两件作品。", ((TextView) notice.findViewById(R.id.noticeTv)).getText().toString().trim());

        // Signing up while signed out starts LoginActivity, and afterwards both the details
        // instance's isLoad and the list's static isLoad are true.
        click(details, R.id.subBtn);
        TestSupport.started(details, LoginActivity.class);
        assertTrue(details.isLoad && CompetitionListActivity.isLoad);
    }

    @Test
    public void cp1SearchesAndTheHistoryList() throws Exception {
        CompetitionListActivity list = fromHomeMenu();
        click(list, R.id.search_img);
        // Clicking search with an empty box gives the "请输入搜索条件" toast.
        assertEquals("请输入搜索条件", toast());

        type(list, R.id.editText, "现场");
        click(list, R.id.search_img);
        // "现场" matches one competition; clearing the box with no search click brings back all
        // three.
        waitFor(() -> count(list, R.id.mRecycleView) == 1);
        assertTrue(find(row(list, R.id.mRecycleView, 0), "青年陶艺现场创作大赛") != null);
        type(list, R.id.editText, "");
        waitFor(() -> count(list, R.id.mRecycleView) == 3);

        // titlebar_right opens another CompetitionListActivity titled 历史赛事, which lists one ended
        // competition whose sign-up button rigBtv is hidden.
        click(list, R.id.titlebar_right);
        CompetitionListActivity history = next(list, CompetitionListActivity.class);
        waitFor(() -> count(history, R.id.mRecycleView) == 1);
        assertEquals("历史赛事", text(history, R.id.titlebar_title));
        View ended = row(history, R.id.mRecycleView, 0);
        assertTrue(find(ended, "全国刺绣技艺大赛") != null);
        assertEquals(View.GONE, ended.findViewById(R.id.rigBtv).getVisibility());
    }

    @Test
    public void cp1FromTheHomeBannerWithTheIdOnly() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        ViewGroup banner = main.findViewById(R.id.bl_horizontal);
        // The banner's first child is a RecyclerView whose adapter is set asynchronously; its row
        // 1 links to a competition.
        waitFor(() -> ((RecyclerView) banner.getChildAt(0)).getAdapter() != null);
        row((RecyclerView) banner.getChildAt(0), 1).performClick();

        CompetitionDetailsActivity details = nextLoaded(main, CompetitionDetailsActivity.class, R.id.titleTv);
        // The banner passes no competstyle, yet the type 实物大赛 is shown, so it comes from the
        // loaded details and not from the intent.
        assertNull(details.getIntent().getStringExtra("competstyle"));
        assertEquals("第十届陶瓷艺术创新大赛", text(details, R.id.titleTv));
        assertEquals("实物大赛", text(details, R.id.competitionType2Tv));
    }

    @Test
    public void cp1DetailsWithoutAnIdClose() {
        // Opened with an intent that has no extras, the screen shows "id为空" and finishes; the
        // awards screen below behaves the same way.
        CompetitionDetailsActivity details = open(CompetitionDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompetitionDetailsActivity.class));
        assertEquals("id为空", toast());
        assertTrue(details.isFinishing());
    }

    @Test
    public void cp2SeeTheAwardWinningWorks() throws Exception {
        CompetitionListActivity list = fromHomeMenu();
        click(list, R.id.titlebar_right);
        CompetitionListActivity history = next(list, CompetitionListActivity.class);
        loaded(history);
        // The only ended competition's details show the awards button, which opens its two
        // award-winning works, gold first.
        row(history, R.id.mRecycleView, 0).performClick();
        CompetitionDetailsActivity details = nextLoaded(history, CompetitionDetailsActivity.class, R.id.titleTv);
        assertEquals(View.VISIBLE, details.findViewById(R.id.hjqkBtn).getVisibility());

        click(details, R.id.hjqkBtn);
        AwardOpusListActivity awards = next(details, AwardOpusListActivity.class);
        waitFor(() -> count(awards, R.id.mRecycleView) == 2);
        View gold = row(awards, R.id.mRecycleView, 0);
        assertTrue(find(gold, "双面绣·猫") != null && find(gold, "作者：沈雪梅") != null && find(gold, "奖项：金奖") != null);
    }

    @Test
    public void cp2AwardsWithoutAnIdClose() {
        AwardOpusListActivity awards = open(AwardOpusListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AwardOpusListActivity.class));
        assertEquals("id为空", toast());
        assertTrue(awards.isFinishing());
    }
}

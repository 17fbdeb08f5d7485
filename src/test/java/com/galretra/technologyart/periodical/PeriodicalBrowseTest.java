/*
 * End-to-end Robolectric tests of browsing periodicals, from the solicit list to an issue list, an
 * issue's detail, one of its articles and the web edition. Each test starts from a backend
 * restarted with its seed data and a signed-in user. Every screen is built from the intent the
 * previous screen started, so a test follows the same order of taps a user would. Assertions check
 * rendered text, intent extras, toasts and, for the web edition, the page served over HTTP.
 */
package com.galretra.technologyart.periodical;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.Periodical.E_periodicalActivity;
import com.galretra.technologyart.activity.Periodical.PeriodicalDetailActivity;
import com.galretra.technologyart.activity.Periodical.PeriodicalDetailsActivity;
import com.galretra.technologyart.activity.Periodical.PeriodicalListActivity;
import com.galretra.technologyart.activity.Periodical.PeriodicalSolicitActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.periodical.PeriodicalSteps.click;
import static com.galretra.technologyart.periodical.PeriodicalSteps.grid;
import static com.galretra.technologyart.periodical.PeriodicalSteps.item;
import static com.galretra.technologyart.periodical.PeriodicalSteps.open;
import static com.galretra.technologyart.periodical.PeriodicalSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PE1 browse periodicals, read an article, open the e-periodical. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicalBrowseTest {

    @Before
    public void setUp() throws Exception {
        // Restarts the backend and signs in again so that a record written by an earlier test is
        // not seen here. It also resets CommRefreshListActivity.isLoad, a static flag that would
        // otherwise survive from one test to the next.
        PeriodicalSteps.signedIn();
    }

    /**
     * Taps the grid row at position issue, then builds the detail screen from the intent that tap
     * started. The tap must therefore start PeriodicalDetailActivity, which the sold-out issue at
     * position 2 does not.
     */
    private static PeriodicalDetailActivity detail(PeriodicalListActivity list, int issue) throws InterruptedException {
        click(row(grid(list), issue));
        return open(PeriodicalDetailActivity.class, started(list, PeriodicalDetailActivity.class));
    }

    @Test
    public void pe1BrowseReadAnArticleAndOpenTheEPeriodical() throws Exception {
        PeriodicalSolicitActivity solicit = PeriodicalSteps.solicit();
        // The solicit list holds three periodicals, and the first of them is 工艺美术 2025.
        assertEquals(3, solicit.datas.size());
        assertEquals("工艺美术", text(row(grid(solicit), 0), R.id.titlemain));
        assertEquals("2025", text(row(grid(solicit), 0), R.id.titlesmall));

        // issues taps solicit row 0 and opens the list screen from the intent it started.
        PeriodicalListActivity list = PeriodicalSteps.issues(solicit, 0);
        assertEquals("工艺美术", text(list, R.id.bigtitle));
        assertEquals("非遗 漆艺 紫砂", text(list, R.id.keyword));
        // trim strips any surrounding whitespace, so only the wording of the abstract is compared.
        assertEquals("全年6期，每期30元，邮局挂号寄送。", text(list, R.id.adstract).trim());
        assertEquals(3, grid(list).getAdapter().getItemCount());
        assertEquals("2025年第2期", text(row(grid(list), 1), R.id.titlevsm));
        // No issue is selected yet, so each row still offers the add label.
        assertEquals("+ 添加订阅", text(row(grid(list), 1), R.id.select_btn));

        click(row(grid(list), 0));
        Intent opened = started(list, PeriodicalDetailActivity.class);
        assertEquals("G5001", opened.getStringExtra("mgzid"));
        // A 2025 issue is ordered with type "1". The 2024 form in PeriodicalOrderTest carries "2".
        assertEquals("1", opened.getStringExtra("mgzordertype"));
        PeriodicalDetailActivity detail = open(PeriodicalDetailActivity.class, opened);
        assertEquals("工艺美术", text(detail, R.id.titlebig));
        assertEquals("工艺美术协会", text(detail, R.id.chuban));
        assertEquals("￥30.0", text(detail, R.id.money));
        // item measures and lays out the list at phone size. Before that, getChildAt has no row to
        // return.
        ListView articles = detail.findViewById(R.id.qikanListView);
        assertEquals("第一篇：当代漆艺的传承与创新", text(item(articles, 0), R.id.titlebig));
        assertEquals("第二篇：紫砂壶型的演变", text(item(articles, 1), R.id.titlebig));

        // performItemClick calls the list's item listener for position 0, as a tap on the first
        // article would.
        articles.performItemClick(item(articles, 0), 0, 0);
        PeriodicalDetailsActivity article = open(PeriodicalDetailsActivity.class, started(detail, PeriodicalDetailsActivity.class));
        assertEquals("第一篇", text(article, R.id.titlebar_title));
        assertEquals("作者：林秀英", text(article, R.id.auto));
        assertEquals("制作者：编辑部", text(article, R.id.create));
        // The attachment section shows because this article has a file.
        assertEquals(View.VISIBLE, article.findViewById(R.id.fujian_layout).getVisibility());
        assertEquals("当代漆艺的传承与创新.txt", text(item(article.findViewById(R.id.listView), 0), R.id.fileName));

        // The detail screen is still alive under the article screen, so its web-edition entry can
        // be tapped next.
        click(detail.findViewById(R.id.eleLayout));
        Intent web = started(detail, E_periodicalActivity.class);
        // The expected URL is built from the running backend's address, so it does not depend on
        // the port.
        String address = Backend.address() + "/upload/periodical/2025-01.html";
        assertEquals(address, web.getStringExtra("web_address"));
        E_periodicalActivity reader = open(E_periodicalActivity.class, web);
        // The shadow WebView only records the URL it was told to load. The lines after it fetch
        // the same page over HTTP to show the backend serves it.
        assertEquals(address, shadowOf((WebView) reader.findViewById(R.id.mWebView)).getLastLoadedUrl());
        HttpURLConnection page = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = page.getInputStream()) {
            assertEquals(200, page.getResponseCode());
            // With the delimiter \A, the Scanner returns the whole stream as a single token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("工艺美术 2025年第1期"));
        }
    }

    @Test
    public void soldOutIssuesAndIssuesWithoutAnEEditionSayWhy() throws Exception {
        PeriodicalListActivity list = PeriodicalSteps.issues(PeriodicalSteps.solicit(), 0);
        // Issue 3 is sold out, so tapping its row only shows a toast.
        click(row(grid(list), 2));
        assertEquals("《工艺美术》2025年第3期已售罄", ShadowToast.getTextOfLatestToast());
        click(row(grid(list), 2).findViewById(R.id.select_btn));
        assertEquals("+ 添加订阅", text(row(grid(list), 2), R.id.select_btn));
        // The select button on the sold-out row keeps the add label, and neither tap started a
        // screen.
        assertEquals(null, shadowOf(list).getNextStartedActivity());

        // Issue 2 opens normally, but it has no web edition, so the entry shows a toast instead.
        click(detail(list, 1).findViewById(R.id.eleLayout));
        assertEquals("此期刊暂无电子版", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchNeedsTextAndFindsByName() throws Exception {
        PeriodicalSolicitActivity solicit = PeriodicalSteps.solicit();
        click(solicit.findViewById(R.id.search_img));
        // A search with an empty field is refused before any request is made.
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
        PeriodicalSteps.type(solicit, R.id.editText, "民间");
        click(solicit.findViewById(R.id.search_img));
        // The search reply arrives asynchronously, so the test polls until the list has narrowed
        // to one match.
        waitFor(() -> solicit.datas.size() == 1);
        assertEquals("民间工艺", text(row(grid(solicit), 0), R.id.titlemain));
    }

    @Test
    public void anIssueTapWithoutSigningInOpensTheLogin() throws Exception {
        // Blanking the stored token is enough to make the app treat the user as signed out.
        SPutil.updateLoginMessage("token", "");
        PeriodicalListActivity list = PeriodicalSteps.issues(PeriodicalSteps.solicit(), 0);
        click(row(grid(list), 0));
        // The tap must start LoginActivity. The returned intent is not needed.
        started(list, LoginActivity.class);
        // Lets pending work finish before the test ends.
        TestSupport.settle();
    }
}

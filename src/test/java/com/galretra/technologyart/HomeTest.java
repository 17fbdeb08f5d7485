/*
 * Robolectric tests for the home tab and the server switch. setUp stores the first-open and policy
 * flags before each test builds MainActivity through openHome. The helper methods walk the view
 * tree: one counts the items of the first RecyclerView, one finds a TextView by its exact text,
 * and one clicks the nearest clickable ancestor of a menu label. The first test compares the home
 * tab with the backend's stored lists. The second starts the app on another address, switches it
 * to the backend through the dialogs and checks that the next refresh loads.
 */
package com.galretra.technologyart;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.competition.CompetitionListActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C6 the home tab and its menu, C22 pointing the app at another server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity main;
    private ListView notices;

    @Before
    public void setUp() {
        // Stored flags the app reads at start, set before each test so it runs as a returning user
        // who already consented.
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
    }

    private void openHome() {
        // setup() drives the activity through create, start and resume, so the views and their
        // first requests exist on return.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        notices = main.findViewById(R.id.gongWenListView);
    }

    /**
     * A depth-first search that returns the item count of the first RecyclerView found, or -1 when
     * the subtree has none; a RecyclerView with 0 items returns 0 and stops the search.
     */
    private static int count(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getAdapter().getItemCount();
        }
        // The instanceof check in the loop condition ends the loop at once for a leaf view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            int n = count(((ViewGroup) view).getChildAt(i));
            if (n >= 0) return n;
        }
        return -1;
    }

    static View withText(View view, String text) {
        // Only an exact match of the whole text counts; the first match in depth-first order is
        // returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private void clickMenu(String name) {
        View item = withText(main.findViewById(R.id.pagemenu), name);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
    }

    @Test
    public void c6HomeTabShowsTheBackendData() throws Exception {
        TestSupport.startBackend();
        openHome();
        // The lists fill in asynchronously, so the test waits until the notice adapter has items
        // before comparing.
        waitFor(() -> notices.getAdapter() != null && notices.getAdapter().getCount() > 0);

        // The notice list shows at most three entries: five stored notices give 3, and two give 2.
        assertEquals(Math.min(3, Backend.store().list("notices").size()), notices.getAdapter().getCount());
        assertNotNull(withText(notices, Backend.store().list("notices").get(0).getString("documenttitle")));
        // The banner pager holds at most ten news pages.
        assertEquals(Math.min(10, Backend.store().list("news").size()),
                ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
        // Every stored activity appears in the horizontal list.
        assertEquals(Backend.store().list("activities").size(), count(main.findViewById(R.id.bl_horizontal)));
        assertEquals(Math.min(3, Backend.store().list("paints").size()),
                ((ListView) main.findViewById(R.id.huaCeListView)).getAdapter().getCount());
        assertTrue(count(main.findViewById(R.id.masterRecyclerView)) > 0);
        // The works list shows at most six entries.
        assertEquals(Math.min(6, Backend.store().list("works").size()), count(main.findViewById(R.id.excellenceWorksRecyclerView)));
        assertTrue(((TextView) main.findViewById(R.id.jianJieText)).getText().toString().contains("协会"));
        SmartRefreshLayout refresh = main.findViewById(R.id.mRefreshLayout);
        // The test triggers a refresh and waits until the layout's state returns to None, meaning
        // the refresh has finished.
        refresh.autoRefresh();
        waitFor(() -> refresh.getState() == RefreshState.None);
        // There is one dot per banner page, so the same cap of ten applies.
        assertEquals(Math.min(10, Backend.store().list("news").size()), ((ViewGroup) main.findViewById(R.id.lineLayout_dot)).getChildCount());
        // the dot of the page shown is the marked one
        ViewGroup dots = main.findViewById(R.id.lineLayout_dot);
        // getCreatedFromResId reports which drawable made each background, so the red dot is shown
        // to start on page 0 and move to page 1.
        assertEquals(R.drawable.ic_dot_red, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        assertEquals(R.drawable.ic_dot_red, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
        assertNotEquals(R.drawable.ic_dot_red, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());

        // Each menu item is found by its label text; "赛事" opens the competition list, and "消息"
        // leads to LoginActivity in this test.
        clickMenu("赛事");
        started(main, CompetitionListActivity.class);
        clickMenu("消息");
        started(main, LoginActivity.class);
    }

    @Test
    public void c22ACustomServerAddressTakesTheNextRequest() throws Exception {
        // The address the backend listens on, entered later in the custom-address dialog.
        String address = Backend.start();
        // The app starts on a different address, so the final load succeeds only if the switch
        // took effect.
        TestSupport.pointAt("http://127.0.0.1:9/portal_admin");
        openHome();
        main.findViewById(R.id.testBtn).performClick();
        Dialog switchNet = ShadowDialog.getLatestDialog();
        ListView ips = switchNet.findViewById(R.id.ipList);
        // The test clicks the last entry in the address list, which opens the AlertDialog for
        // typing a custom address.
        shadowOf(ips).performItemClick(ips.getAdapter().getCount() - 1);

        AlertDialog custom = (AlertDialog) ShadowDialog.getLatestDialog();
        // The text field is the first EditText in the dialog's view tree.
        EditText input = (EditText) TestSupport.find(custom.getWindow().getDecorView(), EditText.class);
        input.setText(address);
        custom.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper's pending work lets the positive button's effects finish before
        // the switch dialog is submitted.
        shadowOf(Looper.getMainLooper()).idle();
        switchNet.findViewById(R.id.tv_submit).performClick();
        assertEquals("服务器地址已更改", ShadowToast.getTextOfLatestToast());
        assertEquals(address, SPutil.getLogingMessage("http"));

        ((SmartRefreshLayout) main.findViewById(R.id.mRefreshLayout)).autoRefresh();
        // This load must come from the address entered above, since the starting address is not
        // the backend's.
        waitFor(() -> notices.getAdapter() != null && notices.getAdapter().getCount() > 0);
    }
}

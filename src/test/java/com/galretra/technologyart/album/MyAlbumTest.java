/*
 * Tests the signed-in user's list of album applications. A rejected application is edited and its
 * row turns to under review, and an unpaid one is cancelled. Payment starts from an application's
 * details, drafts are opened and deleted, and each row's payment countdown is checked after the
 * list is filtered. Every test reaches the list through myApplications and checks both the screen
 * text and the stored albumapplies records.
 */
package com.galretra.technologyart.album;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.picturealbum.AlbumApplyDetailsActivity;
import com.galretra.technologyart.activity.picturealbum.ApplyEditeActivity;
import com.galretra.technologyart.activity.picturealbum.DraftListActivity;
import com.galretra.technologyart.activity.picturealbum.EditPictureAlbumListActivity;
import com.galretra.technologyart.activity.picturealbum.EditRequirementActivity;
import com.galretra.technologyart.bean.PrepaymentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.galretra.technologyart.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AL2 my album applications: modify a rejected one, cancel and pay an unpaid one, drafts, the row countdown. */
@RunWith(RobolectricTestRunner.class)
public class MyAlbumTest extends AlbumSteps {

    /**
     * Signs in on the btnThree tab, opens the list through WoDeHuaCe and waits until its rows are
     * loaded before returning it.
     */
    private EditPictureAlbumListActivity myApplications() throws Exception {
        MainActivity main = mainAfterSignIn(R.id.btnThree);
        click(main, R.id.WoDeHuaCe);
        EditPictureAlbumListActivity list = next(main, EditPictureAlbumListActivity.class);
        loaded(list.getWindow().getDecorView());
        return list;
    }

    /**
     * Overload that takes the list activity and looks its rows up in the activity's window view.
     */
    private static View row(EditPictureAlbumListActivity list, int position) {
        return row(list.getWindow().getDecorView(), position);
    }

    @Test
    public void al2ModifyARejectedApplicationThenCancelAnUnpaidOne() throws Exception {
        EditPictureAlbumListActivity list = myApplications();
        // The user has two applications; the second is rejected, so its action button reads 修改
        // instead of a payment label.
        assertEquals(2, list.datas.size());
        assertEquals("驳回修改", text(row(list, 1), R.id.status));
        assertEquals("修改", text(row(list, 1), R.id.gopay));
        row(list, 1).findViewById(R.id.gopay).performClick();
        ApplyEditeActivity form = next(list, ApplyEditeActivity.class);
        // On the edit form the worklayoutnum view is disabled.
        assertFalse(form.findViewById(R.id.worklayoutnum).isEnabled());
        type(form, R.id.worksintroduce, "重新拍摄的作品图片。");
        click(form, R.id.titlebar_right2);
        settle();
        // Submitting closes the form and sets the stored record BA7002 to 审核中 with the new
        // introduction.
        assertTrue(form.isFinishing());
        assertEquals("审核中", record("albumapplies", "biographyapplyid", "BA7002").getString("status"));
        assertEquals("重新拍摄的作品图片。", record("albumapplies", "biographyapplyid", "BA7002").getString("worksintroduce"));
        returnTo(list);
        assertEquals("审核中", text(row(list, 1), R.id.status));
        // After returning, the row shows 审核中 and its button area gopaylaout is hidden.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.gopaylaout).getVisibility());

        // Cancelling the unpaid first application needs a confirmation; its row leaves the list,
        // but its record is kept with status 已取消.
        row(list, 0).findViewById(R.id.cancle).performClick();
        confirm();
        settle();
        assertEquals(1, list.datas.size());
        assertEquals("已取消", record("albumapplies", "biographyapplyid", "BA7001").getString("status"));
    }

    @Test
    public void al2PayAnUnpaidApplicationFromItsDetails() throws Exception {
        EditPictureAlbumListActivity list = myApplications();
        row(list, 0).performClick();
        AlbumApplyDetailsActivity details = next(list, AlbumApplyDetailsActivity.class);
        assertEquals("待支付", text(details, R.id.state));
        assertEquals("￥600", text(details, R.id.moneys));
        assertEquals(View.VISIBLE, details.findViewById(R.id.paylayout).getVisibility());
        // detai opens the requirement screen with the application passed as a MyPictureAlbumBean
        // in the "bean" extra.
        click(details, R.id.detai);
        assertEquals("2025中国工艺美术画册", ((com.galretra.technologyart.bean.MyPictureAlbumBean)
                startedNext(details, EditRequirementActivity.class).getSerializableExtra("bean")).getPainttitle());

        click(details, R.id.gopay);
        Intent pay = startedNext(details, CommPayActivity.class);
        // The order in the payment intent matches the details screen: id PO7001 and total 600, the
        // same as the ￥600 shown; the details screen finishes once payment starts.
        assertEquals("60", pay.getStringExtra("biztype"));
        PrepaymentBean order = (PrepaymentBean) pay.getSerializableExtra("bean");
        assertEquals("PO7001", order.getOrderid());
        assertEquals("600", order.getTotalamount());
        assertTrue(details.isFinishing());
    }

    @Test
    public void draftsOpenAndDelete() throws Exception {
        EditPictureAlbumListActivity list = myApplications();
        click(list, R.id.titlebar_right);
        DraftListActivity drafts = next(list, DraftListActivity.class);
        loaded(drafts.getWindow().getDecorView());
        assertEquals("苏绣·猫", text(row(drafts.getWindow().getDecorView(), 0), R.id.namebig));
        row(drafts.getWindow().getDecorView(), 0).performClick();
        ApplyEditeActivity form = next(drafts, ApplyEditeActivity.class);
        assertEquals("双面绣小品。", text(form, R.id.worksintroduce));
        // A draft opens the edit form with the "type" extra set to "2", with its introduction
        // filled in.
        assertEquals("2", form.getIntent().getStringExtra("type"));

        // Deleting a draft removes its record outright, unlike cancelling an application, which
        // only changes the status.
        row(drafts.getWindow().getDecorView(), 0).findViewById(R.id.delete).performClick();
        confirm();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(record("albumapplies", "biographyapplyid", "BA7003"));
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnCountdown() throws Exception {
        // BA7001 gets a deadline 600000 ms, ten minutes, from now, so its label starts with
        // "待支付(9:"; BA7002 is switched to unpaid so that it also shows a countdown.
        record("albumapplies", "biographyapplyid", "BA7001").put("paydeadline", System.currentTimeMillis() + 600000);
        record("albumapplies", "biographyapplyid", "BA7002").put("status", "待支付");
        EditPictureAlbumListActivity list = myApplications();
        assertTrue(text(row(list, 0), R.id.gopay).startsWith("待支付(9:"));
        // Half a second of main-looper time passes before the search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The keyword "竹编" leaves one application, BA7002, shown in row 0, the row that showed
        // BA7001's countdown.
        type(list, R.id.editText, "竹编");
        list.findViewById(R.id.search_img).performClick();
        settle();
        assertEquals(1, list.datas.size());
        assertTrue(text(row(list, 0), R.id.gopay).startsWith("待支付(29:"));
        // With 600 ms more, over a second of looper time has passed since the first countdown was
        // shown; the label still starts with "待支付(29:", so BA7001's countdown did not write over
        // the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(text(row(list, 0), R.id.gopay).startsWith("待支付(29:"));
    }
}

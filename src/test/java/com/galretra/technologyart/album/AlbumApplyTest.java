/*
 * Covers applying to enter works in a picture album: the test signs in, opens the album from the
 * home menu, fills the application form and checks what submitting or saving produces. It checks
 * the totals the form derives from the layout counts, the payment intent or the success screen,
 * and the records written to the backend. Screens are opened through AlbumSteps, which builds each
 * started activity from its intent and closes them after the test. One test drives a paid album
 * through to payment, one a free album that finishes without payment, and the last the form's
 * checks and draft saving.
 */
package com.galretra.technologyart.album;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.activity.picturealbum.AlbumDetailsActivity;
import com.galretra.technologyart.activity.picturealbum.AlbumMsgDetailsActivity;
import com.galretra.technologyart.activity.picturealbum.ApplyEditeActivity;
import com.galretra.technologyart.activity.picturealbum.EditPictureAlbumListActivity;
import com.galretra.technologyart.activity.picturealbum.EditRequirementActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.door.album.DoorAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galretra.technologyart.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** AL1 applying for a picture album entry, from the home menu to payment or done, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class AlbumApplyTest extends AlbumSteps {

    /** Home menu "画册" → tab "画册入编" → the album in the given row. */
    private AlbumMsgDetailsActivity album(int row) throws Exception {
        // Signs in and opens main on its first tab, then reaches the album list under the second
        // tab of the album screen.
        MainActivity main = mainAfterSignIn(R.id.btnOne);
        menu(main, "画册");
        DoorAlbumActivity albums = next(main, DoorAlbumActivity.class);
        View list = tab(albums, 1).getView();
        loaded(list);
        row(list, row).performClick();
        return next(albums, AlbumMsgDetailsActivity.class);
    }

    /**
     * Asks the adapter for a new row view each call instead of reading an on-screen child, so the
     * row reflects the adapter's current data even if it was never laid out.
     */
    private static View work(AlbumMsgDetailsActivity album, int position) {
        ListView works = album.findViewById(R.id.huaCeListView);
        return works.getAdapter().getView(position, null, works);
    }

    private void fill(ApplyEditeActivity form) throws Exception {
        // Two work layouts plus one author layout give the form a total of 3 layouts.
        type(form, R.id.worklayoutnum, "2");
        type(form, R.id.authorlayoutnum, "1");
        type(form, R.id.authorintroduce, "紫砂艺人，从业三十年。");
        type(form, R.id.worksintroduce, "石瓢壶，全手工成型。");
        // Tapping the first image slot starts a picture picker, which pickPicture answers with one
        // picture.
        TestSupport.row(form.findViewById(R.id.recyclerView1), 0).findViewById(R.id.imgLayout).performClick();
        pickPicture(form);
        type(form, R.id.shouhuo, "张三");
        type(form, R.id.linkmantel, "13800000001");
        type(form, R.id.postcode, "100011");
        pickAddress(form, R.id.shengshiqu);
        type(form, R.id.detailedaddress, "安定门外大街1号");
    }

    @Test
    public void al1ApplyForAnEntryAndGoOnToPay() throws Exception {
        AlbumMsgDetailsActivity album = album(0);
        assertEquals("作品征集 | 2025中国工艺美术画册", text(album, R.id.painttitle));
        assertEquals("申请入编", text(work(album, 0), R.id.hasapply));
        assertEquals("已申请", text(work(album, 1), R.id.hasapply));
        // The requirement screen shows the price per layout, 200, which the totals below are built
        // on.
        click(album, R.id.zhuantai);
        assertEquals("￥200/版", text(next(album, EditRequirementActivity.class), R.id.layoutcostper));

        work(album, 0).findViewById(R.id.hasapply).performClick();
        ApplyEditeActivity form = next(album, ApplyEditeActivity.class);
        assertEquals("紫砂壶·石瓢", text(form, R.id.productname));
        assertEquals("", text(form, R.id.shengshiqu));
        fill(form);
        assertEquals("3", text(form, R.id.totallayoutnum));
        // 3 layouts × 200 gives 600.0.
        assertEquals("￥600.0", text(form, R.id.totalamount));
        // titlebar_right2 submits the application; titlebar_right saves it as a draft.
        click(form, R.id.titlebar_right2);
        Intent pay = startedNext(form, CommPayActivity.class);
        assertTrue(form.isFinishing());
        assertEquals("60", pay.getStringExtra("biztype"));
        PrepaymentBean order = (PrepaymentBean) pay.getSerializableExtra("bean");
        // The order total is the plain "600", not the displayed "￥600.0".
        assertEquals("600", order.getTotalamount());
        // The submitted application is stored awaiting payment and linked to the same order id as
        // the payment intent and the payorders record.
        JSONObject saved = record("albumapplies", "productid", "A6001");
        assertEquals("待支付", saved.getString("status"));
        assertEquals(saved.getString("orderid"), order.getOrderid());
        assertEquals(1, saved.getJSONArray("zptp_list").size());
        assertNotNull(record("payorders", "orderid", order.getOrderid()));
        // Bringing the album back to the front reloads it, so the applied work now shows as
        // applied.
        returnTo(album);
        assertEquals("已申请", text(work(album, 0), R.id.hasapply));
    }

    @Test
    public void freeAlbumEntryFinishesAtOnceAndDetailsOpen() throws Exception {
        AlbumMsgDetailsActivity album = album(1);
        work(album, 0).findViewById(R.id.xiangqing).performClick();
        assertEquals("竹编花篮", text(next(album, AlbumDetailsActivity.class), R.id.tv_title));
        work(album, 0).findViewById(R.id.hasapply).performClick();
        // Tapping apply on a work that already has an application opens
        // EditPictureAlbumListActivity instead of the form.
        TestSupport.started(album, EditPictureAlbumListActivity.class);

        work(album, 1).findViewById(R.id.hasapply).performClick();
        ApplyEditeActivity form = next(album, ApplyEditeActivity.class);
        assertEquals("双面绣小品。", text(form, R.id.worksintroduce));
        fill(form);
        click(form, R.id.titlebar_right2);
        // In this free album, submitting goes straight to the success screen with no payment step.
        Intent done = startedNext(form, JoinMemberSuccessActivity.class);
        assertEquals("恭喜您，入编成功！", done.getStringExtra("tishi"));
        JSONObject saved = record("albumapplies", "biographyapplyid", "BA7003");
        assertEquals("审核中", saved.getString("status"));
        // The entry is stored under review with a total of 0.
        assertEquals("0", saved.getString("totalamount"));
    }

    @Test
    public void applyChecksAndSaveAsDraft() throws Exception {
        AlbumMsgDetailsActivity album = album(0);
        work(album, 0).findViewById(R.id.hasapply).performClick();
        ApplyEditeActivity form = next(album, ApplyEditeActivity.class);
        // Each assertToast expects the first check that still fails, so the fields are filled in
        // the order the form checks them.
        assertToast("请输入获奖作品版面数", () -> click(form, R.id.titlebar_right2));
        type(form, R.id.worklayoutnum, "1");
        type(form, R.id.authorlayoutnum, "1");
        type(form, R.id.authorintroduce, "a");
        type(form, R.id.worksintroduce, "b");
        assertToast("请上传作品图片", () -> click(form, R.id.titlebar_right2));
        TestSupport.row(form.findViewById(R.id.recyclerView1), 0).findViewById(R.id.imgLayout).performClick();
        pickPicture(form);
        type(form, R.id.shouhuo, "张三");
        type(form, R.id.linkmantel, "12345");
        assertToast("请输入正确的联系电话", () -> click(form, R.id.titlebar_right2));
        type(form, R.id.linkmantel, "13800000001");
        type(form, R.id.postcode, "1000");
        assertToast("请输入正确邮编", () -> click(form, R.id.titlebar_right2));
        type(form, R.id.postcode, "100011");
        assertToast("请输入省/市/区", () -> click(form, R.id.titlebar_right2));

        // Saving as a draft skips the checks that failed above.
        click(form, R.id.titlebar_right);
        settle();
        assertTrue(form.isFinishing());
        JSONObject draft = record("albumapplies", "productid", "A6001");
        assertEquals("草稿", draft.getString("status"));
        // One work layout plus one author layout is 2 layouts × 200, giving 400.
        assertEquals("400", draft.getString("totalamount"));
    }
}

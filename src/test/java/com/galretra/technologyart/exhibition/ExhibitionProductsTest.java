/*
 * Robolectric tests for the product and exhibitor-credential lists of application EA7001, run as a
 * signed-in user. setUp builds the application's details screen and waits for its product label,
 * so every test starts from loaded data. Each flow clicks an entry on the details screen and
 * builds the activity that click started. It acts in the form, then pauses and resumes the list's
 * controller to reload it. It then checks the row count, the count label on the details screen,
 * which is not itself resumed, and the matching store record. The two validation tests stop after
 * the form's own error toasts and never reload a list.
 */
package com.galretra.technologyart.exhibition;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.exhibition.AddCredentials2Activity;
import com.galretra.technologyart.activity.exhibition.AddOpusActivity;
import com.galretra.technologyart.activity.exhibition.CettificateListActivity;
import com.galretra.technologyart.activity.exhibition.MyExhibitionDetailsActivity;
import com.galretra.technologyart.activity.exhibition.OpusListActivity;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.exhibition.Steps.click;
import static com.galretra.technologyart.exhibition.Steps.open;
import static com.galretra.technologyart.exhibition.Steps.row;
import static com.galretra.technologyart.exhibition.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** EX8 the products of an application, EX9 its exhibitor credentials. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionProductsTest {
    /**
     * Rebuilt in setUp for each test; later screens are opened from the intents this activity
     * starts.
     */
    private MyExhibitionDetailsActivity details;

    @Before
    public void setUp() throws Exception {
        Steps.freshBackendAndSignIn();
        // The exhibitionapplyid extra selects which application's products and credentials the
        // details screen shows.
        details = Robolectric.buildActivity(MyExhibitionDetailsActivity.class,
                new Intent().putExtra("exhibitionapplyid", "EA7001")).setup().get();
        // Waiting for the product label, which shows one product, ensures the details have loaded
        // before any entry is clicked.
        waitFor(() -> "1个产品".equals(text(details, R.id.zuoPinTv)));
    }

    /**
     * Replaces the whole text of the field with the given id, which must be an EditText or the
     * cast fails.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the adapter of the activity's mRecycleView directly, so it expects the adapter to be
     * set already.
     */
    private static int count(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.mRecycleView)).getAdapter().getItemCount();
    }

    @Test
    public void ex8AddEditViewAndDeleteProducts() throws Exception {
        click(details.findViewById(R.id.zuoPinLayout));
        // The controller is kept because the list is later paused and resumed to reload it after
        // each save.
        ActivityController<OpusListActivity> c = Robolectric.buildActivity(OpusListActivity.class, started(details, OpusListActivity.class)).setup();
        OpusListActivity products = c.get();
        waitFor(() -> count(products) == 1);
        assertEquals("请填写作品名称、尺寸和工艺。", text(products, R.id.tipTv));

        click(products.findViewById(R.id.titlebar_right));
        AddOpusActivity add = open(AddOpusActivity.class, started(products, AddOpusActivity.class));
        assertEquals("新增产品", text(add, R.id.titlebar_title));
        type(add, R.id.zpmcEt, "紫砂石瓢壶");
        click(add.findViewById(R.id.xzplTv));
        // Picks entry (0, 1) in the category chooser; the save must store it as
        // workspecialtytypeid ET12, as the assertion below checks.
        Steps.pickCategory(add, 0, 1);
        type(add, R.id.zuozheEt, "张三");
        ((MultiLineEditText) add.findViewById(R.id.zwbzMlet)).setContentText("原矿紫泥，容量三百毫升。");
        // Delivers the image picker's result directly with request code 100, standing in for the
        // user choosing a picture.
        add.onActivityResult(100, Activity.RESULT_OK, TestSupport.picked(add));
        click(add.findViewById(R.id.titlebar_right));
        // Saving finishes the form only after the backend reply, so the test waits for it to
        // finish.
        waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JSONObject work = Backend.store().find("exhibitionworks", "workname", "紫砂石瓢壶");
        assertEquals("ET12", work.getString("workspecialtytypeid"));
        // The image file must also have been uploaded to the store under the saved filepath.
        assertTrue(Backend.store().file(work.getString("filepath")) != null);
        // The list does not refresh on its own after the add, so pause and resume reload it to two
        // rows.
        c.pause().resume();
        waitFor(() -> count(products) == 2);
        assertEquals("2个产品", text(details, R.id.zuoPinTv));

        // Row 0 is the existing product EW7101, and its edit button opens the same form filled
        // with that product's name.
        click(row(products.findViewById(R.id.mRecycleView), 0).findViewById(R.id.bianJiBtn));
        AddOpusActivity edit = open(AddOpusActivity.class, started(products, AddOpusActivity.class));
        assertEquals("青花缠枝纹瓶", text(edit, R.id.zpmcEt));
        type(edit, R.id.zpmcEt, "青花缠枝莲纹瓶");
        click(edit.findViewById(R.id.titlebar_right));
        waitFor(edit::isFinishing);
        JSONObject edited = Backend.store().find("exhibitionworks", "exhibitionworksid", "EW7101");
        assertEquals("青花缠枝莲纹瓶", edited.getString("workname"));
        // No new image was picked during the edit, so the saved filepath must remain
        // upload/img/red.png.
        assertEquals("upload/img/red.png", edited.getString("filepath"));

        c.pause().resume();
        waitFor(() -> "青花缠枝莲纹瓶".equals(text(row(products.findViewById(R.id.mRecycleView), 0), R.id.zpmcTv)));
        // Tapping the row body rather than its edit button opens the form read-only: a different
        // title, no save button and a disabled name field.
        click(row(products.findViewById(R.id.mRecycleView), 0));
        AddOpusActivity view = open(AddOpusActivity.class, started(products, AddOpusActivity.class));
        assertEquals("查看产品", text(view, R.id.titlebar_title));
        assertEquals(View.GONE, view.findViewById(R.id.titlebar_right).getVisibility());
        assertFalse(view.findViewById(R.id.zpmcEt).isEnabled());

        click(row(products.findViewById(R.id.mRecycleView), 0).findViewById(R.id.deletBtn));
        // Deleting asks for confirmation first; Steps.confirm accepts it, and the row, the store
        // record and the label count then all go down to one.
        Steps.confirm();
        waitFor(() -> count(products) == 1);
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.store().find("exhibitionworks", "exhibitionworksid", "EW7101"));
        assertEquals("1个产品", text(details, R.id.zuoPinTv));
    }

    @Test
    public void ex8AProductNeedsItsName() throws Exception {
        click(details.findViewById(R.id.zuoPinLayout));
        OpusListActivity products = open(OpusListActivity.class, started(details, OpusListActivity.class));
        waitFor(() -> count(products) == 1);
        click(products.findViewById(R.id.titlebar_right));
        AddOpusActivity add = open(AddOpusActivity.class, started(products, AddOpusActivity.class));
        // Saving a blank form must stop at the product-name toast, before any request is sent.
        click(add.findViewById(R.id.titlebar_right));
        assertEquals("请输入产品名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ex9AddAndDeleteACredentialWithTheSmsCode() throws Exception {
        click(details.findViewById(R.id.zhengJianLayout));
        ActivityController<CettificateListActivity> c = Robolectric.buildActivity(CettificateListActivity.class, started(details, CettificateListActivity.class)).setup();
        CettificateListActivity credentials = c.get();
        waitFor(() -> count(credentials) == 1);

        click(credentials.findViewById(R.id.titlebar_right));
        AddCredentials2Activity add = open(AddCredentials2Activity.class, started(credentials, AddCredentials2Activity.class));
        // The add form is ready once its zhzjtjts tip becomes visible, which happens
        // asynchronously.
        waitFor(() -> add.findViewById(R.id.zhzjtjts).getVisibility() == View.VISIBLE);
        assertEquals("新增证件", text(add, R.id.titlebar_title));
        type(add, R.id.nameEt, "王小明");
        type(add, R.id.cardIDEt, "410102198805151238");
        type(add, R.id.phoneEt, "13800000001");
        click(add.findViewById(R.id.validateCbd));
        // The code request goes through the backend, so the test waits for the code-sent toast
        // before reading the code back.
        waitFor(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // The valid code is read from the store for this phone number, so the test never depends
        // on a fixed code.
        type(add, R.id.verificationCodeEt, Backend.store().smsCode("13800000001"));
        click(add.findViewById(R.id.titlebar_right));
        // The save is followed by a dialog; the wait requires its contentTv view, so the check
        // below reads the right dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.contentTv) != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Dialog saved = ShadowDialog.getLatestDialog();
        assertTrue(text(saved.getWindow().getDecorView(), R.id.contentTv).contains("服务台"));
        // Only pressing the dialog's submit button finishes the add form.
        click(saved.findViewById(R.id.submitBtv));
        assertTrue(add.isFinishing());
        assertEquals("410102198805151238", Backend.store().find("exhibitioncertificates", "exhibitorname", "王小明").getString("exhibitoridcard"));
        c.pause().resume();
        waitFor(() -> count(credentials) == 2);
        assertEquals("2个证件", text(details, R.id.zhengJianTv));

        // Row 0 here is the existing credential EC7201, which the delete must remove from the
        // store.
        click(row(credentials.findViewById(R.id.mRecycleView), 0).findViewById(R.id.deletBtn));
        Steps.confirm();
        waitFor(() -> count(credentials) == 1);
        assertNull(Backend.store().find("exhibitioncertificates", "exhibitioncertificateid", "EC7201"));
        assertEquals("1个证件", text(details, R.id.zhengJianTv));
    }

    @Test
    public void ex9TheCodeAndItsPhoneAreChecked() throws Exception {
        // The form is opened directly with the extras the list would pass, a title and the
        // application id, and without going through the list.
        AddCredentials2Activity add = open(AddCredentials2Activity.class, new Intent()
                .putExtra("title", "新增证件").putExtra("exhibitionapplyid", "EA7001"));
        // A seven-digit phone number fails the format check, and no code is requested.
        type(add, R.id.phoneEt, "1380000");
        click(add.findViewById(R.id.validateCbd));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.nameEt, "王小明");
        type(add, R.id.cardIDEt, "410102198805151238");
        type(add, R.id.phoneEt, "13800000001");
        type(add, R.id.verificationCodeEt, "1234");
        click(add.findViewById(R.id.titlebar_right));
        // The code length is checked on the device before any request, so this toast can be
        // asserted without waiting.
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.verificationCodeEt, "000000");
        click(add.findViewById(R.id.titlebar_right));
        // "000000" passes the six-digit check but must not match the stored code; the mismatch
        // comes back from the backend, hence the wait.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong code the form stays open so the user can correct it.
        assertFalse(add.isFinishing());
    }
}

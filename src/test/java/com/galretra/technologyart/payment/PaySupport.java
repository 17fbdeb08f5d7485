package com.galretra.technologyart.payment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.PrepaymentBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.started;
import static org.robolectric.Shadows.shadowOf;

/** Steps the payment and invoice tests share: a fresh backend and a signed-in member, screens opened as the app opens them. */
final class PaySupport {
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    private PaySupport() {
    }

    /** A backend with the seed data only, and zhangsan01 signed in. */
    static void signedIn() throws Exception {
        CommRefreshListActivity.isLoad = false; // a static of the app, left set by an earlier test's submit
        Backend.stop();
        TestSupport.startBackend();
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        TestSupport.signIn("zhangsan01", "Abc12345");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the login opened are not under test here
        }
    }

    static JSONObject order(String orderid) {
        return Backend.store().find("payorders", "orderid", orderid);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The pay screen as the screens of the other areas open it: title, biztype and the order in a PrepaymentBean. */
    static CommPayActivity payScreen(String orderid, String title) {
        JSONObject o = order(orderid);
        PrepaymentBean bean = new PrepaymentBean();
        bean.setOrderid(o.getString("orderid"));
        bean.setOrdercode(o.getString("ordercode"));
        bean.setSubject(o.getString("subject"));
        bean.setTotalamount(o.getString("totalamount"));
        bean.setMinpayperiod(o.getString("minpayperiod"));
        bean.setPayeetype(o.getString("payeetype"));
        bean.setAssistid(o.getString("assistid"));
        bean.setId(o.getString("businessid"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommPayActivity.class)
                .putExtra("title", title).putExtra("biztype", o.getString("biztype")).putExtra("bean", bean);
        return open(CommPayActivity.class, intent);
    }

    /** The main screen on the "我的" tab, then one of its entries; returns what that entry started. */
    static Intent fromMyTab(int entry, Class<?> expected) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        main.findViewById(R.id.btnThree).performClick();
        TestSupport.settle();
        main.findViewById(entry).performClick();
        return started(main, expected);
    }

    /** Picks one picture into a picture grid as a user does: the add tile, the permission, the system picker. */
    static void pickPicture(Activity activity, RecyclerView grid) throws Exception {
        File file = new File(activity.getCacheDir(), "voucher" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(PNG));
        }
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.imgLayout).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** The message of the dialog shown last (platform or support AlertDialog). */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Clicks a view and lets what the click posted run (ButterKnife takes no second click before that). */
    static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        TestSupport.settle();
    }
}

package com.galretra.technologyart.exhibition;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.OfflineTransferActivity;
import com.galretra.technologyart.activity.exhibition.SelectCategoryActivity;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.base.CommRefreshListActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Steps the exhibition tests share: a fresh backend, signing in, rows, the category picker, dialogs. */
final class Steps {
    private Steps() {
    }

    static void freshBackend() throws Exception {
        // the screens' shared reload flags outlive a test's activities
        CommRefreshListActivity.isLoad = false;
        CommRefreshFragment.isLoad = false;
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        Backend.stop();
        TestSupport.startBackend();
    }

    static void freshBackendAndSignIn() throws Exception {
        freshBackend();
        TestSupport.signIn("zhangsan01", "Abc12345");
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap, then a second passes (ButterKnife and @SingleClick drop a tap that follows too soon). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Row i of a list, laid out so it is bound. */
    static View row(RecyclerView list, int i) {
        TestSupport.layout(list);
        return list.getChildAt(i);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks child c of group g on the category screen the activity opened, and confirms. */
    static void pickCategory(Activity from, int g, int c) throws InterruptedException {
        SelectCategoryActivity select = open(SelectCategoryActivity.class, started(from, SelectCategoryActivity.class));
        RecyclerView list = select.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null);
        click(row(list, g));
        click(row(list, g + 1 + c).findViewById(R.id.child_layout));
        click(select.findViewById(R.id.titlebar_right));
    }

    /** The view showing exactly this text, or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Presses the positive button of the confirm dialog on screen. */
    static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the pay screen this intent opens: bank transfer, the remitter and a voucher, sent. */
    static void payByTransfer(Intent pay) throws Exception {
        CommPayActivity screen = open(CommPayActivity.class, pay);
        screen.findViewById(R.id.zhuanZhangStv).performClick();
        click(screen.findViewById(R.id.subBtn));
        OfflineTransferActivity form = open(OfflineTransferActivity.class, started(screen, OfflineTransferActivity.class));
        ((TextView) form.findViewById(R.id.hkrEt)).setText("张三");
        ((TextView) form.findViewById(R.id.hkzhEt)).setText("6222020200001234567");
        ((TextView) form.findViewById(R.id.hkyhEt)).setText("中国工商银行杭州分行");
        form.onActivityResult(100, Activity.RESULT_OK, TestSupport.picked(form));
        click(form.findViewById(R.id.subBtn));
        waitFor(form::isFinishing);
    }

    static <T> T fragment(FragmentActivity main, Class<T> type) {
        for (Object f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }
}

package com.galretra.technologyart.periodical;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.Periodical.PeriodicalListActivity;
import com.galretra.technologyart.activity.Periodical.PeriodicalPayActivity;
import com.galretra.technologyart.activity.Periodical.PeriodicalSolicitActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.TestSupport.withText;
import static org.robolectric.Shadows.shadowOf;

/** Steps a user takes on the periodical screens, from the home menu's 期刊 and the My tab's 我的期刊. */
final class PeriodicalSteps {
    private PeriodicalSteps() {
    }

    /** A backend with the seed data only, and zhangsan01 signed in. */
    static void signedIn() throws Exception {
        CommRefreshListActivity.isLoad = false;
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        Backend.stop();
        TestSupport.startBackend();
        TestSupport.signIn("zhangsan01", "Abc12345");
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.settle();
        return screen;
    }

    /** The main screen; with {@code myTab} it shows the My tab. */
    static MainActivity main(boolean myTab) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        if (myTab) {
            main.findViewById(R.id.btnThree).performClick();
            TestSupport.settle();
        }
        return main;
    }

    /** 期刊征订 as the home menu opens it, loaded. */
    static PeriodicalSolicitActivity solicit() throws InterruptedException {
        MainActivity main = main(false);
        View item = withText(main.findViewById(R.id.pagemenu), "期刊");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        PeriodicalSolicitActivity solicit = open(PeriodicalSolicitActivity.class, started(main, PeriodicalSolicitActivity.class));
        waitFor(() -> solicit.datas.size() > 0);
        return solicit;
    }

    /** The issues of row {@code position} of 期刊征订. */
    static PeriodicalListActivity issues(PeriodicalSolicitActivity solicit, int position) throws InterruptedException {
        click(row(solicit.findViewById(R.id.mRecycleView), position));
        PeriodicalListActivity list = open(PeriodicalListActivity.class, started(solicit, PeriodicalListActivity.class));
        TestSupport.settle();
        return list;
    }

    /** The pay form for every orderable issue of 工艺美术 of {@code year} (全部订阅). */
    static PeriodicalPayActivity payForm(int year) throws InterruptedException {
        PeriodicalListActivity list = issues(solicit(), year == 2025 ? 0 : 1);
        click(list.findViewById(R.id.select_all));
        return open(PeriodicalPayActivity.class, started(list, PeriodicalPayActivity.class));
    }

    /** Fills the delivery form as a user does, the region through its picker. */
    static void fill(PeriodicalPayActivity form) throws InterruptedException {
        type(form, R.id.nameEt, "张三");
        type(form, R.id.phone, "13800000001");
        type(form, R.id.emailCodeEt, "zhangsan@example.com");
        type(form, R.id.zipCodeEt, "100000");
        click(form.findViewById(R.id.ssqTv));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        click(withText(picker.getWindow().getDecorView(), "确定"));
        type(form, R.id.xxdzEt, "东四大街1号");
    }

    /** Clicks a second after the previous click (repeated clicks within a second are dropped), then idles. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Row {@code i} of a list view, laid out on a phone screen. */
    static View item(ListView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(i);
    }

    static RecyclerView grid(Activity screen) {
        return screen.findViewById(R.id.mRecycleView);
    }
}

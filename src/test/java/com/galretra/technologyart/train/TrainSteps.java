package com.galretra.technologyart.train;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.Train.TeacherInfoActivity;
import com.galretra.technologyart.activity.Train.TrainEntryformActivity;
import com.galretra.technologyart.activity.Train.TrainListActivity;
import com.galretra.technologyart.activity.common.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.TestSupport.withText;
import static org.robolectric.Shadows.shadowOf;

/** Steps a user takes on the training screens: opening the lists, pickers, dialogs, the photo and the form. */
final class TrainSteps {
    private TrainSteps() {
    }

    /** The training list as the home menu's 培训 (or, with {@code mine}, the My tab's 我的培训) opens it, loaded. */
    static ActivityController<TrainListActivity> openList(boolean mine, int rows) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        if (mine) {
            main.findViewById(R.id.btnThree).performClick();
            TestSupport.settle();
            main.findViewById(R.id.WoDePeiXun).performClick();
        } else {
            View item = withText(main.findViewById(R.id.pagemenu), "培训");
            while (!item.hasOnClickListeners()) item = (View) item.getParent();
            item.performClick();
        }
        ActivityController<TrainListActivity> list = Robolectric.buildActivity(TrainListActivity.class, started(main, TrainListActivity.class)).setup();
        waitFor(() -> list.get().datas.size() == rows);
        return list;
    }

    /** Clicks a second or more after the previous click (repeated clicks within a second are dropped), then idles. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Types into a field as a user does: it takes the focus first. */
    static void type(View field, String text) {
        field.requestFocus();
        ((EditText) field).setText(text);
    }

    /** Lays a list out on a phone screen and returns its row {@code i}. */
    static View item(ListView list, int i) {
        if (list.getChildCount() <= i) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list.getChildAt(i);
    }

    /** Opens the drop-down of a field and picks entry {@code position}. */
    static void pick(View field, int position) {
        click(field);
        ListView entries = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        entries.performItemClick(null, position, position);
    }

    /** Waits for the picker dialog (date or region) and presses its button {@code label}. */
    static void confirm(String label) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label) != null);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label));
    }

    /** Taps the given rows of the 职称或荣誉称号 dialog in turn, then 确定. */
    static void titles(Activity form, int... rows) {
        click(form.findViewById(R.id.zcSpinner));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.findViewById(R.id.X_listview);
        for (int row : rows) list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Picks a photo file from the gallery and lets the crop screen write its square copy. */
    static void photo(Activity form) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form.findViewById(R.id.rl_photo));
        Dialog chooser = ShadowDialog.getLatestDialog();
        click(chooser.findViewById(R.id.openPhones));
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        File picked = new File(form.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), Backend.store().file("upload/img/blue.png"));
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(Paths.get(out.getPath()), Backend.store().file("upload/img/blue.png"));
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, null);
    }

    /** Fills every required field of the entry form (custom fields and teachers aside). */
    static void fill(TrainEntryformActivity form) throws Exception {
        TestSupport.settle();
        photo(form);
        ((EditText) form.findViewById(R.id.lxrEt)).setText("李四");
        click(form.findViewById(R.id.rbBoy));
        click(form.findViewById(R.id.birthdayTv));
        confirm("确认");
        pick(form.findViewById(R.id.mzSpinner), 0);
        pick(form.findViewById(R.id.dpSpinner), 2);
        ((EditText) form.findViewById(R.id.sfzhEt)).setText("140105198808080037");
        pick(form.findViewById(R.id.whcdSpinner), 2);
        pick(form.findViewById(R.id.sszy1Spinner), 0);
        pick(form.findViewById(R.id.sszy2Spinner), 1);
        ((EditText) form.findViewById(R.id.mobileNumEt)).setText("13800000002");
        ((EditText) form.findViewById(R.id.email)).setText("lisi@example.com");
        titles(form, 2, 3, 3);
        click(form.findViewById(R.id.ssq1Tv));
        confirm("确定");
        ((EditText) form.findViewById(R.id.xxdz1Et)).setText("迎泽大街2号");
        click(form.findViewById(R.id.ssq2Tv));
        confirm("确定");
        ((EditText) form.findViewById(R.id.xxdz2Et)).setText("迎泽大街2号");
        ((EditText) form.findViewById(R.id.workunit)).setText("太原工艺美术厂");
        ((EditText) form.findViewById(R.id.postalcode)).setText("030000");
        ((EditText) form.findViewById(R.id.graduateschool)).setText("山西大学");
        ((EditText) form.findViewById(R.id.learnmajor)).setText("美术学");
    }

    /** Adds one master through the teacher screen: start date, then the typed name, then 确定. */
    static void teacher(Activity form, String name) throws InterruptedException {
        click(form.findViewById(R.id.addTeacherLayout));
        TeacherInfoActivity teachers = Robolectric.buildActivity(TeacherInfoActivity.class,
                started(form, TeacherInfoActivity.class)).setup().get();
        View row = item(teachers.findViewById(R.id.listView), 0);
        click(row.findViewById(R.id.startDateTv));
        confirm("确认");
        type(row.findViewById(R.id.sfxmEt), name);
        click(teachers.findViewById(R.id.addBtn));
    }
}

package com.galretra.technologyart.member;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.member.TabletMakingActivity;
import com.galretra.technologyart.activity.message.ToDoListActivity;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** ME10 ordering a member plaque and paying its fee. */
@RunWith(RobolectricTestRunner.class)
public class PlaqueTest extends Steps {

    /**
     * datas is read straight from the activity, and the wait ends only when its size equals rows
     * exactly.
     */
    static ToDoListActivity toDo(String name, int rows) throws Exception {
        MainActivity main = signIn(name, R.id.btnThree);
        click(main, R.id.woDeDaiBan);
        ToDoListActivity list = next(main, ToDoListActivity.class);
        waitFor(() -> list.datas.size() == rows);
        return list;
    }

    /**
     * The account starts with two to-do items. Choosing the plaque text removes the first one, and
     * paying with a voucher then sets the board's backlog readstatus to 2.
     */
    @Test
    public void me10ChooseAPlaqueThenPayItsFeeWithAVoucher() throws Exception {
        ToDoListActivity list = toDo("tuanti01", 2);
        // Row 0 is the plaque-choice item; its click shows a dialog instead of starting a screen.
        row(list, 0).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        ((EditText) choice.findViewById(R.id.pbnrEt)).setText("华艺工坊 会员单位");
        choice.findViewById(R.id.tv_positive_custom_update_dialog).performClick();
        // The list shrinking to one item signals that the choice is saved, under businessid
        // MO9100.
        waitFor(() -> list.datas.size() == 1);
        assertEquals("华艺工坊 会员单位", Backend.store().find("boardchoices", "businessid", "MO9100").getString("boardname"));

        // Row 0 is now the payment item for board B7001.
        row(list, 0).performClick();
        TabletMakingActivity pay = next(list, TabletMakingActivity.class);
        waitFor(() -> "协会秘书处".equals(text(pay, R.id.gsmcTv)));
        assertEquals("010-65001234", text(pay, R.id.sjhtv));
        click(pay, R.id.subBtn);
        // Submission without a voucher picture is refused before anything is sent.
        assertToast("请上传缴费凭证");
        addPictures(pay, 100, 1);
        ((MultiLineEditText) pay.findViewById(R.id.remarkEt)).setContentText("已于3月6日转账");
        click(pay, R.id.subBtn);
        waitFor(pay::isFinishing);
        assertToast("提交成功");
        JSONObject board = Backend.store().find("boards", "boardid", "B7001");
        assertEquals("已于3月6日转账", board.getString("remark"));
        assertEquals(1, board.getJSONArray("jfpz").size());
        assertEquals("2", Backend.store().find("backlogs", "businessid", "B7001").getString("readstatus"));
    }

    /**
     * Seeds the state a payment leaves behind, so one to-do item remains and the done list, opened
     * from titlebar_right, holds the paid board.
     */
    @Test
    public void me10APaidPlaqueIsShownReadOnly() throws Exception {
        JSONObject board = Backend.store().find("boards", "boardid", "B7001");
        board.put("remark", "已转账");
        // One voucher entry is parsed straight into jfpz, the field the payment step fills.
        board.put("jfpz", JSON.parseArray("[{\"accid\":\"9\",\"filepath\":\"upload/img/red.png\",\"thumbpath\":\"upload/img/red.png\",\"ispic\":\"1\"}]"));
        Backend.store().find("backlogs", "businessid", "B7001").put("readstatus", "2");
        ToDoListActivity list = toDo("tuanti01", 1);
        click(list, R.id.titlebar_right);
        ToDoListActivity done = next(list, ToDoListActivity.class);
        waitFor(() -> done.datas.size() == 1);
        row(done, 0).performClick();
        TabletMakingActivity look = next(done, TabletMakingActivity.class);
        waitFor(() -> "已转账".equals(text(look, R.id.remarkTv)));
        // In read-only mode subBtn is gone and recyclerView1 lists the one stored voucher.
        assertEquals(View.GONE, look.findViewById(R.id.subBtn).getVisibility());
        assertEquals(1, ((RecyclerView) look.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());
    }
}

/*
 * Drives the live-creation sign-up screen from start to finish against the fresh backend that the
 * base class starts for each test. Each test signs in, accepts the notice on row 1 of the
 * competition list and lands on the live-creation screen. The sign-up form, the statement and each
 * idea are opened for a result and handed back with deliver, which also asserts that the
 * sub-screen finished. The main test submits before each required part is filled and checks the
 * toast, then reads the stored application back from the backend tables and the user's competition
 * list.
 */
package com.galretra.technologyart.competition;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.competition.CompetitionInstructionsActivity;
import com.galretra.technologyart.activity.competition.CreationConceptActivity;
import com.galretra.technologyart.activity.competition.LiveCompetitionSiginTableActivity;
import com.galretra.technologyart.activity.competition.LiveCreateCompetitionActivity;
import com.galretra.technologyart.activity.competition.MyCompetitionListActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** CP4 sign up for a live-creation competition. */
@RunWith(RobolectricTestRunner.class)
public class LiveCompetitionTest extends CompetitionTestBase {

    /**
     * Row 1's rigBtv leads to this screen; signUpFrom ticks and confirms the notice dialog before
     * the screen opens.
     */
    private LiveCreateCompetitionActivity open() throws Exception {
        return signUpFrom("zhangsan01", 1, R.id.rigBtv, LiveCreateCompetitionActivity.class);
    }

    /**
     * The first submit on an empty idea screen must toast the missing name, so the screen is known
     * to validate before it sends anything. If the second submit also failed validation, the
     * screen would not finish and deliver's isFinishing assertion would fail.
     */
    private void addIdea(LiveCreateCompetitionActivity live, String name) {
        click(live, R.id.addBtn);
        CreationConceptActivity idea = nextForResult(live, CreationConceptActivity.class);
        click(idea, R.id.subBtn);
        assertEquals("请输入作品名称", toast());
        type(idea, R.id.zpmcEt, name);
        // The three fields get the same value, which is enough to pass the screen's checks.
        for (int id : new int[]{R.id.changEt, R.id.kuanEt, R.id.gaoEt}) type(idea, id, "40");
        type(idea, R.id.czgxMlet, "以窑变釉表现山川气象。");
        type(idea, R.id.wgmsMlet, "敞口圆腹，釉色由青入蓝。");
        type(idea, R.id.tssmMlet, "现场拉坯、施釉一次完成。");
        click(idea, R.id.subBtn);
        deliver(live, idea);
    }

    @Test
    public void cp4SignUpForALiveCreationCompetition() throws Exception {
        LiveCreateCompetitionActivity live = open();
        assertEquals("请携带身份证件现场报到。", text(live, R.id.noticeTv).trim());
        assertEquals("承办单位：景德镇陶瓷大学", text(live, R.id.cbdwTv));
        // The toasts come in a fixed order (group, then sign-up form, then statement), so each
        // part is filled just after its toast is checked.
        click(live, R.id.subBtn);
        assertEquals("请选择组别", toast());
        pick(live, R.id.zbSpinnerTv, "专业组");
        click(live, R.id.subBtn);
        assertEquals("请填写大赛报名表", toast());

        click(live, R.id.dsbmbLayout);
        LiveCompetitionSiginTableActivity form = nextForResult(live, LiveCompetitionSiginTableActivity.class);
        ListView fields = form.findViewById(R.id.customFiledListView);
        // The custom fields come from the backend. The test waits until both rows are laid out, so
        // getChildAt(0) and getChildAt(1) below exist.
        waitFor(() -> fields.getAdapter() != null && fields.getChildCount() == 2);
        click(form, R.id.subBtn);
        assertEquals("请添加照片", toast());
        click(form, R.id.rl_photo);
        // answerPicker writes a temporary PNG and returns its file Uri as the picker's result for
        // the photo.
        answerPicker(form);
        type(form, R.id.zzxmEt, "赵敏");
        click(form, R.id.rbGilr);
        type(form, R.id.sfzhEt, "110101199003074514");
        type(form, R.id.lxdhEt, "13700000007");
        type(form, R.id.dwmcEt, "景德镇陶瓷大学");
        type(form, R.id.emailEt, "zhaomin@example.com");
        type(form, R.id.ybEt, "333403");
        pickAddress(form, R.id.ssqTv);
        type(form, R.id.xxdzEt, "陶阳南路");
        click(form, R.id.subBtn);
        // Every fixed field is now filled, so this toast can only come from the first custom
        // field.
        assertEquals("请输入所在院校", toast());
        // Both rows are on screen, so child index i is the same as row i. Row 0 gets the school
        // and row 1 the teacher.
        for (int i = 0; i < 2; i++) {
            EditText value = fields.getChildAt(i).findViewById(R.id.filedValue);
            value.requestFocus();
            value.setText(i == 0 ? "景德镇陶瓷大学" : "李老师");
        }
        click(form, R.id.subBtn);
        deliver(live, form);
        // The label changes to "修改" only after the live screen has taken the returned form.
        assertEquals("修改", text(live, R.id.dsbmbTv));

        click(live, R.id.subBtn);
        assertEquals("请填写参赛说明书", toast());
        click(live, R.id.cssmsLayout);
        CompetitionInstructionsActivity statement = nextForResult(live, CompetitionInstructionsActivity.class);
        // The statement text loads from the backend, so the test waits for it before typing.
        waitFor(() -> text(statement, R.id.dssmTv).contains("本人承诺"));
        type(statement, R.id.zpmcEt, "青花釉里红");
        type(statement, R.id.cszxmEt, "赵敏");
        type(statement, R.id.sfzhEt, "110101199003074514");
        click(statement, R.id.subBtn);
        assertEquals("请确认已阅读参赛声明", toast());
        ((CheckBox) statement.findViewById(R.id.checkbox)).setChecked(true);
        click(statement, R.id.subBtn);
        deliver(live, statement);

        addIdea(live, "窑变·山川");
        assertEquals(1, count(live, R.id.competitionOpusRv));
        click(live, R.id.subBtn);
        // The final submit finishes the screen once the backend replies. The success screen's
        // intent carries the message in the "tishi" extra.
        waitFor(live::isFinishing);
        assertEquals("报名成功！", TestSupport.started(live, JoinMemberSuccessActivity.class).getStringExtra("tishi"));

        // The newest row of competapplies is the one just sent. A gender of "2" follows from
        // ticking rbGilr, and fieldjson index 1 holds the second custom row.
        JSONObject apply = table("competapplies").get(table("competapplies").size() - 1);
        assertEquals("C2003", apply.getString("competid"));
        assertEquals("专业组", apply.getString("groupname"));
        JSONObject sheet = apply.getJSONObject("table");
        assertEquals("赵敏", sheet.getString("authorname"));
        assertEquals("2", sheet.getString("gender"));
        assertFalse(sheet.getString("filepath").isEmpty());
        assertEquals("李老师", sheet.getJSONArray("fieldjson").getJSONObject(1).getString("fvalue"));
        assertEquals("青花釉里红", apply.getJSONObject("intro").getString("productname"));
        assertEquals("窑变·山川", record("competproducts", "applyid", apply.getString("applyid")).getString("productname"));
        returnTo(list);
        MyCompetitionListActivity mine = open(MyCompetitionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCompetitionListActivity.class));
        // This user already has one application, so two rows means the new one was added. Row 1 is
        // the new one and shows as pending review.
        waitFor(() -> count(mine, R.id.mRecycleView) == 2);
        assertTrue(find(row(mine, R.id.mRecycleView, 1), "青年陶艺现场创作大赛") != null);
        assertTrue(find(row(mine, R.id.mRecycleView, 1), "待审核") != null);
    }

    /**
     * Three ideas fill the list, and a fourth add only toasts the limit. Deleting row 1 then
     * leaves two.
     */
    @Test
    public void cp4AtMostThreeIdeaStatements() throws Exception {
        LiveCreateCompetitionActivity live = open();
        for (String name : new String[]{"山", "水", "云"}) addIdea(live, name);
        click(live, R.id.addBtn);
        assertEquals("已达上限", toast());
        row(live, R.id.competitionOpusRv, 1).findViewById(R.id.ivDelete).performClick();
        idle();
        assertEquals(2, count(live, R.id.competitionOpusRv));
    }
}

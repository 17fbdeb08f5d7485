/*
 * Tests the characteristic-area screens: browsing areas by province with their news, declaring a
 * new area and reopening it from the draft box, resubmitting a rejected declaration from the My
 * tab, and the declaration form's checks and draft deletion. Each test opens screens through
 * AlbumSteps, which builds every started activity from its intent and closes them afterwards.
 * Results are checked on screen and in the backend's records. Browsing needs no sign-in; the other
 * tests sign in first.
 */
package com.galretra.technologyart.album;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.characteristic.CharDraftListActivity;
import com.galretra.technologyart.activity.characteristic.CharacteristicActivity;
import com.galretra.technologyart.activity.characteristic.CharacteristicDetailsActivity;
import com.galretra.technologyart.activity.characteristic.CharacteristicListActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.member.MemberArticleActivity;
import com.galretra.technologyart.door.characteristic.DoorCharacteristicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.galretra.technologyart.TestSupport.settle;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** CH1 characteristic areas and their news, CH2 declaring one with its draft box, CH3 my declarations. */
@RunWith(RobolectricTestRunner.class)
public class CharacteristicTest extends AlbumSteps {

    /**
     * Opens main without signing in and reaches the area screen from the home menu, so the first
     * test browses as a visitor.
     */
    private DoorCharacteristicActivity areas() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        settle();
        menu(main, "特色区域");
        return next(main, DoorCharacteristicActivity.class);
    }

    @Test
    public void ch1BrowseAreasByProvinceAndTheirNews() throws Exception {
        DoorCharacteristicActivity screen = areas();
        View list = tab(screen, 0).getView();
        loaded(list);
        // All 3 seeded areas are listed before any province is picked.
        assertEquals(3, count(list));
        assertEquals("景德镇陶瓷特色区域", text(row(list, 0), R.id.nameTv));
        assertEquals("2024-05-01", text(row(list, 0), R.id.timeTv));

        list.findViewById(R.id.selectTv).performClick();
        // The province picker is a popup window whose content is a ListView of province names.
        ListView provinces = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("江苏省", provinces.getAdapter().getItem(1));
        // Picking the second province, "江苏省", narrows the list from 3 areas to 2 and shows the
        // name on the selector.
        shadowOf(provinces).performItemClick(1);
        settle();
        assertEquals("江苏省", text(list, R.id.selectTv));
        assertEquals(2, count(list));
        assertEquals("宜兴紫砂特色区域", text(row(list, 0), R.id.nameTv));

        // The news page is the screen's second tab.
        View news = tab(screen, 1).getView();
        loaded(news);
        assertEquals(1, count(news));
        assertNotNull(withText(row(news, 0), "东阳木雕特色区域通过复评"));
    }

    @Test
    public void ch2DeclareAnAreaSaveItAsDraftAndReopenIt() throws Exception {
        signIn();
        DoorCharacteristicActivity screen = areas();
        tab(screen, 0).getView().findViewById(R.id.ljsqBtn).performClick();
        CharacteristicActivity form = next(screen, CharacteristicActivity.class);
        // The form starts with 2 entries in its list and its rules link shown.
        assertEquals(2, ((ListView) form.findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals(View.VISIBLE, form.findViewById(R.id.sbgzTv).getVisibility());

        // Choosing chuPing hides the title field, so no title is typed for this declaration.
        click(form, R.id.chuPing);
        type(form, R.id.quyu_name, "德化白瓷特色区域");
        type(form, R.id.danwei_name, "德化陶瓷协会");
        pickAddress(form, R.id.shengshiqu);
        type(form, R.id.adderss, "丁蜀镇1号");
        type(form, R.id.fuze_ren, "王强");
        type(form, R.id.fuze_dianhua, "13900001111");
        TestSupport.row(form.findViewById(R.id.recyclerView1), 0).findViewById(R.id.imgLayout).performClick();
        pickPicture(form);
        click(form, R.id.commit);
        // Committing opens the draft box and finishes the form.
        CharDraftListActivity drafts = next(form, CharDraftListActivity.class);
        assertTrue(form.isFinishing());
        JSONObject saved = record("characteristics", "characteristicname", "德化白瓷特色区域");
        // A new declaration is stored with status "0" and the one picture picked above.
        assertEquals("0", saved.getString("declarationstatus"));
        assertEquals("王强", saved.getString("areapersonname"));
        assertEquals(1, saved.getJSONArray("sbzl").size());

        loaded(drafts.getWindow().getDecorView());
        // The draft box holds the seeded draft and the new one in an order the test does not rely
        // on, so the new one's row is found by its id.
        assertEquals(2, drafts.datas.size());
        int mine = drafts.datas.get(0).getCharacteristicid().equals(saved.getString("characteristicid")) ? 0 : 1;
        row(drafts.getWindow().getDecorView(), mine).performClick();
        CharacteristicActivity again = next(drafts, CharacteristicActivity.class);
        assertEquals("德化白瓷特色区域", text(again, R.id.quyu_name));
        // Reopening the draft restores its fields, including the chuPing choice.
        assertTrue(((RadioButton) again.findViewById(R.id.chuPing)).isChecked());
        TestSupport.row(again.findViewById(R.id.recyclerView1), 0).findViewById(R.id.ll_delete).performClick();
        type(again, R.id.fuze_ren, "王刚");
        click(again, R.id.commit);
        settle();
        // These read the object fetched before the second commit, so they pass only if the store
        // updates that record in place.
        assertEquals("王刚", saved.getString("areapersonname"));
        assertEquals(0, saved.getJSONArray("sbzl").size());
    }

    @Test
    public void ch3ResubmitARejectedDeclarationFromMyRecords() throws Exception {
        // Signs in and opens main on the My tab, where the link to the account's declarations is.
        MainActivity main = mainAfterSignIn(R.id.btnThree);
        click(main, R.id.tsqsbJiLu);
        CharacteristicListActivity mine = next(main, CharacteristicListActivity.class);
        loaded(mine.getWindow().getDecorView());
        assertEquals(2, mine.datas.size());
        // The first record is the rejected one, and the details screen shows its rejection reason.
        assertEquals("驳回修改", text(row(mine.getWindow().getDecorView(), 0), R.id.statetv));
        row(mine.getWindow().getDecorView(), 0).performClick();
        CharacteristicDetailsActivity details = next(mine, CharacteristicDetailsActivity.class);
        assertEquals("驳回原因：缺少区域产业数据，请补充后重新提交", text(details, R.id.exhibitionTwoTv));
        assertEquals("中国木雕之乡", text(details, R.id.smchTv));
        assertEquals(1, ((ListView) details.findViewById(R.id.listview)).getAdapter().getCount());

        click(details, R.id.sbgzTv);
        // The rules link opens the article screen with contentType "sbgzwh".
        assertEquals("sbgzwh", TestSupport.started(details, MemberArticleActivity.class).getStringExtra("contentType"));
        type(details, R.id.danwei_name, "东阳市木雕协会");
        TestSupport.row(details.findViewById(R.id.recyclerView1), 0).findViewById(R.id.ll_delete).performClick();
        click(details, R.id.commit);
        // Committing a resubmission asks for confirmation first; only the positive button sends
        // it.
        confirm();
        settle();
        assertTrue(details.isFinishing());
        JSONObject rec = record("characteristics", "characteristicid", "CH5101");
        // The resubmitted record moves to status "1" with the new unit name and its one attachment
        // deleted.
        assertEquals("1", rec.getString("declarationstatus"));
        assertEquals("东阳市木雕协会", rec.getString("applydeptname"));
        assertEquals(0, rec.getJSONArray("sbb").size());
        // Bringing the list back to the front reloads it, so the first row now shows as awaiting
        // review.
        returnTo(mine);
        assertEquals("待审核", text(row(mine.getWindow().getDecorView(), 0), R.id.statetv));
    }

    @Test
    public void declarationChecksAndDraftDeletion() throws Exception {
        signIn();
        // Opened directly with no intent, so the form starts empty after signing in.
        CharacteristicActivity form = open(CharacteristicActivity.class, null);
        settle();
        assertToast("请输入授名称号", () -> click(form, R.id.commit));
        type(form, R.id.smchTv, "中国玉雕之乡");
        // A typed title that the form cannot resolve is refused with its own toast.
        assertToast("获取授名称号失败", () -> click(form, R.id.commit));
        click(form, R.id.chuPing);
        // Choosing chuPing hides the title layout, and the checks move on to the area name.
        assertEquals(View.GONE, form.findViewById(R.id.smchLayout).getVisibility());
        assertToast("请输入申报区域名称", () -> click(form, R.id.commit));
        type(form, R.id.quyu_name, "x");
        assertToast("请输入申报区域申报单位", () -> click(form, R.id.commit));
        // Tapping zhankaiLayout shows the collapsed part of the form.
        click(form, R.id.zhankaiLayout);
        assertEquals(View.VISIBLE, form.findViewById(R.id.visibleLayout).getVisibility());

        // titlebar_right opens the draft box; the list ends empty after one deletion below, so no
        // draft was added here.
        click(form, R.id.titlebar_right);
        CharDraftListActivity drafts = next(form, CharDraftListActivity.class);
        loaded(drafts.getWindow().getDecorView());
        // Deleting a draft asks for confirmation, and the seeded draft CH5103 is removed from the
        // backend.
        row(drafts.getWindow().getDecorView(), 0).findViewById(R.id.delete).performClick();
        confirm();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(record("characteristics", "characteristicid", "CH5103"));
        assertEquals(0, drafts.datas.size());
    }
}

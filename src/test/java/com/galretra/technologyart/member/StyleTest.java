/*
 * Robolectric tests of the member style page and the works attached to it. style() opens the page
 * from My Member and waits until the page's static mMemberPersonalStyleBean is set. stored() reads
 * the styleapplies row that submission writes for a user. The add-work screen puts its work onto
 * that same static bean, so the page carries the work until the page itself is submitted. One test
 * follows a rejected page through a later visit and an edit.
 */
package com.galretra.technologyart.member;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.activity.member.style.AddMemberOpusActivity;
import com.galretra.technologyart.activity.member.style.LookMemberOpusActivity;
import com.galretra.technologyart.activity.member.style.MyMemberStyleActivity;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** ME9 my member style page and its works. */
@RunWith(RobolectricTestRunner.class)
public class StyleTest extends Steps {

    static MyMemberStyleActivity style(MyMemberActivity my) throws Exception {
        click(my, R.id.wdhyfcStv);
        MyMemberStyleActivity page = next(my, MyMemberStyleActivity.class);
        // The static bean is filled once the page's data has loaded; later steps and the add-work
        // screen both read it.
        waitFor(() -> MyMemberStyleActivity.mMemberPersonalStyleBean != null);
        return page;
    }

    static JSONObject stored(String userid) {
        return Backend.store().find("styleapplies", "userid", userid);
    }

    @Test
    public void me9SubmitMyStylePageWithAWork() throws Exception {
        MyMemberStyleActivity page = style(YouthTest.myMember("zhangsan01"));
        assertEquals("张三", text(page, R.id.xmTv));
        ((MultiLineEditText) page.findViewById(R.id.grjsMlet)).setContentText("从事青花瓷创作二十年。");
        // Pictures handed in with request code 100 go to the personal photo grid, whose upload
        // ends up as publicizePath.
        addPictures(page, 100, 1);
        click(page, R.id.tjzpBtn);

        AddMemberOpusActivity work = next(page, AddMemberOpusActivity.class);
        click(work, R.id.subBtn);
        // With everything empty, the missing work picture is the first check that fails.
        assertToast("请添加作品图片");
        addPictures(work, 100, 1);
        type(work, R.id.zpmcEt, "青花缠枝莲纹瓶");
        // Position 0 of the xzplTv drop-down is the choice that is later stored as specialtyTypeId
        // "S1".
        choose(work, R.id.xzplTv, 0);
        type(work, R.id.zzxmEt, "张三");
        click(work, R.id.rbBoy);
        click(work, R.id.csnyTv);
        // confirmPicker accepts the date picker with its first options, so no particular date is
        // asserted.
        confirmPicker();
        type(work, R.id.zzdwEt, "景德镇青花瓷研究所");
        click(work, R.id.fbrqTv);
        confirmPicker();
        ((MultiLineEditText) work.findViewById(R.id.zpjsMlet)).setContentText("青花缠枝莲纹。");
        click(work, R.id.subBtn);
        assertTrue(work.isFinishing());
        // A finished work only adds to the page's bean; the stored row is checked after the page's
        // own submit below.
        assertEquals(1, MyMemberStyleActivity.mMemberPersonalStyleBean.getProducts().size());

        click(page, R.id.subBtn);
        waitFor(page::isFinishing);
        assertToast("提交成功");
        JSONObject s = stored("20001");
        assertEquals("2", s.getString("auditstatus"));
        assertEquals("从事青花瓷创作二十年。", s.getString("introduction"));
        // Uploaded pictures are stored as paths under "upload/", both for the page photo and for
        // each work image.
        assertTrue(s.getString("publicizePath").startsWith("upload/"));
        JSONObject product = s.getJSONArray("products").getJSONObject(0);
        assertEquals("青花缠枝莲纹瓶", product.getString("title"));
        assertEquals("S1", product.getString("specialtyTypeId"));
        assertTrue(product.getString("productImg").startsWith("upload/"));
    }

    @Test
    public void me9ThePageChecksItsFields() throws Exception {
        MyMemberStyleActivity page = style(YouthTest.myMember("zhangsan01"));
        // The page reports its checks one at a time, in this order: introduction, then English
        // name only when rbYes is chosen, then the personal photo.
        click(page, R.id.subBtn);
        assertToast("请输入个人介绍");
        ((MultiLineEditText) page.findViewById(R.id.grjsMlet)).setContentText("从事青花瓷创作二十年。");
        click(page, R.id.rbYes);
        click(page, R.id.subBtn);
        assertToast("请输入英文姓名");
        // Switching back to rbNo drops the English-name requirement, so the next failure is the
        // missing photo.
        click(page, R.id.rbNo);
        click(page, R.id.subBtn);
        assertToast("请添加个人风采照");
    }

    @Test
    public void me9ARejectedPageIsChangedAfterALaterVisit() throws Exception {
        MyMemberActivity my = YouthTest.myMember("tuanti01");
        MyMemberStyleActivity first = style(my);
        // The seed data has a rejected page for tuanti01; bhTv shows the stored reason, and for a
        // group xmLeftTv is labelled 单位名称.
        assertEquals("单位介绍过于简略", text(first, R.id.bhTv));
        assertEquals("单位名称", text(first, R.id.xmLeftTv));
        RecyclerView works = first.findViewById(R.id.worksRecyclerView);
        item(works, 0).performClick();
        // Tapping a work on the first visit opens the read-only LookMemberOpusActivity; the first
        // page is then closed so the second visit builds a fresh one.
        next(first, LookMemberOpusActivity.class);
        close(first);

        MyMemberStyleActivity page = style(my);
        // The page opens read-only, and only modifyBtn brings subBtn into view.
        click(page, R.id.modifyBtn);
        assertEquals(View.VISIBLE, page.findViewById(R.id.subBtn).getVisibility());
        // Deleting the old photo and adding a new one under code 100 replaces publicizePath, which
        // is checked below against the seed's red.png.
        item(page.findViewById(R.id.recyclerView1), 0).findViewById(R.id.ll_delete).performClick();
        addPictures(page, 100, 1);
        ((MultiLineEditText) page.findViewById(R.id.grjsMlet)).setContentText("华艺工坊专注脱胎漆器制作三十年。");
        click(page, R.id.subBtn);
        waitFor(page::isFinishing);
        JSONObject s = stored("20004");
        assertEquals("2", s.getString("auditstatus"));
        assertTrue(!"upload/img/red.png".equals(s.getString("publicizePath")));
        // The untouched existing work keeps its personalProductId PP801 through the resubmission.
        assertEquals("PP801", s.getJSONArray("products").getJSONObject(0).getString("personalProductId"));
    }
}

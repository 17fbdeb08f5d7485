/*
 * Covers the member certificate list reached from the My Member screen. An issued card opens its
 * picture. A rejected card opens the apply screen with its rejection reason, and resubmitting sets
 * the stored apply_status to 2 and shows 审核中 on the list. A card already in review is shown
 * read-only, and a non-member gets a toast instead of the list.
 */
package com.galretra.technologyart.member;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.common.BitmapShowActivity;
import com.galretra.technologyart.activity.member.ApplyMemberCardActivity;
import com.galretra.technologyart.activity.member.MembertCardListActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** ME8 member certificates. */
@RunWith(RobolectricTestRunner.class)
public class CardTest extends Steps {

    /**
     * The helper waits until at least one row has loaded, so later row lookups don't race the
     * first reply. A user with no cards never gets here, because the list is not opened for them.
     */
    static MembertCardListActivity cards(String name) throws Exception {
        MyMemberActivity my = YouthTest.myMember(name);
        click(my, R.id.hyzsStv);
        MembertCardListActivity list = next(my, MembertCardListActivity.class);
        waitFor(() -> rows(list) > 0);
        return list;
    }

    /**
     * The tap neither waits nor settles, so callers follow it with await or next to pick up the
     * screen it started.
     */
    static void tap(MembertCardListActivity list, int position) {
        row(list, position).performClick();
    }

    @Test
    public void me8SeeAnIssuedCardAndReapplyARejectedOne() throws Exception {
        MembertCardListActivity list = cards("zhangsan01");
        assertEquals(3, rows(list));
        assertEquals("委员证书", ((TextView) row(list, 1).findViewById(R.id.boothNameTv)).getText().toString());
        assertEquals("已驳回", ((TextView) row(list, 1).findViewById(R.id.boothTypeTv)).getText().toString());

        tap(list, 0);
        Intent picture = await(list, BitmapShowActivity.class);
        // The picture path is built from the file address plus the stored relative path, as a
        // one-element array.
        assertArrayEquals(new String[]{HttpUrlConfig.ADDRESS_FILE + "upload/img/gold.png"}, picture.getStringArrayExtra("images"));

        tap(list, 1);
        ApplyMemberCardActivity apply = next(list, ApplyMemberCardActivity.class);
        waitFor(() -> "证书照片不清晰".equals(text(apply, R.id.bhyyTv)));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.subBtn).getVisibility());
        // Resubmitting the rejected card finishes the apply screen and stores apply_status 2 for
        // MC1001. Going back to the list reloads row 1 as 审核中.
        click(apply, R.id.subBtn);
        waitFor(apply::isFinishing);
        assertToast("已提交");
        assertEquals("2", Backend.store().find("membercards", "membercardid", "MC1001").getString("apply_status"));
        back(list);
        waitFor(() -> "审核中".equals(((TextView) row(list, 1).findViewById(R.id.boothTypeTv)).getText().toString()));
    }

    @Test
    public void me8ACardInReviewIsOnlyShown() throws Exception {
        MembertCardListActivity list = cards("zhangsan01");
        tap(list, 2);
        ApplyMemberCardActivity card = next(list, ApplyMemberCardActivity.class);
        waitFor(() -> "审核中".equals(text(card, R.id.stateTv)));
        assertEquals("协会会员证书", text(card, R.id.zslxTv));
        assertEquals(View.GONE, card.findViewById(R.id.subBtn).getVisibility());

        // A user who is not a member is stopped at the certificates entry with 您还不是会员, and no list
        // opens.
        MyMemberActivity none = YouthTest.myMember("lisi_2020");
        click(none, R.id.hyzsStv);
        assertToast("您还不是会员");
    }
}

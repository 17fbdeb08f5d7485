/*
 * Checks the static article page from two entry points. Opening the service agreement from
 * Settings must show its title and load a URL ending in the fwxy content type. That page must
 * refuse mixed content and render the text stored under fwxy in the backend. Opened with no
 * content type, the page toasts and finishes at once.
 */
package com.galretra.technologyart.member;

import android.content.Intent;
import android.webkit.WebView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.member.MemberArticleActivity;
import com.galretra.technologyart.activity.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ME11 reading a static article page. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest extends Steps {

    @Test
    public void me11ReadTheServiceAgreementFromSettings() throws Exception {
        MainActivity main = signIn("zhangsan01", R.id.btnThree);
        click(main, R.id.Settings);
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings, R.id.fwxyStv);
        MemberArticleActivity page = next(settings, MemberArticleActivity.class);
        assertEquals(settings.getString(R.string.fwxy), text(page, R.id.titlebar_title));
        WebView webView = page.findViewById(R.id.mWebView);
        // Only the URL's ending is compared, so the host part may follow the backend address while
        // the type and content-type query stays fixed.
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("type=public&contenttype=fwxy"));
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        // The rendered page is compared against the backend's stored fwxy content, so editing the
        // seed text does not break the test.
        assertTrue(TestSupport.loadedPage(webView).contains(Backend.store().find("contents", "contenttype", "fwxy").getString("content")));
    }

    @Test
    public void me11WithoutAContentTypeThePageCloses() {
        MemberArticleActivity page = open(MemberArticleActivity.class, new Intent().putExtra("title", "协会简介"));
        assertToast("未知类型");
        assertTrue(page.isFinishing());
    }
}

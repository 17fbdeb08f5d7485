/*
 * Robolectric tests of the start flow. They check which screen the splash opens on a first launch,
 * on a later launch and in the login-first build, and how the consent dialog of FirstActivity
 * blocks submission, stores the consent and opens its two linked articles. Each test builds its
 * activities directly and follows the intents they start through TestSupport.started.
 */
package com.galretra.technologyart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.FirstActivity;
import com.galretra.technologyart.activity.common.GuideActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.common.SplashActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.member.MemberArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.galretra.technologyart.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1 start and C2 consent. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void c1FirstOpenShowsTheGuideThenTheConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first launch the guide is started, the splash is finishing, and the first-open flag
        // has been cleared.
        Intent guideIntent = started(splash, GuideActivity.class);
        assertTrue(splash.isFinishing());
        assertFalse(SPutil.isFirstOpen());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ((ViewPager) guide.findViewById(R.id.guideVp)).setCurrentItem(2);
        // The start button is clicked on the third guide page and leads to FirstActivity.
        guide.findViewById(R.id.startBtn).performClick();
        started(guide, FirstActivity.class);
    }

    @Test
    public void c1LaterOpenWithConsentReachesTheMainScreen() {
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A later launch starts nothing at first; the next screen appears only after the main
        // looper is advanced, and 5 simulated seconds are enough.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        started(splash, MainActivity.class);
    }

    @Test
    public void c1LoginFirstBuildSignsInFirst() {
        SPutil.setIsFirstOpen(false);
        // The subclass stands in for the login-first build; with the first-open flag cleared, its
        // splash leads to LoginActivity.
        SplashActivity splash = Robolectric.buildActivity(LoginFirstSplash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        started(splash, LoginActivity.class);
    }

    /** The login-first build differs only in its package name. */
    public static class LoginFirstSplash extends SplashActivity {
        @Override
        public String getPackageName() {
            // Only the reported package name changes, so any difference in the start path comes
            // from that name.
            return super.getPackageName() + ".dls";
        }
    }

    @Test
    public void c2ConsentIsNeededAndKept() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with the box unticked shows the reminder toast, starts nothing and stores no
        // consent.
        dialog.findViewById(R.id.submitBtv).performClick();
        assertEquals("请确认已认真阅读《服务协议》和《隐私政策》!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(SPutil.isAgreePolicy());

        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        // After the box is ticked, the same click opens MainActivity, stores the consent and
        // finishes FirstActivity.
        dialog.findViewById(R.id.submitBtv).performClick();
        started(first, MainActivity.class);
        assertTrue(SPutil.isAgreePolicy());
        assertTrue(first.isFinishing());
    }

    @Test
    public void c2EachLinkOpensItsArticle() throws Exception {
        TestSupport.startBackend();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        TextView links = ShadowDialog.getLatestDialog().findViewById(R.id.dsxzTv);
        // The link text is Spanned, so its clickable spans and their ranges can be read back.
        Spanned text = (Spanned) links.getText();
        String[] expected = {"fwxy", "yszc"};
        String[] words = {"《服务协议》", "《隐私政策》"};
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Each of the two spans must cover exactly its bracketed word and open
        // MemberArticleActivity with the matching contentType.
        assertEquals(2, spans.length);
        for (int i = 0; i < 2; i++) {
            assertEquals(words[i], text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
            spans[i].onClick(links);
            Intent article = started(first, MemberArticleActivity.class);
            assertEquals(expected[i], article.getStringExtra("contentType"));
            MemberArticleActivity page = Robolectric.buildActivity(MemberArticleActivity.class, article).setup().get();
            android.webkit.WebView webView = page.findViewById(R.id.mWebView);
            // The article page loads a URL whose query ends with the content type.
            assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("type=public&contenttype=" + expected[i]));
            // The loaded page must contain the content that the backend stores for that content
            // type.
            assertTrue(TestSupport.loadedPage(webView).contains(
                    backend.Backend.store().find("contents", "contenttype", expected[i]).getString("content")));
        }
    }
}

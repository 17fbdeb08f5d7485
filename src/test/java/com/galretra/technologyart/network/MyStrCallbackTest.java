/*
 * Robolectric tests send canned JSON replies from a MockWebServer through OkGo to a MyStrCallback
 * attached to a FeedBackActivity. Each test checks one outcome: codes 3 and 4 start the login
 * screen, code 1 toasts the server's message, and code 0 hands data to parseJsonData.
 */
package com.galretra.technologyart.network;

import android.os.Looper;

import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.setting.FeedBackActivity;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The common callback: login expiry, a refused request and a good reply. */
@RunWith(RobolectricTestRunner.class)
public class MyStrCallbackTest {
    private MockWebServer server;
    private FeedBackActivity activity;
    /**
     * Collects every string the callback passes to parseJsonData; it stays empty in both failure
     * cases.
     */
    private final List<String> parsed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Queues one reply and issues a GET that the server answers with it, then waits for a result.
     */
    private void request(String reply) throws Exception {
        server.enqueue(new MockResponse().setBody(reply));
        OkGo.<String>get(server.url("/portal_admin/webservice.gm?action=x").toString()).execute(new MyStrCallback(activity) {
            @Override
            public void parseJsonData(String data) {
                parsed.add(data);
            }
        });
        // Confirms that the request reached the server within five seconds before polling for its
        // outcome.
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        // Polls up to 50 times every 20 ms, about one second, idling the main looper each round so
        // callbacks posted there run, and stops early once a toast or parsed data appears.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null && parsed.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void expiredLoginOpensTheLoginScreen() throws Exception {
        // Both codes count as an expired login. ShadowToast.reset lets the second round's poll
        // wait for its own toast, and getNextStartedActivity consumes the first Intent.
        for (String code : new String[]{"3", "4"}) {
            request("{\"code\":" + code + ",\"result\":false,\"message\":\"x\"}");
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        assertTrue(parsed.isEmpty());
    }

    @Test
    public void refusedRequestShowsTheMessage() throws Exception {
        // With code 1 the message is toasted verbatim, nothing is parsed and no screen is started.
        request("{\"code\":1,\"result\":false,\"message\":\"手机号已注册\"}");
        assertEquals("手机号已注册", ShadowToast.getTextOfLatestToast());
        assertTrue(parsed.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void goodReplyHandsOnTheData() throws Exception {
        // With code 0 the data object is passed on as its JSON text, so parsing it back yields id
        // "7".
        request("{\"code\":0,\"result\":true,\"data\":{\"id\":\"7\"}}");
        assertEquals(1, parsed.size());
        assertEquals("7", com.alibaba.fastjson.JSON.parseObject(parsed.get(0)).getString("id"));
    }
}

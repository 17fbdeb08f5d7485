/*
 * Robolectric tests check one token refresh against a MockWebServer. A reply with code 4 must be
 * followed by a getToken request and then one retry that carries the new token. In the retry,
 * every parameter must decrypt to the same plain value, and the sign header must equal a fresh
 * signature of the plain parameters. setUp queues three replies in that order, and takeRetry reads
 * the three requests in the same order. One test covers a POST form and the other a GET query.
 */
package com.galretra.technologyart.network;

import android.support.v4.util.ArrayMap;

import com.galretra.technologyart.Utils.ECBUtil;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An expired token is refreshed and the request re-signed with the values it carried. */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {
    private MockWebServer server;
    /**
     * Plain values; the title holds a space, Chinese text and '+', so the encoding round trip is
     * exercised.
     */
    private final Map<String, String> params = new ArrayMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Pointing ADDRESS at the mock server makes the getToken request arrive there as the
        // second request.
        HttpUrlConfig.ADDRESS = server.url("/portal_admin").toString();
        // The stored token "old" is what the first request must carry, and "r1" is the refresh
        // token on hand when the refresh is made.
        SPutil.updateLoginMessage("token", "old");
        SPutil.updateLoginMessage("custid", "c1");
        SPutil.updateLoginMessage("refresh_token", "r1");
        params.put("custid", "c1");
        params.put("title", "科技艺术 2021+");
        params.put("pageindex", "1");
        // Queue order is expired reply, refresh reply, success reply; the refresh reply supplies
        // token "new" and refresh_token "r2".
        server.enqueue(new MockResponse().setBody("{\"code\":4,\"result\":false}"));
        server.enqueue(new MockResponse().setBody("{\"result\":true,\"data\":{\"token\":\"new\",\"refresh_token\":\"r2\"}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"result\":true,\"data\":\"\"}"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void postFormIsResignedWithTheSameValues() throws Exception {
        // getSignatureNew returns the encrypted parameters plus android_sign; the sign is removed
        // from the map and sent as a header.
        Map<String, String> signed = SignatureUtil.getSignatureNew(params);
        String sign = signed.remove("android_sign");
        OkGo.<String>post(HttpUrlConfig.ADDRESS + "/webservice.gm?action=list").headers("sign", sign).params(signed).execute();

        RecordedRequest retry = takeRetry();
        Map<String, String> sent = new HashMap<>();
        // Each form pair is split only at its first '=', then URL-decoded before decryption, so an
        // encoded '+' in the ciphertext survives.
        for (String pair : retry.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            sent.put(kv[0], ECBUtil.decrypt(URLDecoder.decode(kv[1], "UTF-8")));
        }
        assertEquals(params, sent);
        // The retry's sign must equal a signature computed again from the plain values, not merely
        // any valid sign.
        assertEquals(SignatureUtil.getSignatureNew(params).get("android_sign"), retry.getHeader("sign"));
    }

    @Test
    public void getQueryIsResignedWithTheSameValues() throws Exception {
        Map<String, String> signed = SignatureUtil.getSignatureNew(params);
        String sign = signed.remove("android_sign");
        // Asserts that a ciphertext contains '+', so the GET test covers a '+' that query encoding
        // could turn into a space.
        assertTrue("a ciphertext holds '+'", signed.toString().contains("+"));
        OkGo.<String>get(HttpUrlConfig.ADDRESS + "/webservice.gm?action=list").headers("sign", sign).params(signed).execute();

        RecordedRequest retry = takeRetry();
        HttpUrl url = retry.getRequestUrl();
        for (String key : params.keySet()) {
            // queryParameter percent-decodes the value, so what is decrypted is the exact
            // ciphertext that was sent.
            assertEquals(params.get(key), ECBUtil.decrypt(url.queryParameter(key)));
        }
        assertEquals(SignatureUtil.getSignatureNew(params).get("android_sign"), retry.getHeader("sign"));
    }

    /**
     * Takes the three requests in queue order and checks that the refresh stored both the new
     * token and the new refresh token.
     */
    private RecordedRequest takeRetry() throws InterruptedException {
        assertEquals("old", server.takeRequest().getHeader("token"));
        RecordedRequest refresh = server.takeRequest();
        assertTrue(refresh.getPath().contains("method=getToken"));
        RecordedRequest retry = server.takeRequest();
        assertEquals("new", retry.getHeader("token"));
        assertEquals("new", SPutil.getLogingMessage("token"));
        assertEquals("r2", SPutil.getLogingMessage("refresh_token"));
        return retry;
    }
}

/*
 * Checks one sign-in cycle of the saved login data. Config.initLoginData writes the fields of a
 * login reply, SPutil reads them back by key, and SPutil.clearSetting wipes them.
 */
package com.galretra.technologyart.Utils;

import com.galretra.technologyart.constants.Config;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login data is kept under the keys the app reads, and sign-out clears it but not the login name. */
@RunWith(RobolectricTestRunner.class)
public class SPutilTest {

    @Test
    public void loginDataIsKeptAndCleared() throws Exception {
        // A new Robolectric run starts with empty preferences, so an absent key reads as the empty
        // string, not null.
        assertEquals("", SPutil.getLogingMessage("token"));
        Config.initLoginData(new JSONObject("{\"token\":\"t1\",\"refresh_token\":\"r1\",\"custid\":\"c1\","
                + "\"userid\":\"u1\",\"isassist\":\"1\",\"realname\":\"张三\",\"memberstatus\":null}"));
        // The login name is saved through setUnamePwd, apart from the login data, and the last
        // assertion shows that clearSetting leaves it in place.
        SPutil.setUnamePwd("loginname", "zhangsan");

        assertTrue(SPutil.getIsLogin());
        assertEquals("t1", SPutil.getLogingMessage("token"));
        assertEquals("u1", SPutil.getLogingMessage("userid"));
        assertEquals("张三", SPutil.getLogingMessage("realname"));
        // A JSON null for memberstatus reads back as the empty string, the same as a missing key.
        assertEquals("", SPutil.getLogingMessage("memberstatus"));
        // The reply gave isassist as "1", and after clearSetting the same call returns false.
        assertTrue(Config.isAssist());

        SPutil.clearSetting();
        assertEquals("", SPutil.getLogingMessage("token"));
        assertFalse(Config.isAssist());
        assertEquals("zhangsan", SPutil.getUnamePwd("loginname"));
    }
}

/*
 * Checks two things under Robolectric. First, an exception thrown on a plain thread leaves its
 * message under the "crash_content" key, and building MainActivity afterwards sends it to the
 * backend's "crashreports" collection and empties the key. Second, each tap on the test screen's
 * button adds one row to its list.
 */
package com.galretra.technologyart.home;

import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.test.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** C21 a stored crash report is sent on the next home visit; C23 the test screen. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void c21ACrashIsStoredThenSentOnTheNextHomeVisit() throws Exception {
        // Both flags are set before any activity is built, and the backend is restarted. The
        // assertion below expects exactly one stored report, so it relies on this test's report
        // being the only one present.
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        Backend.stop();
        TestSupport.startBackend();
        // The exception escapes run(), so it reaches the thread's uncaught-exception handling.
        // join() makes sure that handling has finished before the stored crash text is read.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("图片解码失败");
        });
        worker.start();
        worker.join();
        assertTrue(SPutil.getLogingMessage("crash_content").contains("图片解码失败"));

        // Building MainActivity is what is expected to send the stored report. The key becoming
        // empty is the sign that the send is done, and only then is the store read.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> SPutil.getLogingMessage("crash_content").isEmpty());
        List<JSONObject> reports = Backend.store().list("crashreports");
        assertEquals(1, reports.size());
        assertEquals("android", reports.get(0).getString("platform"));
        // The content is expected to hold the class's simple name followed by the message, as in
        // "IllegalStateException: <message>".
        assertTrue(reports.get(0).getString("content").contains("IllegalStateException: 图片解码失败"));
    }

    @Test
    public void c23TheTestScreenAddsARowPerTap() {
        // The adapter starts at 0 rows. After two taps it is expected to hold 2, so each tap adds
        // exactly one row.
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        ListView rows = screen.findViewById(R.id.mlistView);
        assertEquals(0, rows.getAdapter().getCount());
        screen.findViewById(R.id.btn).performClick();
        screen.findViewById(R.id.btn).performClick();
        assertEquals(2, rows.getAdapter().getCount());
    }
}

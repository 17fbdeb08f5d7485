/*
 * Handles JPush broadcasts. Before branching on the action, it first parses the extras JSON for
 * pushtype and bizid. When a notification arrives, it refreshes MainActivity's corner marker count
 * if the activity manager holds that activity. When a notification is opened, it logs and stores
 * the notification fields, then starts a screen chosen by pushtype, but only when a user id is
 * stored. Registration and custom-message actions are ignored; other actions are logged, and
 * printBundle formats every extra for logging.
 */
package com.galretra.technologyart.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.home.NewsDetailsActivity;
import com.galretra.technologyart.activity.message.MessageListActivity;
import com.galretra.technologyart.activity.message.ToDoListActivity;
import com.galretra.technologyart.manager.MyActivityManager;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

public class MyReceiver extends BroadcastReceiver {

    private String title;
    private String extras;
    private String message;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both default to empty so the routing below still works when the extras are absent or
        // unparsable.
        String pushtype = "";
        String bizId = "";
        Bundle bundle = intent.getExtras();
        String extr = bundle.getString(JPushInterface.EXTRA_EXTRA);
        // Any parse failure is only printed, leaving both values empty.
        try {
            JSONObject extrab = new JSONObject(extr);
            pushtype = extrab.optString("pushtype");
            bizId = extrab.optString("bizid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // The lookup is by name and gives null when the manager holds no MainActivity, in
            // which case nothing is refreshed.
            if (MyActivityManager.getInstance().getActivity("MainActivity") != null) {
                // The flag is true only when pushtype is exactly "1".
                boolean flag = "1".equals(pushtype);
                MainActivity homeActivity = (MainActivity) MyActivityManager.getInstance().getActivity("MainActivity");
                homeActivity.getCornerMarkerNum(flag);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // Logs and stores the notification fields before the target screen is launched.
            receivingNotification(context, bundle);
            openNotification(context, pushtype, bizId);

        } else {
            MyLog.d("Unhandled intent - " + intent.getAction());
        }
    }

    //打开通知对应的页面（需已登录）
    private void openNotification(Context context, String pushType, String bizId) {
        // Without a stored user id, the tap opens nothing.
        String str = SPutil.getLogingMessage("userid");
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Intent intent = new Intent();
        // NEW_TASK is needed because the start comes from a receiver context, not an activity.
        // CLEAR_TASK drops the existing task so the target screen starts alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // "3" opens news details with bizId as newsid and "2" opens the to-do list. Any other
        // value, including an empty one, opens the message list.
        if ("3".equals(pushType)) {
            intent.putExtra("title", "最新资讯");
            intent.putExtra("newsid", bizId);
            intent.setClass(context, NewsDetailsActivity.class);
        } else if ("2".equals(pushType)) {
            intent.setClass(context, ToDoListActivity.class);
        } else {
            intent.setClass(context, MessageListActivity.class);
        }
        // The "notice" extra is added for every target screen.
        intent.putExtra("notice", true);
        context.startActivity(intent);
    }

    private void receivingNotification(Context context, Bundle bundle) {

        MyLog.d("title : " + bundle.getString(JPushInterface.EXTRA_TITLE));
        MyLog.d("message : " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        MyLog.d("extras : " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        MyLog.d("leixing : " + bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE));

        // These fields are overwritten on every opened notification.
        title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        MyLog.d(" title : " + title);
        message = bundle.getString(JPushInterface.EXTRA_ALERT);
        MyLog.d("message : " + message);
        extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        MyLog.d("extras : " + extras);
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Chooses the getter by key, because the notification id is an int and the
        // connection-change extra is a boolean.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // Empty extras are logged and skipped rather than parsed.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    MyLog.d("This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each key of the extras JSON gets its own line under the EXTRA_EXTRA key.
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    MyLog.e("Get message extra JSON error!");
                }

            } else {
                // Every remaining key is read as a string.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}

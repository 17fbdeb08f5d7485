/*
 * Keeps one shared registry of activities by name. Registering a name that is already present
 * replaces the earlier activity, and a lookup of an unknown name returns null.
 */
package com.galretra.technologyart.manager;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 按名称登记存活的页面，便于其他页面关闭或刷新它们
 */
public class MyActivityManager {
    private static final MyActivityManager instance = new MyActivityManager();
    /**
     * Holds strong references, so each activity stays reachable until removeActivity is called
     * with its name.
     */
    private final Map<String, Activity> activities = new HashMap<>();

    public static MyActivityManager getInstance() {
        return instance;
    }

    public void addActivity(String name, Activity activity) {
        activities.put(name, activity);
    }

    public void removeActivity(String name) {
        activities.remove(name);
    }

    public Activity getActivity(String name) {
        return activities.get(name);
    }
}

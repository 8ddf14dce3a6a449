/*
 * A lazily created, synchronized singleton that collects pushed activities in a list and finishes
 * them all at once.
 */
package com.dalvalix.utils;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * The screens of one flow (login, registration), so that they can be closed together.
 */
public class MyActivityManager {

    private static MyActivityManager instance;
    private final List<Activity> activities = new LinkedList<>();

    public static synchronized MyActivityManager getInstance() {
        if (instance == null) {
            instance = new MyActivityManager();
        }
        return instance;
    }

    public void pushOneActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Clearing after the loop empties the list, so a second call finishes nothing and the next
        // flow starts from an empty list.
        activities.clear();
    }
}

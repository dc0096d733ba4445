/*
 * Keeps one shared list of live activities and finishes groups of them on demand. addActivity and
 * removeActivity keep the list in step with the activity lifecycle. clearOther, clearAllExceptOne
 * and clearAll each pass a match rule to finishWhere, which walks the list once and finishes every
 * match.
 */
package com.st.library.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 管理打开着的activity：基类在创建时加入、销毁时移出。
 */
public class ActivityManagerUtil {
    private static final ActivityManagerUtil instance = new ActivityManagerUtil();

    public static ActivityManagerUtil getInstance() {
        return instance;
    }

    private final List<Activity> activities = new ArrayList<>();

    public void addActivity(Activity activity) {
        // A second add of the same instance is ignored, so one finish call covers it.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every tracked activity whose class name is not activityName. */
    public void clearOther(String activityName) {
        // A name matches either as the fully qualified or as the simple class name, so callers may
        // pass either form; activities of every other class are finished.
        finishWhere(activity -> !activity.getClass().getName().equals(activityName)
                && !activity.getClass().getSimpleName().equals(activityName));
    }

    /** Finishes every tracked activity except those of cls. */
    public void clearAllExceptOne(Class<?> cls) {
        // Classes are compared exactly, so a subclass of cls is still finished.
        finishWhere(activity -> activity.getClass() != cls);
    }

    public void clearAll() {
        finishWhere(activity -> true);
    }

    private interface Filter {
        boolean matches(Activity activity);
    }

    private void finishWhere(Filter filter) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (filter.matches(activity)) {
                // Removing through the iterator is the only way to drop entries mid-walk without a
                // ConcurrentModificationException; a later removeActivity for this activity then
                // finds nothing to remove.
                iterator.remove();
                // An activity that is already finishing is dropped from the list without a second
                // finish call.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}

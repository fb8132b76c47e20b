/*
 * Keeps one process-wide stack of live activities so they can all be closed together. Activities
 * are pushed and removed one at a time, and finishAllActivity finishes every one left and then
 * empties the stack.
 */
package com.mellevio.yyek;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

// Activity 栈，用于退出登录等场合一次关闭所有界面
public class ActivityManager {
    private static ActivityManager instance;
    private Stack<Activity> activityStack = new Stack<>();

    /**
     * Creates the instance on the first call; the lock keeps two threads from each making one.
     */
    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void pushOneActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void removeOneActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        // 复制一份：finish 之后 onDestroy 会回来调用 removeOneActivity
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Empties the stack at once instead of waiting for each activity's own removal.
        activityStack.clear();
    }
}

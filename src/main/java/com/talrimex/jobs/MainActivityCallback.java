/*
 * Passes the Boolean result of an activity-result request, together with the stored MainActivity,
 * to onNotificationPermissionResult.
 */
package com.talrimex.jobs;

import androidx.activity.result.ActivityResultCallback;

public final class MainActivityCallback implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Boolean arg) {
        MainActivity.onNotificationPermissionResult(this.activity, arg);
    }
}

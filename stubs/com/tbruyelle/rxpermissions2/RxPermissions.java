// Stand-in for rxpermissions2 (com.tbruyelle.rxpermissions2), written from this app's callers:
// request(...) answers, when subscribed, with one Boolean: whether the activity holds every one of
// the permissions (checkSelfPermission). It does not bring up the system's permission prompt.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
            }
            return true;
        });
    }
}

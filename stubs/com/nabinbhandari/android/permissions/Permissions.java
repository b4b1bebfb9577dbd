// Stand-in for nabinbhandari's Permissions: calls onGranted() at once when the permission is held;
// otherwise asks for it through the activity and calls onGranted() when the activity next resumes
// holding it (the system's permission dialog pauses the activity while it is up).
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class Permissions {

    private static final int PERMISSION_REQUEST = 0x5E7;

    /** The rationale is not shown: the only caller passes none. */
    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            handler.onGranted();
            return;
        }
        ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME && ContextCompat.checkSelfPermission(context, permission)
                        == PackageManager.PERMISSION_GRANTED) {
                    owner.getLifecycle().removeObserver(this);
                    handler.onGranted();
                }
            }
        });
        ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, PERMISSION_REQUEST);
    }
}

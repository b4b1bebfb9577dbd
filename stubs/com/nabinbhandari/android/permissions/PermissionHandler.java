// Stand-in for nabinbhandari's PermissionHandler: told once the checked permission is granted.
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {
    public abstract void onGranted();
}

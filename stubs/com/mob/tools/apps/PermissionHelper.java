// Stands in for MobTools (com.mob.tools.apps, not served): tells whether the app holds a permission.
package com.mob.tools.apps;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionHelper {
    private final Context context;

    private PermissionHelper(Context context) {
        this.context = context;
    }

    public static PermissionHelper getInstance(Context context) {
        return new PermissionHelper(context);
    }

    public PermissionHelper getChecker() {
        return this;
    }

    public boolean isAllowed(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}

/*
 * Splits the platform's parallel permission and result arrays by index into granted and denied
 * lists, keeping request order, then reports each non-empty list.
 */
package com.mm.framework.permissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** Sorts a permission request's results into granted and denied lists for the callbacks. */
public class EasyPermissions {

    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  PermissionCallbacks callbacks) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        // Walks permissions.length entries and reads grantResults at the same index, so both
        // arrays are expected to have equal length.
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // Granted is reported before denied; with empty arrays neither callback runs, and a mixed
        // result calls both.
        if (!granted.isEmpty()) callbacks.onPermissionsGranted(requestCode, granted);
        if (!denied.isEmpty()) callbacks.onPermissionsDenied(requestCode, denied);
    }
}

/*
 * Lets the superclass handle each permission result first, then forwards it to EasyPermissions
 * with this activity as the callback target. Both callbacks do nothing by default, so a subclass
 * overrides only the outcome it needs.
 */
package com.mm.framework.base;

import androidx.annotation.NonNull;

import com.mm.framework.permissions.EasyPermissions;

import java.util.List;

/** Activity base that hands permission results to EasyPermissions, which reports them to the callbacks below. */
public abstract class BasePermissionsActivity extends BaseHintActivity implements EasyPermissions.PermissionCallbacks {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this as the callback target is why the class implements PermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}

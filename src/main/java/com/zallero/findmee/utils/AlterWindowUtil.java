/*
 * Checks app-op permissions by reflection on the system AppOpsManager: checkOp is called with
 * Binder's calling uid and a package name, and the answer is compared with MODE_ALLOWED. Both
 * methods return false on any exception instead of throwing.
 */
package com.zallero.findmee.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import com.zallero.findmee.app.MiChatApplication;

import java.lang.reflect.Method;

public class AlterWindowUtil {

    public static boolean isAlertWindowAllowed(Context context) {
        try {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            if (object == null) return false;

            Method method = object.getClass().getMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            if (method == null) return false;

            // Op code 24 is passed as is, and the package name comes from the application context
            // rather than the argument; outside an incoming binder call, getCallingUid is this
            // process's own uid.
            Object result = method.invoke(object, 24, Binder.getCallingUid(), AppUtil.getAppPackageName(MiChatApplication.getContext()));
            // If checkOp returned anything other than an Integer, the cast throws and the catch
            // leads to false.
            return ((Integer) result) == AppOpsManager.MODE_ALLOWED;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean checkOpExt(Context context, int op) {
        final int version = Build.VERSION.SDK_INT;
        // Below KitKat no check is made and the method returns false.
        if (version >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method;
            try {
                // getDeclaredMethod searches only the runtime class, not its superclasses; if
                // checkOp is not found there, the exception leads to false.
                method = manager.getClass().getDeclaredMethod("checkOp", int.class, int.class, String.class);
                return AppOpsManager.MODE_ALLOWED == (int) method.invoke(
                        manager, op, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return false;
        }
        return false;
    }
}

/*
 * Reads Android system properties through reflection on the hidden
 * android.os.SystemProperties.get(String) method. The method is looked up once when the class
 * initializes. If lookup fails, the field stays null and every read returns "" or the caller's
 * default. Small string helpers trim the value and map empty results to the fallback.
 */
package com.zallero.findmee.permission;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class SystemProperties {
    /**
     * Resolved once during class initialization; null when either the class or its get(String)
     * method cannot be found.
     */
    private static final Method getStringProperty = getMethod(getClass("android.os.SystemProperties"));

    private static Class<?> getClass(String name) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(name);
            if (clazz == null) {
                throw new ClassNotFoundException();
            }
        } catch (ClassNotFoundException e) {
            // Retries with the system class loader before giving up. A null return makes getMethod
            // return null too.
            try {
                clazz = ClassLoader.getSystemClassLoader().loadClass(name);
            } catch (ClassNotFoundException e1) {
                return null;
            }
        }
        return clazz;
    }

    private static Method getMethod(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        Method m = null;
        try{
            m = clazz.getMethod("get",String.class);
        }catch (Exception e){
            return null;
        }
        return m;
    }

    /**
     * Returns the trimmed property value. A null result, an unresolved method or any reflection
     * failure yields "".
     */
    public static String get(String key) {
        if (null != getStringProperty) {
            try {
                Object o = getStringProperty.invoke(null, key);
                if(o == null){
                    return "";
                }else{
                    return trimToEmpty(o.toString());
                }
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * The value is trimmed, and a blank result becomes null, so def is returned. For example, a
     * value of "  " with def "x" gives "x". A non-String result fails the cast and also gives def.
     */
    public static String get(String key, String def) {
        if (null != getStringProperty) {
            try {
                return defaultString(trimToNull((String) getStringProperty.invoke(null, key)), def);
            } catch (Exception e) {
                return def;
            }
        }
        return def;
    }

    // for StringUtils  start --------------------------
    private static String trimToNull(String str) {
        String ts = trim(str);
        return TextUtils.isEmpty(ts) ? null : ts;
    }

    private static String trimToEmpty(String str) {
        return str == null ? "" : str.trim();
    }

    private static String trim(String str) {
        return str == null ? null : str.trim();
    }

    private static String defaultString(String str, String defaultStr) {
        return str == null ? defaultStr : str;
    }
    // for StringUtils  end --------------------------
}

/*
 * Keeps the application object in a static field, set in its constructor, for getContext to
 * return.
 */
package com.mm.framework.base;

import android.app.Application;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    public BaseApplication() {
        instance = this;
    }

    public static BaseApplication getContext() {
        return instance;
    }
}

/*
 * Stores the application context statically in onCreate; getContext returns null if it is called
 * before the application is created.
 */
package com.qualetor.shoppingguide;

import android.app.Application;
import android.content.Context;

public class GuideApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

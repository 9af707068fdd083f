/*
 * Keeps the application context in a static field from onCreate, so code without a Context can
 * reach it through getContext().
 */
package com.example.wx100_13;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}

package com.brimelix.xhdproject.commen;

import android.app.Application;
import android.content.Context;

/**
 * The application. It keeps the application context for the static helpers (stored preferences,
 * the server address) that have no context of their own.
 */
public class App extends Application {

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

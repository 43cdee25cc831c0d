/*
 * Stores values in the private preferences file xhdproject; objects are turned into Gson JSON
 * strings under the same key.
 */
package com.brimelix.xhdproject.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.brimelix.xhdproject.commen.App;

/**
 * The app's stored values: strings as they are, objects as JSON.
 */
public class SharePreferenceUtils {

    private static final String NAME = "xhdproject";

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key gives an empty string, not null.
        return preferences().getString(key, "");
    }

    public static void putObject(String key, Object value) {
        putString(key, new Gson().toJson(value));
    }

    public static <T> T getObject(String key, Class<T> cls) {
        // A missing key passes null to Gson, which returns null rather than throwing.
        return new Gson().fromJson(preferences().getString(key, null), cls);
    }
}

package com.lanrilia.amazon.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/** Strings in the app's default SharedPreferences. */
public class PreferenceUtils {

    public static String getString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}

/*
 * Wraps one private SharedPreferences file behind a lazily created, process-wide instance built
 * from the application object, so callers never pass a Context. Reads fall back to "", 0 or false
 * for absent keys, and every write goes through its own editor and is applied asynchronously with
 * apply().
 */
package com.seldelin.cdccic.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldelin.cdccic.App;

// App preferences (SharedPreferences "cdccic_prefs"); absent strings read as ""
public class PreferenceUtil {
    private static final String NAME = "cdccic_prefs";
    /**
     * volatile lets the double-checked locking in getInstance skip the lock once set, without
     * another thread seeing a partly built instance.
     */
    private static volatile PreferenceUtil instance;

    private final SharedPreferences preferences;

    private PreferenceUtil(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceUtil getInstance() {
        if (instance == null) {
            synchronized (PreferenceUtil.class) {
                if (instance == null) {
                    instance = new PreferenceUtil(App.getInstance());
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        String value = preferences.getString(key, "");
        // Guards against a null stored under the key by another writer, so callers never receive
        // null.
        return value == null ? "" : value;
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        // A null value is stored as "", which matches what getString returns for an absent key.
        preferences.edit().putString(key, value == null ? "" : value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}

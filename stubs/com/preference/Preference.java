// Stand-in for PowerPreference's Preference: typed reads and writes on one SharedPreferences file.
package com.preference;

import android.content.SharedPreferences;

public class Preference {

    private final SharedPreferences preferences;

    Preference(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** A missing key reads as the empty string. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}

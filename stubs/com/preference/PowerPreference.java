// Stand-in for PowerPreference: the library is not served here; this keeps its default file in
// Android's default SharedPreferences, opened with the context given to init().
package com.preference;

import android.content.Context;
import android.preference.PreferenceManager;

public class PowerPreference {

    private static Context context;

    /** Must run once, from the Application's onCreate, before any getDefaultFile(). */
    public static void init(Context context) {
        PowerPreference.context = context.getApplicationContext();
    }

    public static Preference getDefaultFile() {
        return new Preference(PreferenceManager.getDefaultSharedPreferences(context));
    }
}

/*
 * Reads and writes single values in the app's default shared preferences, one key per call, and
 * supplies the fallback output folder. Each setter opens its own editor and commits it
 * synchronously, so the value is stored when the call returns and a later getter sees it.
 */
package net.oblenex.trimmer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

public class PMSharedPrefUtil {

    // The output folder used until the user picks one in Settings.
    public static final String DEFAULT_PATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/MP3Extractor";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getSetting(Context context, String key, String defaultValue) {
        // Reading a key stored under another type throws ClassCastException rather than returning
        // the default; the default comes back only when the key is absent.
        return prefs(context).getString(key, defaultValue);
    }

    public static int getIntSetting(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static boolean getBooleanSetting(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void setSetting(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    public static void setSetting(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    public static void setSetting(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

}

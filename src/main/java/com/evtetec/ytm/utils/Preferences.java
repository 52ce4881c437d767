/*
 * Holds app-wide server addresses and flags as mutable statics, and stores strings in one private
 * SharedPreferences file reached through the application context; both accessors swallow
 * exceptions.
 */
package com.evtetec.ytm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtetec.ytm.App;

public class Preferences {

    public static String mediaServerUrl = Constants.mediaServerUrlTest;

    public static final String FILE_NAME = "secret_shared_prefs";
    public static boolean isTestEnvironment = true;
    /**
     * Computed once when the class loads, so setting isTestEnvironment later does not change
     * serverUrl or signalServerUrl.
     */
    public static String serverUrl = isTestEnvironment ? Constants.serverUrlTest
            : Constants.serverUrl;
    public static String signalServerUrl = isTestEnvironment ? Constants.signalServerUrlTest
            : Constants.signalServerUrl;
    public static boolean videoOn = false;

    public static void saveString(String key, String value) {
        try {
            SharedPreferences sharedPreferences = App.getContext().getSharedPreferences(FILE_NAME,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            // apply() queues the disk write in the background and returns at once.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String getString(String key) {
        try {
            SharedPreferences sharedPreferences = App.getContext().getSharedPreferences(FILE_NAME,
                    Context.MODE_PRIVATE);
            // A missing key and a caught exception both yield an empty string, so callers cannot
            // tell absence, failure and a stored empty value apart.
            return sharedPreferences.getString(key, "");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }

    }
}

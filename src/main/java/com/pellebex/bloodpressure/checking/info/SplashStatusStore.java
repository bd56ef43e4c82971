/*
 * Stores and reads one boolean flag in a private SharedPreferences file, with both the file and
 * the key named by string resources; apply() writes the flag asynchronously.
 */
package com.pellebex.bloodpressure.checking.info;

import android.content.Context;
import android.content.SharedPreferences;

public class SplashStatusStore {
    private Context context;
    private SharedPreferences prefs;

    public SplashStatusStore(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(
                context.getResources().getString(R.string.rean_apps_pref_file), Context.MODE_PRIVATE);
    }

    public void setSplashStatus(boolean status) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.rean_apps_pref_splash_status), status);
        editor.apply();
    }

    public boolean getSplashStatus() {
        // Returns false until setSplashStatus has saved a value, so a fresh install reads false.
        return prefs.getBoolean(context.getString(R.string.rean_apps_pref_splash_status), false);
    }
}

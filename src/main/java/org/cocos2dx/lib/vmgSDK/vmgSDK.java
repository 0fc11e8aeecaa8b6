/*
 * Stores the activity and a registry of activity-result listeners, and reads a preference value
 * out of another installed package. The lifecycle, purchase and analytics entry points have empty
 * bodies, and the two price lookups always return an empty string. init must be called before
 * getGlobalPrefs, which builds a context from the stored activity.
 */
package org.cocos2dx.lib.vmgSDK;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class vmgSDK {
    private static Activity sActivity;
    /**
     * LinkedHashSet keeps listeners in the order they were added and ignores duplicates. The
     * getter returns this live set, so whoever sends out results reaches every registered
     * listener.
     */
    private static Set<PreferenceManager.OnActivityResultListener> onActivityResultListeners = new LinkedHashSet<>();

    public static void init(Activity activity) {
        sActivity = activity;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }


    public static void onDestroy() {
    }



    public static void addOnActivityResultListener(PreferenceManager.OnActivityResultListener listener) {
        onActivityResultListeners.add(listener);
    }

    public static Set<PreferenceManager.OnActivityResultListener> getOnActivityResultListeners() {
        return onActivityResultListeners;
    }

    public static void initIAP(String iap_key, String list_skus) {
    }

    public static void purchaseItem (String sku) {
    }

    public static String getPriceItem (String sku) {
        return "";
    }

    public static String getPriceCurrentCode(String sku) {
        return "";
    }

    public static void initGoogleAnalytic (String property_id) {

    }

    public static void trackGoogleAnalyticEvent (String category, String action, String label, int value) {

    }

    public static void trackGoogleAnalyticScreen (String screen) {

    }

    /**
     * Returns the string form of the value stored under the exact key, so an int 42 saved as
     * "score" comes back as "42". The result is an empty string when the key is absent or the
     * package is not installed.
     */
    public static String getGlobalPrefs(String package_name, String preference_name, String preference_key) {
        try {
            Context con = sActivity.createPackageContext(package_name,
                    Context.CONTEXT_IGNORE_SECURITY);
            SharedPreferences prefs = con.getSharedPreferences(preference_name,
                    Context.MODE_PRIVATE);
            Map<String, ?> keys = prefs.getAll();
            Iterator<String> iterator = keys.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // compareTo returning 0 means an exact, case-sensitive match found by scanning the
                // entries one by one.
                if (key.compareTo(preference_key) == 0) {
                    return keys.get(key).toString();
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}

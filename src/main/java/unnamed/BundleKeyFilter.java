/*
 * Strips configured keys out of a Bundle and records which were removed. loadConfig fetches a
 * remote config for the application id and rebuilds two static tables from its filter rules: one
 * set applied to every name and a per-name map of sets. filterBundle reads those tables, so it
 * removes nothing until loadConfig has filled them and enabled is true. Both methods return early
 * when CrashGuard lists them as disabled, and they hand any throwable to CrashGuard instead of
 * throwing.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/* Removes configured keys from a Bundle and lists the removed ones under "_filteredKey". */
public final class BundleKeyFilter {
    public static final BundleKeyFilter INSTANCE = new BundleKeyFilter();
    public static boolean enabled;
    /**
     * Holds the keys to remove for every name, not keys to keep; it is filled from the default
     * rule.
     */
    public static HashSet allowedKeys;
    /**
     * Maps a name to the extra keys that are removed only for that name.
     */
    public static HashMap keysByName;

    static {
        allowedKeys = new HashSet();
        keysByName = new HashMap();
    }

    public final void loadConfig() {
        if (CrashGuard.disabledObjects.contains(this)) {
            return;
        }
        try {
            String appId = SdkSettings.getApplicationId();
            RemoteConfig config = RemoteConfigManager.queryConfig(appId, false);
            if (config == null) {
                return;
            }
            try {
                // Both tables are replaced before parsing, so rules from an earlier load never
                // survive; if a rule throws, the exception is swallowed and only the rules read
                // before it are kept.
                allowedKeys = new HashSet();
                keysByName = new HashMap();
                JSONArray jSONArray = config.filterRules;
                if (jSONArray != null && jSONArray.length() != 0) {
                    int length = jSONArray.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i2);
                        boolean hasKey = jSONObject.has("key");
                        boolean hasValue = jSONObject.has("value");
                        // Rules missing either field are skipped; a later default rule replaces an
                        // earlier one, and a repeated name keeps its last set.
                        if (hasKey && hasValue) {
                            String string = jSONObject.getString("key");
                            JSONArray jSONArray2 = jSONObject.getJSONArray("value");
                            if (jSONArray2 != null) {
                                HashSet hashSet = DebugUtils.jsonArrayToSet(jSONArray2);
                                if (hashSet != null) {
                                    // the default entry applies to every name
                                    if (string.equals("_MTSDK_Default_")) {
                                        allowedKeys = hashSet;
                                    } else {
                                        keysByName.put(string, hashSet);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        } catch (Throwable th) {
            CrashGuard.saveException(th, this);
        }
    }

    public static final void filterBundle(String key, Bundle bundle) {
        if (CrashGuard.disabledObjects.contains(BundleKeyFilter.class)) {
            return;
        }
        try {
            BundleKeyFilter keyFilter = INSTANCE;
            if (!enabled || bundle == null) {
                return;
            }
            // Nothing can match when there is no global set and no set for this name, so the
            // bundle is left untouched.
            if (allowedKeys.isEmpty() && !keysByName.containsKey(key)) {
                return;
            }
            JSONArray jSONArray = new JSONArray();
            try {
                HashSet hashSet = (HashSet) keysByName.get(key);
                // Iterates over a copy of the key set because keys are removed from the bundle
                // inside the loop.
                Iterator it = new ArrayList(bundle.keySet()).iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    if (CrashGuard.disabledObjects.contains(keyFilter)) {
                        continue;
                    }
                    try {
                        // A key is removed if it is in the global set or in this name's set.
                        // Example: global {a}, name set {b}, bundle {a, b, c} removes a and b and
                        // stores ["a","b"] under _filteredKey.
                        if (!allowedKeys.contains(str)) {
                            if (hashSet == null || hashSet.isEmpty() || !hashSet.contains(str)) {
                                continue;
                            }
                        }
                    } catch (Throwable th) {
                        CrashGuard.saveException(th, keyFilter);
                        continue;
                    }
                    bundle.remove(str);
                    jSONArray.put(str);
                }
            } catch (Exception ignored) {
            }
            // The marker key is written only when at least one key was removed.
            if (jSONArray.length() > 0) {
                bundle.putString("_filteredKey", jSONArray.toString());
            }
        } catch (Throwable th2) {
            CrashGuard.saveException(th2, BundleKeyFilter.class);
        }
    }
}

/*
 * Rebuilds a static map from config keys to sets of values, using the key/value entries of the
 * remote config found for the current config key. An entry counts only if it has both a "key"
 * string and a "value" array. If no config is found, the previous map stays as it was. Any other
 * throwable goes to CrashGuard, which also decides whether load runs at all.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KeyValueConfigLoader {

    public static boolean initialized;

    public static final KeyValueConfigLoader INSTANCE = new KeyValueConfigLoader();

    public static HashMap valuesByKey = new HashMap<>();

    public final void load() {
        // Does nothing once CrashGuard has recorded this instance as crashing.
        if (!CrashGuard.crashingObjects.contains(this)) {
            try {
                String s = ConfigKeys.current();
                RemoteConfig remoteConfig0 = ConfigFactory.lookup(s, false);
                if (remoteConfig0 != null) {
                    try {
                        // Replaced before parsing, so a missing or empty entry array leaves an
                        // empty map, and a malformed entry ends the loop with only the entries
                        // read before it.
                        KeyValueConfigLoader.valuesByKey = new HashMap<>();
                        JSONArray jSONArray0 = remoteConfig0.keyValueEntries;
                        if (jSONArray0 != null && jSONArray0.length() != 0) {
                            int v = jSONArray0.length();
                            for (int v1 = 0; v1 < v; ++v1) {
                                JSONObject jSONObject0 = jSONArray0.getJSONObject(v1);
                                boolean z = jSONObject0.has("key");
                                boolean z1 = jSONObject0.has("value");
                                if (z && z1) {
                                    String s1 = jSONObject0.getString("key");
                                    JSONArray jSONArray1 = jSONObject0.getJSONArray("value");
                                    if (s1 != null) {
                                        // Entries whose value array yields no set are left out.
                                        HashSet values = JsonSets.toSet(jSONArray1);
                                        if (values != null) {
                                            KeyValueConfigLoader.valuesByKey.put(s1, values);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception unused_ex) {
                    }
                }
            }
            catch (Throwable throwable0) {
                CrashGuard.handle(throwable0, this);
                return;
            }
        }
    }
}

/*
 * Static JSON helpers that all go through one shared AdapterProvider. getGson returns the provider
 * stored under "delegateGson" when there is one; otherwise it builds a default once and caches it
 * under "defaultGson".
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GsonUtils {
    public static final ConcurrentHashMap<String, AdapterProvider> cache = new ConcurrentHashMap<>();

    public static <T> T fromJson(Class<T> cls, String str) {
        return getGson().fromJson(cls, str);
    }

    public static Object fromJsonWithType(String str, Type type) {
        return getGson().fromJsonWithToken(com.google.gson.reflect.TypeToken.get(type), str);
    }

    public static AdapterProvider getGson() {
        ConcurrentHashMap<String, AdapterProvider> concurrentHashMap = cache;
        AdapterProvider adapterProvider = concurrentHashMap.get("delegateGson");
        if (adapterProvider != null) {
            return adapterProvider;
        }
        AdapterProvider adapterProvider2 = concurrentHashMap.get("defaultGson");
        // The default writes null fields and does not escape HTML characters. Storing a
        // "delegateGson" entry at any time overrides this default for every later call.
        if (adapterProvider2 == null) {
            AdapterProviderBuilder builder = new AdapterProviderBuilder();
            builder.serializeNulls = true;
            builder.escapeHtml = false;
            adapterProvider2 = builder.create();
            concurrentHashMap.put("defaultGson", adapterProvider2);
        }
        return adapterProvider2;
    }

    public static String toJson(Object obj) {
        return getGson().toJson(obj);
    }
}

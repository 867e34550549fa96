/*
 * Builds two shared AdapterProvider instances once, when the class is first loaded: gson carries
 * custom adapters for Date, Boolean, the boxed number types and String, with null serialization on
 * and identity field naming, while gson2 keeps the builder's defaults.
 */
package live.vopa.base.net.adapter;

import com.google.gson.FieldNamingPolicy;

import java.util.Date;

import unnamed.AdapterProviderBuilder;
import unnamed.AdapterProvider;

public final class EntityUtils {
    public static final AdapterProvider gson;
    public static final AdapterProvider gson2;

    private EntityUtils() {
    }

    static {
        AdapterProviderBuilder gsonBuilder = new AdapterProviderBuilder();
        gsonBuilder.registerAdapter(Date.class, new DateTimeTypeAdapter());
        gsonBuilder.registerAdapter(Boolean.class, GsonTypeAdapterUtils.BOOLEAN);
        gsonBuilder.registerAdapter(Integer.class, GsonTypeAdapterUtils.INTERGER);
        gsonBuilder.registerAdapter(Double.class, GsonTypeAdapterUtils.DOUBLE);
        gsonBuilder.registerAdapter(Float.class, GsonTypeAdapterUtils.FLOAT);
        gsonBuilder.registerAdapter(Long.class, GsonTypeAdapterUtils.LONG);
        gsonBuilder.registerAdapter(String.class, GsonTypeAdapterUtils.STRING);
        gsonBuilder.serializeNulls = true;
        // IDENTITY keeps Java field names unchanged as JSON keys.
        gsonBuilder.fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        gson = gsonBuilder.create();
        // None of the adapters or settings registered above apply to this instance.
        gson2 = new AdapterProviderBuilder().create();
    }
}

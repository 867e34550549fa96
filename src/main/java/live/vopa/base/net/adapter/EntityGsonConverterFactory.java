/*
 * Plugs Gson into Retrofit: request bodies become UTF-8 JSON written with the declared parameter
 * type, and responses are parsed by a GsonResponseBodyConverter using the adapter Gson resolves
 * for the expected type. One Gson instance, fixed at construction, is shared by every converter
 * the factory produces.
 */
package live.vopa.base.net.adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import unnamed.ErrorLogger;

public class EntityGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private EntityGsonConverterFactory(Gson adapterProvider) {
        this.gson = adapterProvider;
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        // Using the declared type rather than the value's runtime class lets Gson handle generic
        // types such as lists of entities.
        return value -> RequestBody.create(this.gson.toJson(value, type), MediaType.get("application/json; charset=UTF-8"));
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter(this.gson, adapter);
    }

    public static EntityGsonConverterFactory create() {
        return create(new Gson());
    }

    public static EntityGsonConverterFactory create(Gson adapterProvider) {
        if (adapterProvider != null) {
            return new EntityGsonConverterFactory(adapterProvider);
        }
        // A null Gson is logged and yields null instead of a factory, so callers must check the
        // result before registering it.
        ErrorLogger.error("gson == null");
        return null;
    }
}

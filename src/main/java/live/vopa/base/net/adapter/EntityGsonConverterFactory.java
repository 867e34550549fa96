package live.vopa.base.net.adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import unnamed.AdapterProvider;
import unnamed.Converter;
import unnamed.ConverterFactory;
import unnamed.ErrorLogger;
import unnamed.ServiceConfig;
import unnamed.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public class EntityGsonConverterFactory extends ConverterFactory {
    private final AdapterProvider gson;

    private EntityGsonConverterFactory(AdapterProvider adapterProvider) {
        this.gson = adapterProvider;
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, ServiceConfig retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter(this.gson, adapter);
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotationArr, ServiceConfig retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter(this.gson, adapter);
    }

    public static EntityGsonConverterFactory create() {
        return create(new AdapterProvider());
    }

    public static EntityGsonConverterFactory create(AdapterProvider adapterProvider) {
        if (adapterProvider != null) {
            return new EntityGsonConverterFactory(adapterProvider);
        }
        ErrorLogger.error("gson == null");
        return null;
    }
}

package live.vopa.base.net.adapter;

import com.google.gson.Strictness;

import java.io.IOException;

import unnamed.AdapterProvider;
import unnamed.BodyContent;
import unnamed.Converter;
import unnamed.JsonReader;
import unnamed.TypeAdapter;

public class GsonResponseBodyConverter<T> implements Converter {
    private static final String TAG = "GsonResponseBodyConverter";
    private final TypeAdapter adapter;
    private final AdapterProvider gson;

    public GsonResponseBodyConverter(AdapterProvider gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    public T convert(BodyContent body) throws IOException {
        JsonReader jsonReader = new JsonReader(body.charStream());
        jsonReader.setStrictness(Strictness.LEGACY_STRICT);
        T t = null;
        try {
            return (T) this.adapter.read(jsonReader);
        } catch (Exception e) {
            e.fillInStackTrace();
            return t;
        } finally {
            body.close();
        }
    }

    @Override
    public Object convert(Object obj) throws IOException {
        return convert((BodyContent) obj);
    }
}

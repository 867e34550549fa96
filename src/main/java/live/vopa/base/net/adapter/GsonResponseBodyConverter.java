/*
 * Parses a Retrofit response body into T with the TypeAdapter chosen for the declared type,
 * reading through a JsonReader on the body's character stream.
 */
package live.vopa.base.net.adapter;

import com.google.gson.Strictness;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter {
    private static final String TAG = "GsonResponseBodyConverter";
    private final TypeAdapter adapter;
    private final Gson gson;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    public T convert(ResponseBody body) throws IOException {
        JsonReader jsonReader = new JsonReader(body.charStream());
        // LEGACY_STRICT keeps Gson's strict parsing apart from a few long-standing leniencies.
        jsonReader.setStrictness(Strictness.LEGACY_STRICT);
        T t = null;
        try {
            return (T) this.adapter.read(jsonReader);
        } catch (Exception e) {
            e.fillInStackTrace();
            // The same exception is rethrown, so callers still see the parse failure.
            throw e;
        } finally {
            // The body is closed on both success and failure, which releases the underlying
            // response.
            body.close();
        }
    }

    @Override
    public Object convert(Object obj) throws IOException {
        return convert((ResponseBody) obj);
    }
}

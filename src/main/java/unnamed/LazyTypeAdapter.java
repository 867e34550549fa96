/*
 * A Gson type adapter that reads through a custom deserializer (DateTimeTypeAdapter) and writes
 * through a custom JsonSerializer when each is present. Otherwise it forwards to a delegate
 * adapter fetched from adapterProvider on first use and cached in the volatile delegate field. The
 * custom paths go through a JsonElement tree and receive context as their helper.
 */
package unnamed;

import live.vopa.base.net.adapter.DateTimeTypeAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;

public final class LazyTypeAdapter extends TypeAdapterBase {

    public final JsonSerializer serializer;
    public final DateTimeTypeAdapter dateTimeAdapter;
    public final AdapterProvider adapterProvider;
    public final TypeToken typeToken;
    public final AdapterFactory adapterFactory;
    public final boolean nullSafe;

    public final DataLogger context = new DataLogger();
    /**
     * Cached delegate. Concurrent first calls may each resolve it, and the last write wins.
     */
    public volatile JsonAdapter delegate;

    public LazyTypeAdapter(JsonSerializer serializer, DateTimeTypeAdapter dateTimeAdapter, AdapterProvider adapterProvider, TypeToken typeToken, AdapterFactory adapterFactory, boolean nullSafe) {
        this.serializer = serializer;
        this.dateTimeAdapter = dateTimeAdapter;
        this.adapterProvider = adapterProvider;
        this.typeToken = typeToken;
        this.adapterFactory = adapterFactory;
        this.nullSafe = nullSafe;
    }

    @Override
    public final JsonAdapter getDelegate() {
        // With a serializer the adapter returns itself; otherwise the delegate is resolved and
        // cached.
        if (this.serializer != null) {
            return this;
        }
        JsonAdapter jsonAdapter = this.delegate;
        if (jsonAdapter == null) {
            jsonAdapter = this.adapterProvider.getDelegateAdapter(this.adapterFactory, this.typeToken);
            this.delegate = jsonAdapter;
        }
        return jsonAdapter;
    }

    @Override
    public final Object read(JsonInput input) {
        DateTimeTypeAdapter dateTimeTypeAdapter = this.dateTimeAdapter;
        if (dateTimeTypeAdapter == null) {
            JsonAdapter jsonAdapter = this.delegate;
            if (jsonAdapter == null) {
                jsonAdapter = this.adapterProvider.getDelegateAdapter(this.adapterFactory, this.typeToken);
                this.delegate = jsonAdapter;
            }
            return jsonAdapter.read(input);
        }
        // The whole value is parsed into a tree before the deserializer sees it.
        JsonElement element = JsonTreeParser.parse(input);
        // When nullSafe is set, a JSON null yields null without calling the deserializer;
        // otherwise a JsonNull is passed to it.
        if (this.nullSafe) {
            element.getClass();
            if (element instanceof JsonNull) {
                return null;
            }
        }
        return dateTimeTypeAdapter.deserialize(element, this.typeToken.getType(), this.context);
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        JsonSerializer jsonSerializer = this.serializer;
        if (jsonSerializer == null) {
            JsonAdapter jsonAdapter = this.delegate;
            if (jsonAdapter == null) {
                jsonAdapter = this.adapterProvider.getDelegateAdapter(this.adapterFactory, this.typeToken);
                this.delegate = jsonAdapter;
            }
            jsonAdapter.write(writer, value);
            return;
        }
        // With nullSafe a null value writes a JSON null; otherwise null reaches the serializer.
        if (this.nullSafe && value == null) {
            writer.nullValue();
            return;
        }
        JsonElement serialize = jsonSerializer.serialize(value, this.typeToken.getType(), this.context);
        TypeAdapters.jsonElementAdapter.getClass();
        // The serialized tree is then streamed to writer.
        Test11JsonSerialize.write(writer, serialize);
    }
}

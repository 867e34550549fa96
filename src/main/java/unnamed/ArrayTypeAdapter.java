/*
 * Converts between JSON arrays and Java arrays of a fixed component class. read collects each
 * element through the element adapter's delegate into an ArrayList, then copies the list into a
 * new array of componentType. write walks any array reflectively and sends each element through
 * the wrapper, and a JSON null maps to a Java null in both directions.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends JsonTypeAdapter {
    public static final ArrayTypeAdapterFactory FACTORY = new ArrayTypeAdapterFactory();
    public final RuntimeTypeAdapterWrapper elementTypeAdapter;
    public final Class componentType;

    /**
     * Wraps the component adapter together with the context and component class, so every element
     * goes through one shared wrapper.
     */
    public ArrayTypeAdapter(AdapterProvider context, JsonTypeAdapter componentTypeAdapter, Class cls) {
        this.elementTypeAdapter = new RuntimeTypeAdapterWrapper(context, componentTypeAdapter, cls);
        this.componentType = cls;
    }

    @Override
    public final Object read(JsonInputReader in) {
        // A JSON null reads as a null array, not as an empty array.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        ArrayList arrayList = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            RuntimeTypeAdapterWrapper wrapper = this.elementTypeAdapter;
            // Reading calls the wrapper's delegate directly, while write goes through the wrapper
            // itself.
            arrayList.add(wrapper.delegate.read(in));
        }
        in.endArray();
        int size = arrayList.size();
        Class cls = this.componentType;
        // toArray can only fill an Object[], so a primitive component such as int needs Array.set
        // for each slot, which unboxes each Integer into the int[].
        if (cls.isPrimitive()) {
            Object array = Array.newInstance(cls, size);
            for (int i = 0; i < size; i++) {
                Array.set(array, i, arrayList.get(i));
            }
            return array;
        }
        return arrayList.toArray((Object[]) Array.newInstance(cls, size));
    }

    @Override
    public final void write(JsonOutputWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        // Array.getLength and Array.get handle primitive and object arrays alike, so this one loop
        // serves both.
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
            Object elementValue = Array.get(value, i);
            this.elementTypeAdapter.write(out, elementValue);
        }
        out.endArray();
    }
}

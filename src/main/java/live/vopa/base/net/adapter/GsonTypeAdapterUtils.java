/*
 * Supplies Gson adapters for Boolean, Double, Float, Integer, Long and String that map JSON null
 * to a default in both directions. Writing a null boxed value emits false, 0, 0.0 or an empty
 * string, and reading a JSON null consumes it and returns the same kind of default. Non-null
 * values go through JsonReader's typed readers, so mismatched tokens still throw. Each adapter
 * pairs a typed write with an Object write that casts and forwards.
 */
package live.vopa.base.net.adapter;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

public class GsonTypeAdapterUtils {
    public static final TypeAdapter BOOLEAN = new TypeAdapter() {
        public void write(JsonWriter jsonWriter, Boolean bool) throws IOException {
            if (bool == null) {
                jsonWriter.value(false);
            } else {
                jsonWriter.value(bool);
            }
        }

        @Override
        public void write(JsonWriter jsonWriter, Object obj) throws IOException {
            // A value of another type fails this cast with ClassCastException; the same holds for
            // each Object overload below.
            write(jsonWriter, (Boolean) obj);
        }

        @Override
        public Boolean read(JsonReader jsonReader) throws IOException {
            Boolean bool = Boolean.FALSE;
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return bool;
            }
            // Any token other than a boolean, even the string "true", makes nextBoolean throw
            // IllegalStateException.
            return Boolean.valueOf(jsonReader.nextBoolean());
        }
    };
    public static final TypeAdapter DOUBLE = new TypeAdapter() {
        public void write(JsonWriter jsonWriter, Double d) throws IOException {
            if (d == null) {
                jsonWriter.value(0.0d);
            } else {
                jsonWriter.value(d);
            }
        }

        @Override
        public void write(JsonWriter jsonWriter, Object obj) throws IOException {
            write(jsonWriter, (Double) obj);
        }

        @Override
        public Double read(JsonReader jsonReader) throws IOException {
            Double defaultValue = Double.valueOf(0.0d);
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return defaultValue;
            }
            // nextDouble also accepts a numeric string, e.g. "2.5" gives 2.5; booleans and
            // non-numeric strings throw.
            return Double.valueOf(jsonReader.nextDouble());
        }
    };
    public static final TypeAdapter FLOAT = new TypeAdapter() {
        public void write(JsonWriter jsonWriter, Float f) throws IOException {
            if (f == null) {
                // The null default is written through the double overload, so it appears as 0.0 in
                // the JSON text.
                jsonWriter.value(0.0d);
            } else {
                jsonWriter.value(f);
            }
        }

        @Override
        public void write(JsonWriter jsonWriter, Object obj) throws IOException {
            write(jsonWriter, (Float) obj);
        }

        @Override
        public Float read(JsonReader jsonReader) throws IOException {
            Float defaultValue = Float.valueOf(0.0f);
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return defaultValue;
            }
            // nextString returns the text of a string or number token, and Float.valueOf parses
            // it, e.g. 2.5 or "2.5" gives 2.5f. A boolean token or unparseable text throws.
            return Float.valueOf(jsonReader.nextString());
        }
    };
    public static final TypeAdapter INTERGER = new TypeAdapter() {
        public void write(JsonWriter jsonWriter, Integer num) throws IOException {
            if (num == null) {
                // Null is written as 0 through the long overload.
                jsonWriter.value(0L);
            } else {
                jsonWriter.value((Number) num);
            }
        }

        @Override
        public void write(JsonWriter jsonWriter, Object obj) throws IOException {
            write(jsonWriter, (Integer) obj);
        }

        @Override
        public Integer read(JsonReader jsonReader) throws IOException {
            Integer num = Integer.valueOf(0);
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return num;
            }
            // nextInt throws NumberFormatException for values that are not whole or do not fit an
            // int, e.g. 1.5 or 3000000000.
            return Integer.valueOf(jsonReader.nextInt());
        }
    };
    public static final TypeAdapter LONG = new TypeAdapter() {
        public void write(JsonWriter jsonWriter, Long l) throws IOException {
            if (l == null) {
                jsonWriter.value(0L);
            } else {
                jsonWriter.value(l);
            }
        }

        @Override
        public void write(JsonWriter jsonWriter, Object obj) throws IOException {
            write(jsonWriter, (Long) obj);
        }

        @Override
        public Long read(JsonReader jsonReader) throws IOException {
            Long defaultValue = Long.valueOf(0);
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return defaultValue;
            }
            // nextLong needs a whole value within long range, e.g. 42 or "42", while 4.2 throws
            // NumberFormatException.
            return Long.valueOf(jsonReader.nextLong());
        }
    };
    public static final TypeAdapter STRING = new TypeAdapter() {
        public void write(JsonWriter jsonWriter, String str) throws IOException {
            if (str == null) {
                // Null becomes an empty string rather than JSON null.
                jsonWriter.value("");
            } else {
                jsonWriter.value(str);
            }
        }

        @Override
        public void write(JsonWriter jsonWriter, Object obj) throws IOException {
            write(jsonWriter, (String) obj);
        }

        @Override
        public String read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                // JSON null reads back as an empty string, so this read never returns null.
                return "";
            }
            // Number tokens come back as their text, e.g. 12 gives "12"; booleans throw.
            return jsonReader.nextString();
        }
    };
}

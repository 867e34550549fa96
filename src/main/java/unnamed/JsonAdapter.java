/*
 * Base class for converters between Java objects and JSON; subclasses implement only read and
 * write. The final helpers wrap a Reader, String, Writer or JsonElement in the matching JsonInput,
 * JsonOutput or tree form, then call read or write. As a result, one subclass works the same on
 * text streams and on element trees. toJson(Object), fromJsonTree and toJsonTree rethrow
 * IOException unchecked as JsonIOException.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import com.google.gson.JsonElement;

public abstract class JsonAdapter {
    public final Object fromJson(Reader reader) throws IOException {
        return read(new JsonInput(reader));
    }

    public final Object fromJsonTree(JsonElement jsonElement) {
        try {
            // read() declares no IOException; this keeps the handler below legal
            if (false) {
                throw (IOException) null;
            }
            return read(new JsonTreeInput(jsonElement));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public final JsonAdapter nullSafe() {
        // An adapter that is already null-safe is returned as is, so repeated calls do not stack
        // wrappers.
        if (this instanceof NullSafeJsonAdapter) {
            return this;
        }
        return new NullSafeJsonAdapter(this);
    }

    public abstract Object read(JsonInput reader);

    public final String toJson(Object obj) {
        // The output is collected in memory and returned as one string.
        StringWriter stringWriter = new StringWriter();
        try {
            toJson((Writer) stringWriter, obj);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public final JsonElement toJsonTree(Object obj) {
        try {
            // write() declares no IOException; this keeps the handler below legal
            if (false) {
                throw (IOException) null;
            }
            JsonTreeOutput jsonTreeOutput = new JsonTreeOutput();
            write(jsonTreeOutput, obj);
            // The tree writer holds what write produced, and get returns the built element.
            return jsonTreeOutput.get();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public abstract void write(JsonOutput writer, Object obj);

    public final Object fromJson(String str) throws IOException {
        // Sends text through the Reader overload, so strings and streams share one read path.
        return fromJson((Reader) new StringReader(str));
    }

    public final void toJson(Writer writer, Object obj) throws IOException {
        // Each call creates a new JsonOutput over the writer; the writer is not closed here.
        write(new JsonOutput(writer), obj);
    }
}

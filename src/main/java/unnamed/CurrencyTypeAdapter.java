/*
 * Adapter that reads a JSON string as a java.util.Currency from its currency code and writes a
 * Currency back as that code.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.util.Currency;

public class CurrencyTypeAdapter extends JsonAdapter {

    @Override
    public final Object read(JsonInput in) {
        String code = in.nextString();
        try {
            return Currency.getInstance(code);
        } catch (IllegalArgumentException e) {
            // A code that Currency.getInstance rejects is rethrown as JsonSyntaxException naming
            // the code and the reader's path, with the original exception as cause.
            throw new JsonSyntaxException(
                    StringBuilders.builderOf("Failed parsing '", code, "' as Currency; at path ").append(in.getPath())
                            .toString(), e);
        }
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        out.value(((Currency) value).getCurrencyCode());
    }
}

/*
 * Gson adapter that reads a nullable Boolean from loosely typed JSON: booleans, the numbers 0 and
 * 1, the strings true, false, 1 and 0, or null. Other values go to the error helpers and yield
 * null, and writing emits a plain JSON boolean.
 */
package live.vopa.base.bean

import com.google.gson.stream.JsonToken
import unnamed.ArgumentChecks
import unnamed.ErrorLogger
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

@Suppress("unused")
class BooleanOrNumberTypeAdapter : TypeAdapter<Boolean?>() {
    override fun read(it: JsonReader): Boolean? {
        return when (it.peek()) {
            JsonToken.BOOLEAN -> it.nextBoolean()
            // Only 0 and 1 map to a value, so 2 is logged and read as null.
            JsonToken.NUMBER -> when (val n = it.nextInt()) {
                0 -> false
                1 -> true
                else -> {
                    ErrorLogger.logError("Invalid boolean number: $n")
                    null
                }
            }
            // The string is trimmed and lowercased first, so " True " reads as true.
            JsonToken.STRING -> when (val s = it.nextString().trim().lowercase()) {
                "true", "1" -> true
                "false", "0" -> false
                else -> {
                    ErrorLogger.logError("Invalid boolean string: $s")
                    null
                }
            }
            // A JSON null is consumed and read as false
            JsonToken.NULL -> {
                it.nextNull()
                false
            }
            else -> {
                ArgumentChecks.failArgument(it.peek(), "Invalid boolean token: ")
                null
            }
        }
    }

    override fun write(out: JsonWriter, value: Boolean?) {
        // A null value is written as false.
        out.value(value == true)
    }
}

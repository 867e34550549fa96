package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KCallable;

import live.vopa.core.network.exception.NetworkFailureType;
import live.vopa.core.network.exception.NetworkRequestException;

/**
 * Static helpers that the code reaches under one holder name. Here: handing a prepared Glide
 * request over to an ImageView; the checks the CP mappers run on the server's data, where a broken
 * rule fails the request as a parse failure (NetworkRequestException of type Parse).
 */
public final class DebugUtils {
    private DebugUtils() {
    }

    /** Loads the request into the view; with circle set the image is circle-cropped first. */
    public static void loadInto(RequestBuilder<?> request, ImageView view, boolean circle) {
        (circle ? (RequestBuilder<?>) request.circleCrop() : request).into(view);
    }

    /** The field read through the getter; a missing (null) value is a parse failure. */
    public static <T, V> V requireValue(T owner, Function1<? super T, ? extends V> field) {
        V value = field.invoke(owner);
        if (value == null) {
            throw parseFailure("Missing field " + (field instanceof KCallable ? ((KCallable<?>) field).getName() : "value"));
        }
        return value;
    }

    public static <T> long requireLong(T owner, Function1<? super T, ? extends Number> field) {
        return requireValue(owner, field).longValue();
    }

    /** As requireLong, and the value must fit an int. */
    public static <T> int requireInt(T owner, Function1<? super T, ? extends Number> field) {
        long value = requireLong(owner, field);
        check(value == (int) value, () -> "Value out of range: " + value);
        return (int) value;
    }

    public static void check(boolean ok, Function0<String> message) {
        if (!ok) {
            throw parseFailure(message.invoke());
        }
    }

    /** A list element must be of the declared type (Gson fills lists without checking). */
    public static void validate(Class<?> type, Object item) {
        check(type.isInstance(item), () -> "Not a " + type.getSimpleName() + ": " + item);
    }

    private static NetworkRequestException parseFailure(String message) {
        return new NetworkRequestException(NetworkFailureType.Parse, message, new IllegalStateException(message));
    }
}

/*
 * Groups static helpers that each throw one exception type with a message built from their
 * arguments, plus two that log errors under the "Vopa" tag. Instances serve as a window-insets
 * listener that gives a view top padding equal to the status-bar inset, and as a Reportable whose
 * onConfirm logs a fixed analytics event; the Object constructor sets type to 9.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.NoSuchElementException;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ScreenController implements OnApplyWindowInsetsListener, Reportable {
    public final int type;

    public ScreenController(Object dataLogger) {
        this.type = 9;
    }

    /**
     * Declared void though it always throws, so a caller still needs its own return or throw for
     * the compiler.
     */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNullSubfield(int i, Object obj) {
        // A null obj fails in toString with NullPointerException instead.
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj.toString());
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3) {
        // Example: ("bad ", 1, " vs ", 2) yields the message "bad 1 vs 2".
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwIllegalArgumentWith(StringBuilder sb, Object obj, Object obj2) {
        // The caller's builder is appended to in place before it becomes the message.
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRuntimeCause(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** A data-binding mapper given a view without a tag. */
    public static void fail(String str) {
        throw new RuntimeException(str);
    }

    public static void fail(String str, Object obj, String str2, Object obj2) {
        throw new IllegalArgumentException(str + obj + str2 + obj2);
    }

    /** Logs the message as an error and returns; the caller then reports null. */
    public static void report(String str) {
        Log.e("Vopa", str);
    }

    public static void logError(String str, Throwable th) {
        Log.e("Vopa", str, th);
    }

    // throwBillingError: Play Billing's own internal exception (library internals, merged in by R8)

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.type) {
            case 3:
                // Type mask 1 selects the status bars; left, right and bottom padding become 0,
                // replacing any earlier padding, and the same insets are returned unchanged.
                view.setPadding(0, insets.getInsets(1).top, 0, 0);
                return insets;
            default:
                view.setPadding(0, insets.getInsets(1).top, 0, 0);
                return insets;
        }
    }

    @Override
    public void onConfirm() {
        Analytics.log("LJ5210819");
    }

    public ScreenController(int i) {
        this.type = i;
    }
}

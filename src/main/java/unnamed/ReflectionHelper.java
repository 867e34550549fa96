/*
 * Groups small helpers selected by an id: a window-insets listener, a reflective lookup of
 * optional audio extractor constructors, a no-op event callback, and static methods that always
 * throw with a built message.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.extractor.Extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kotlin.KotlinNothingValueException;

import live.vopa.dynamic.activity.DynamicPublishActivity;

public final class ReflectionHelper implements OnApplyWindowInsetsListener {
    public final int id;

    // ReflectionHelper(config) and notifyListener: ExoPlayerImpl's ListenerSet onEvents notifier (served exoplayer-core)

    public void invoke(Object obj) {
        // every event variant targets a callback with an empty default body
    }

    public ReflectionHelper(int i) {
        this.id = i;
    }

    // apply: a library's source-wrapping transformer (merged in by R8)

    public static void throwRuntime(Object obj, String str) {
        // Each throw helper never returns; the message concatenates its parts in order, so
        // throwRuntime(5, "bad ") throws "bad 5".
        throw new RuntimeException(str + obj);
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(str + obj + obj2 + obj3);
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void appendAndThrow(StringBuilder sb, Object obj) {
        // The caller's builder is modified before the exception is raised.
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Id 21 passes the insets through untouched; every other id applies the bottom
        // navigation-bar inset as padding and consumes the insets so children see none.
        if (this.id != 21) {
            // keep the content above the navigation bar
            int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
            return WindowInsetsCompat.CONSUMED;
        }
        return insets;
    }

    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor<? extends Extractor> midiExtractorConstructor = null;
        int i = this.id;
        Constructor flacExtractorConstructor = null;
        // Id 16 looks up the FLAC extension and every other id the MIDI extractor; missing classes
        // or methods surface as the declared reflection exceptions.
        if (i != 16) {
            midiExtractorConstructor = Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        } else {
            // The FLAC constructor is returned only when the library's availability check returns
            // true; otherwise the result stays null.
            if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                flacExtractorConstructor = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
            }
        }
        return i != 16 ? midiExtractorConstructor : flacExtractorConstructor;
    }
}

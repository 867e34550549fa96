/*
 * Caches a computed value behind a SoftReference, so the garbage collector may drop it. invoke
 * returns the cached value, or reruns the initializer and caches the new result.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class LazySoftValue extends RoomUiUtils implements Action2 {

    public final Action2 initializer;

    public volatile SoftReference<Object> value = null;

    public LazySoftValue(Object initialValue, Action2 initializer) {
        if (initializer == null) {
            Logger3.fail("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
            // If Logger3.fail returns, throw null raises a NullPointerException, so construction
            // never finishes with a null initializer.
            throw null;
        }
        this.initializer = initializer;
        if (initialValue != null) {
            this.value = new SoftReference<>(initialValue);
        }
    }

    @Override
    public final Object invoke() {
        // A stored marker stands for a computed null value
        Object nullMarker = RoomUiUtils.NULL_VALUE;
        // The volatile field has no lock, so concurrent callers may each run the initializer, and
        // the last write wins.
        SoftReference<Object> softReference = this.value;
        if (softReference != null) {
            Object cached = softReference.get();
            if (cached != null) {
                if (cached == nullMarker) {
                    return null;
                }
                return cached;
            }
        }
        Object computed = this.initializer.invoke();
        // A reference cleared by the collector reads as null from get() and falls through to
        // recompute here, as does a field left unset by a null initialValue.
        Object stored = nullMarker;
        if (computed != null) {
            stored = computed;
        }
        this.value = new SoftReference<>(stored);
        return computed;
    }
}

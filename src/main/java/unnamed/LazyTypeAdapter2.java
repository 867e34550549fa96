/*
 * Forwards getDelegate, read and write to delegate once it is non-null. While delegate is still
 * null, each of the three reports an illegal state through MultiCaseDispatcher.throwIllegalState
 * instead.
 */
package unnamed;

/**
 * Allows breaking cycles for Adapter
 */
public class LazyTypeAdapter2 extends TypeAdapterBase {
    /**
     * Starts as null and is assigned nowhere in this class, so outside code must set it before the
     * first read, write or getDelegate.
     */
    public JsonAdapter delegate = null;

    @Override
    public final JsonAdapter getDelegate() {
        if (delegate != null) {
            return delegate;
        } else {
            MultiCaseDispatcher.throwIllegalState("Adapter for type with cyclic dependency has been used "
                    + "before dependency has been resolved");
            // Reached only if throwIllegalState returns without throwing, in which case the caller
            // receives null.
            return null;
        }
    }

    @Override
    public final Object read(JsonInput input) {
        if (delegate != null) {
            return delegate.read(input);
        } else {
            MultiCaseDispatcher.throwIllegalState("Adapter for type with cyclic dependency has been used "
                    + "before dependency has been resolved");
            return null;
        }
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        if (delegate != null) {
            delegate.write(out, value);
        } else {
            MultiCaseDispatcher.throwIllegalState("Adapter for type with cyclic dependency has been used "
                    + "before dependency has been resolved");
        }
    }
}

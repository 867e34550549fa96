/*
 * Sets the result at most once. A null value is replaced with the NULL_VALUE sentinel so that "set
 * to null" differs from "unset". The compare-and-set from null succeeds only for the first caller,
 * and only that caller runs completion.
 */
package unnamed;

public final class ValueSettableFuture extends SettableFutureBase {

    public final boolean setValue(Object obj) {
        if (obj == null) {
            obj = SettableFutureBase.NULL_VALUE;
        }
        if (!SettableFutureBase.ATOMIC_HELPER.compareAndSetValue(this, null, obj)) {
            return false;
        }
        // Completion runs only after the value is published, so listeners that read it never see
        // null.
        SettableFutureBase.complete(this);
        return true;
    }

    @Override
    public final boolean setException(Throwable th) {
        throw null;
    }
}

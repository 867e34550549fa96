/*
 * Caches the first value produced by a delegate and returns it on every later get, using
 * double-checked locking on volatile fields with UNINITIALIZED as the not-yet-computed marker.
 */
package unnamed;

public final class ScopedProvider implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ProviderDelegate provider;
    public volatile Object instance;

    public static ValueProvider of(ProviderDelegate provider) {
        // A delegate that is already a ScopedProvider is returned as is, so the cache is never
        // layered twice.
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = provider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                // The second check under the lock stops two threads from both calling the
                // delegate.
                if (obj == obj2) {
                    Object obj3 = this.provider.get();
                    Object obj4 = this.instance;
                    // Java locks are reentrant, so a delegate that calls back into get on the same
                    // thread can store a value first; a different result then signals a dependency
                    // cycle and throws.
                    if (obj4 != obj2 && obj4 != obj3) {
                        String strValueOf = String.valueOf(obj4);
                        String strValueOf2 = String.valueOf(obj3);
                        StringBuilder sb = new StringBuilder(strValueOf.length() + 99 + strValueOf2.length());
                        sb.append("Scoped provider was invoked recursively returning different results: ");
                        sb.append(strValueOf);
                        sb.append(" & ");
                        sb.append(strValueOf2);
                        sb.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(sb.toString());
                    }
                    this.instance = obj3;
                    // Dropping the delegate lets it be garbage collected; it is never read again
                    // because instance no longer equals the marker.
                    this.provider = null;
                    obj = obj3;
                }
            }
        }
        return obj;
    }
}

/*
 * Returns an instance through InstanceSupplier, chosen by kind. Kind 0 reflectively calls the
 * no-argument constructor of a class, kind 1 builds an ExtractorSourceFactory from a holder's two
 * fields, kind 2 returns the stored object, and any other kind returns a HostProxy's instance.
 */
package unnamed;

import java.util.Objects;

public final class TypedSupplier implements InstanceSupplier {
    public final int kind;
    public final Object value;

    public TypedSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                try {
                    return (SourceFactory) ((Class) obj).getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    // Any reflection failure, such as a missing or inaccessible constructor, is
                    // wrapped in an IllegalStateException.
                    throw new IllegalStateException(e);
                }
            case 1:
                MixedStateHolder mixedStateHolder = (MixedStateHolder) obj;
                // Throws NullPointerException when the holder's cache is null.
                return new ExtractorSourceFactory(Objects.requireNonNull((DataSourceProvider) mixedStateHolder.cache), (DefaultExtractorsFactory) mixedStateHolder.owner);
            case 2:
                return (SuppliedComponent) obj;
            default:
                return ((HostProxy) obj).instance;
        }
    }
}

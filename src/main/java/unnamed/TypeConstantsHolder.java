/*
 * Exposes the shared Holder.INSTANCE to every implementer as the constants field.
 */
package unnamed;

public interface TypeConstantsHolder extends TypeSystemBase {
    public static final Holder constants = Holder.INSTANCE;
}

package unnamed;

/**
 * A one-argument callback (kotlin's Function1 under the name the decompiled callers use).
 * Implementations with no result return Unit.INSTANCE.
 */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
    public Object invoke(Object arg);
}

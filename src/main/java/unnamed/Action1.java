package unnamed;

/**
 * A one-argument callback (a Kotlin (T) -> Unit handed to Java). Implementations with no result
 * return Unit.INSTANCE.
 */
public interface Action1<T> extends kotlin.jvm.functions.Function1<T, Object> {
    @Override
    Object invoke(T value);
}

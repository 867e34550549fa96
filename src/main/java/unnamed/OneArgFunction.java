package unnamed;

/** A function of one argument, as Kotlin's (T) -> R. */
public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}

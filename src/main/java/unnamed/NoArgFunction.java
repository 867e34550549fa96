package unnamed;

/** A function of no arguments, as Kotlin's () -> R. */
public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}

/*
 * A no-argument callback returning an Object that also serves as a Kotlin Function0.
 */
package unnamed;

public interface Action2
extends kotlin.jvm.functions.Function0 {
    public Object invoke();
}

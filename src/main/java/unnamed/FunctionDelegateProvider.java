/*
 * Supplies a Kotlin Function that callers delegate to.
 */
package unnamed;

public interface FunctionDelegateProvider {
    kotlin.Function getFunctionDelegate();
}

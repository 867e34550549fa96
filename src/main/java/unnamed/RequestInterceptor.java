/*
 * Single-method contract: takes an interceptor chain and returns a network response.
 */
package unnamed;

public interface RequestInterceptor {
    NetworkResponse intercept(InterceptorChain chain);
}

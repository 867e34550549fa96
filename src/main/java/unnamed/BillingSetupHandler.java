/*
 * Reflective listener for a billing-client connection. A call named onBillingSetupFinished whose
 * result reports response code 0 sets the shared BillingState.connected flag to true and then runs
 * the supplied callback. A call whose name starts with onBillingServiceDisconnected sets the flag
 * to false. Every call returns null, and any Throwable is recorded through CrashGuard against this
 * handler instead of reaching the proxy's caller.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 计费连接回调的反射代理：连接成功时记录状态并执行回调，断开时清除状态
 */
public final class BillingSetupHandler implements InvocationHandler {

    /**
     * Runs only after a setup result with response code 0, and only once the connected flag has
     * been set.
     */
    public final Runnable onSetupFinished;

    public BillingSetupHandler(Runnable runnable) {
        this.onSetupFinished = runnable;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        Set<?> disabled = CrashGuard.disabledClasses;

        // Once CrashGuard lists this handler as disabled, every call becomes a no-op that returns
        // null.
        if (disabled.contains(this)) {
            return null;
        }

        try {

            if (Equality.equal(method.getName(), "onBillingSetupFinished")) {
                // With null args the receiver passed to getResponseCode below is null.
                Object result = args != null ? ArrayCopier.copyFrom(0, args) : null;

                // BillingResult is resolved by name at runtime. If the class or its
                // getResponseCode method cannot be found, nothing changes and the call still
                // returns null.
                Class<?> cls = AppUtils2.loadClassOrNull("com.android.billingclient.api.BillingResult");
                if (cls != null) {
                    Method getResponseCode = AppUtils2.findPublicMethod(cls, "getResponseCode");
                    if (getResponseCode != null) {
                        Object response = AppUtils2.invokeMethodSafely(cls, result, getResponseCode);
                        // Zero is BillingResponseCode.OK in the billing library. Any other code
                        // leaves both the flag and the callback untouched.
                        if (Equality.equal(response, 0)) {
                            BillingState.event.getClass();
                            AtomicBoolean atomicBoolean = null;
                            Class<BillingState> billingStateCls = BillingState.class;

                            if (!disabled.contains(billingStateCls)) {
                                try {
                                    atomicBoolean = BillingState.connected;
                                } catch (Throwable th) {
                                    CrashGuard.recordError(th, billingStateCls);
                                }
                            }
                            // The flag is set before the callback runs, so the callback already
                            // sees the connection as up.
                            atomicBoolean.set(true);

                            this.onSetupFinished.run();
                        }
                    }
                }
                return null;
            }

            String name = method.getName();

            // Matched by prefix rather than by exact name.
            if (RegexUtils.startsWith(name, "onBillingServiceDisconnected", false)) {

                BillingState.event.getClass();
                AtomicBoolean atomicBoolean = null;
                Class<BillingState> billingStateCls = BillingState.class;

                if (!disabled.contains(billingStateCls)) {
                    try {
                        atomicBoolean = BillingState.connected;
                    } catch (Throwable th) {
                        CrashGuard.recordError(th, billingStateCls);
                    }
                }
                atomicBoolean.set(false);
                return null;
            }
            return null;
        } catch (Throwable th2) {
            CrashGuard.recordError(th2, this);
            return null;
        }
    }
}

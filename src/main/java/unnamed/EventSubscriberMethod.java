/*
 * Describes one event-bus subscriber method with its event type, thread mode, priority and sticky
 * flag. Two instances are equal when their lazily built method strings match. The hash comes from
 * the Method, which depends only on declaring class and method name, so equal strings always give
 * equal hashes.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class EventSubscriberMethod {
    public String methodString;
    public final Method method;
    public final ThreadMode threadMode;
    public final Class eventType;
    public final int priority;
    public final boolean sticky;

    public EventSubscriberMethod(Method method, Class cls, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = cls;
        this.priority = priority;
        this.sticky = sticky;
    }

    public final synchronized void ensureMethodString() {
        if (this.methodString == null) {
            // Built once under the lock from the declaring class, '#', the method name, '(' and
            // the event type name, e.g. "a.B#onEvent(java.lang.String" for onEvent(String) in
            // class a.B.
            this.methodString = new StringBuilder(64).append(this.method.getDeclaringClass().getName()).append('#')
                    .append(this.method.getName()).append('(').append(this.eventType.getName()).toString();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof EventSubscriberMethod) {
            ensureMethodString();
            EventSubscriberMethod subscriberMethod = (EventSubscriberMethod) other;
            subscriberMethod.ensureMethodString();
            return this.methodString.equals(subscriberMethod.methodString);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.method.hashCode();
    }
}

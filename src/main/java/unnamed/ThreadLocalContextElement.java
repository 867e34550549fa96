/*
 * A coroutine context element that pairs a value with a ThreadLocal and is keyed by a
 * ThreadLocalKey built from that ThreadLocal. Lookup and removal match only its own key, folding
 * applies the operation once to itself, and adding contexts is handed to Log3.combine.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThreadLocalContextElement implements ContextElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalContextElement(androidx.room.coroutines.c value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        if (this.key.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContextRef minusKey(ContextKey key) {
        // Removing its own key leaves the empty context; any other key leaves this element.
        return this.key.equals(key) ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public final CoroutineContextRef plus(CoroutineContextRef context) {
        return Log3.combine(this, context);
    }
}

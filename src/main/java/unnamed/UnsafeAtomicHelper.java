/*
 * Implements the atomic field operations of a future through sun.misc.Unsafe. The static block
 * finds an Unsafe instance and the memory offsets of FutureState's fields a, b and c and Waiter's
 * fields a and b. The cas methods compare-and-swap those fields in place, and the gas methods swap
 * a field to its TOMBSTONE sentinel and return what it held before.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends DebugUtils {
    /**
     * Set only after all five offsets resolve, so a null value means the static setup failed.
     */
    public static Unsafe UNSAFE;
    public static long waitersOffset;
    public static long stateOffset;
    public static long headOffset;
    public static long threadOffset;
    public static long nextOffset;

    static {
        initialization:
        {
            Unsafe unsafe = null;
            try {
                // getUnsafe throws SecurityException for callers not on the boot class path; the
                // privileged action is the fallback.
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException e) {
                try {
                    unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeAction());
                } catch (PrivilegedActionException e2) {
                    ScreenController.throwRuntimeWithCause("Could not initialize intrinsics", e2.getCause());
                    // Leaves the block so the offset lookup below is not attempted with a null
                    // Unsafe.
                    break initialization;
                }
            }
            try {
                // The field letters map as follows: FutureState c holds waiters, b holds listeners
                // and a holds the value; Waiter a holds the thread and b holds the next waiter.
                waitersOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("c"));
                stateOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("b"));
                headOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("a"));
                threadOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("a"));
                nextOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("b"));
                UNSAFE = unsafe;
            } catch (NoSuchFieldException e3) {
                ScreenController.throwRuntimeCause(e3);
            }
        }
    }

    @Override
    public final void putThread(Waiter thread, Thread value) {
        // A plain store, not a volatile one.
        UNSAFE.putObject(thread, threadOffset, value);
    }

    @Override
    public final boolean casListeners(ListenableFutureState w8, Listener unused, Listener listener) {
        // Swaps field b, the listener slot, only if it still holds the expected listener.
        return UnsafeCas.compareAndSwapObject(UNSAFE, w8, stateOffset, unused, listener);
    }

    @Override
    public final boolean casValue(FutureState e8, Object obj, Object expected) {
        // Swaps field a, the value slot.
        return UnsafeCas.compareAndSwapObject(UNSAFE, e8, headOffset, obj, expected);
    }

    @Override
    public final boolean casWaiters(FutureState e8, Waiter entry, Waiter thread) {
        return UnsafeCas.compareAndSwapObject(UNSAFE, e8, waitersOffset, entry, thread);
    }

    @Override
    public final Listener gasListeners(ListenableFutureState w8) {
        Listener prior;
        do {
            prior = w8.b;
        } while (Listener.TOMBSTONE != prior && !casListeners(w8, prior, Listener.TOMBSTONE));
        return prior;
    }

    @Override
    public final Waiter gasWaiters(ListenableFutureState w8) {
        Waiter head;
        do {
            head = w8.c;
        } while (Waiter.TOMBSTONE != head && !casWaiters(w8, head, Waiter.TOMBSTONE));
        return head;
    }

    @Override
    public final void putNext(Waiter a, Waiter b) {
        UNSAFE.putObject(a, nextOffset, b);
    }
}

/*
 * Background task that looks up one host and then moves its shared state from a pending value to
 * COMPLETED. The lookup result is discarded. Success and UnknownHostException take the same path,
 * and resolve returns -1 in every case.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsTask extends Task {
    public final DnsResolver resolver;
    public final DnsQuery target;
    public final AtomicReference state;

    public DnsTask(TaskRunner outer, DnsResolver resolver, DnsQuery target) {
        // The task name is the host followed by " dns".
        super(StringBuilders.concat(new StringBuilder(), target.host, " dns"), false);
        this.resolver = resolver;
        this.target = target;
        // State starts at INITIAL, and resolve changes it only when the value it reads is a
        // DnsPendingState.
        this.state = new AtomicReference(DnsSettledState.INITIAL);
    }

    @Override
    public long resolve() {
        DnsSettledState completed = DnsSettledState.COMPLETED;
        AtomicReference atomicReference = this.state;
        DnsQuery query = this.target;
        try {
            // Keeps the catch clause legal: the lookup may throw this without declaring it.
            if (false) {
                throw (UnknownHostException) null;
            }
            this.resolver.lookup(query.host);
            // If another thread swaps the state between the read and the compare-and-set, the
            // inner loop ends. The outer loop then re-reads and rechecks the state, so a state
            // that is no longer pending is left as it is.
            while (true) {
                Object current = atomicReference.get();
                DnsState currentState = (DnsState) current;
                if (!(currentState instanceof DnsPendingState)) {
                    return -1;
                }
                do {
                    if (atomicReference.compareAndSet(current, completed)) {
                        return -1;
                    }
                } while (atomicReference.get() == current);
            }
        } catch (UnknownHostException e) {
            // Same transition as after a successful lookup, so a failed lookup still settles a
            // pending state.
            while (true) {
                Object current = atomicReference.get();
                DnsState currentState = (DnsState) current;
                if (!(currentState instanceof DnsPendingState)) {
                    return -1;
                }
                do {
                    if (atomicReference.compareAndSet(current, completed)) {
                        return -1;
                    }
                } while (atomicReference.get() == current);
            }
        }
    }
}

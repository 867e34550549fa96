/*
 * Subclass of kotlinx.coroutines.sync.b whose only code passes its int argument to the superclass
 * constructor.
 */
package unnamed;

public final class PermitSemaphore extends kotlinx.coroutines.sync.b {
    public PermitSemaphore(int i) {
        super(i);
    }
}

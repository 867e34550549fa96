package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class c26 extends i1 {
    public final AtomicReference a = new AtomicReference(null);

    // The slot can be taken only while its state is still null
    @Override
    public final boolean a(h1 flow)
    {
        AtomicReference state = this.a;
        if (state.get() != null) {
            return false;
        } else {
            state.set(be2.b);
            return true;
        }
    }

    /**
     * Releases the slot by setting the state back to null, so a later call to a can succeed again.
     */
    @Override
    public final Continuation[] b(h1 flow) {
        this.a.set(null);
        return je.a_3;
    }
}

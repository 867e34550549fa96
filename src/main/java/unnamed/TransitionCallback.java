/*
 * me6 listener whose mode decides how it reacts to callbacks from le6 transitions. Mode 1 keeps a
 * one-time start flag z0 and a counter Z on an re6 set. Mode 2 calls G() on its target when c()
 * arrives. Mode 0 drops transitions from the set's X collection in g(). The no-argument
 * constructor picks mode 1 and leaves target null until it is assigned.
 */
package unnamed;

public final class TransitionCallback extends me6 {
    public final int mode;
    public le6 target;

    public TransitionCallback(le6 target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    public TransitionCallback() {
        super();
        this.mode = 1;
    }

    @Override
    public void a(le6 transition) {
        switch (this.mode) {
            case 1: {
                re6 transitionSet = (re6) this.target;
                // z0 lets O() run once, until the counter returns to zero and clears the flag
                // again.
                if (!transitionSet.z0) {
                    transitionSet.O();
                    transitionSet.z0 = true;
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void c(le6 transition) {
        switch (this.mode) {
            case 1: {
                re6 transitionSet = (re6) this.target;
                // When Z reaches 0, for example on the third of three decrements, z0 is cleared
                // and n() runs. The listener then passes itself to transition.D.
                --transitionSet.Z;
                if (transitionSet.Z == 0) {
                    transitionSet.z0 = false;
                    transitionSet.n();
                }
                transition.D(this);
                return;
            }
            case 2: {
                this.target.G();
                transition.D(this);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void g(le6 transition) {
        switch (this.mode) {
            case 0: {
                re6 transitionSet = (re6) this.target;
                transitionSet.X.remove(transition);
                // When v() is false after the removal, A() runs with k45.d, then t is set, then
                // A() runs with k45.c, in that order.
                if (!transitionSet.v()) {
                    transitionSet.A(transitionSet, k45.d, false);
                    transitionSet.t = true;
                    transitionSet.A(transitionSet, k45.c, false);
                }
                return;
            }
            default:
                return;
        }
    }
}

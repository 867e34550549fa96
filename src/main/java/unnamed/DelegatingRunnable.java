/*
 * Runnable that calls the static xk5.a on its stored target whenever it runs; the stored type
 * picks a switch case, and each case makes that call.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final int type;
    public final xk5 target;

    public DelegatingRunnable(xk5 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        xk5 target = this.target;
        switch (type) {
            case 0:
                xk5.a(target);
                return;
            default:
                xk5.a(target);
                return;
        }
    }
}

/*
 * Runs one of two follow-up actions for the routing screen and returns Unit. Mode 0 finishes the
 * activity; any other mode clears the stored permission-request flag, starts a shared instance and
 * lets the activity proceed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import live.vopa.base.BaseApp;
import live.vopa.login.activity.RoutingActivity;

public final class RoutingTask implements Action2 {
    public final int mode;
    public final RoutingActivity activity;

    public RoutingTask(RoutingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        RoutingActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = RoutingActivity.classInit;
                activity.finish();
                return unit;
            default:
                int i2 = RoutingActivity.classInit;
                // The flag is written as false under "launchRequestPermission" in the "VoPa" store
                // before the activity goes on.
                KeyValueStore.of("VoPa").putBoolean("launchRequestPermission", false, true);
                AtomicBoolean atomicBoolean = BaseApp.reloginInProgress;
                Equality.getInstance().start();
                // proceed runs only after the start call above.
                activity.proceed();
                return unit;
        }
    }
}

/*
 * Detaches a handle from the SubscriptionGroup it was added to. If the group's controller is
 * currently tied to this handle with state -1, release also resets the controller, either runs the
 * listener owner's action or cancels a registration's source, and passes IdleState to the
 * controller's flow. Subclasses can override onReleased.
 */
package unnamed;

public abstract class DispatchedHandle {
    public SubscriptionGroup group;
    public boolean released;

    public void onReleased(boolean released) {
    }

    public final void release() {
        SubscriptionGroup group = this.group;
        if (group == null) {
            MultiCaseDispatcher.throwIllegalState("This input is not added to any dispatcher.");
            // This return keeps the method from going on with a null group.
            return;
        }

        // The released flag keeps a second release from removing the handle twice, while the
        // controller check below still runs.
        if (!this.released) {
            group.removeHandle(this, null);
        }

        GroupController controller = group.controller;
        DispatchListener listener = group.listener;
        if (this.equals(controller.handle) && -1 == controller.state) {
            Registration registration = controller.registration;
            if (registration == null) {
                // Falls back to creating a registration; if that also gives null, the listener's
                // action runs in place of a cancel.
                registration = controller.createRegistration(-1);
            }

            // The controller is cleared before the action or cancel runs, so any code those
            // trigger sees it already detached.
            controller.registration = null;
            controller.state = 0;
            controller.handle = null;
            if (registration == null) {
                ((RunnableHolder) listener.owner).action.run();
            } else {
                registration.source.cancel();
            }

            kotlinx.coroutines.flow.g flow = controller.flow;
            IdleState idle = IdleState.INSTANCE;
            flow.i(null, idle);
        }
        // Set unconditionally, so later calls skip removeHandle.
        this.released = true;
    }
}

/*
 * Calls the static GlobalCpInvitationHost.showPending entry point when invoked and returns
 * Kotlin's Unit.
 */
package unnamed;

public final class ClearWidgetAction implements Action2 {
    @Override
    public final Object invoke() {
        live.vopa.widget.GlobalCpInvitationHost host = live.vopa.widget.GlobalCpInvitationHost.INSTANCE;
        live.vopa.widget.GlobalCpInvitationHost.showPending();
        return kotlin.Unit.INSTANCE;
    }
}

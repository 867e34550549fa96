package unnamed;

/**
 * Shows pending items on GlobalCpInvitationHost and returns the Unit singleton.
 */
public final class ClearWidgetAction implements Action2 {
    @Override
    public final Object invoke() {
        live.vopa.widget.GlobalCpInvitationHost host = live.vopa.widget.GlobalCpInvitationHost.instance;
        live.vopa.widget.GlobalCpInvitationHost.showPending();
        return UnitResult.INSTANCE;
    }
}

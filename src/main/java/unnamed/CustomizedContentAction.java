package unnamed;

import live.vopa.room.gift.customized.CustomizedContentFragment;

/**
 * Closes the panel, then sends a content event to the view model: type 0 sends
 * DefaultContentEvent, and any other type sends AlternateContentEvent. Always returns Unit.
 */
public final class CustomizedContentAction implements Action2 {
    public final int type;
    public final CustomizedContentFragment context;

    public CustomizedContentAction(CustomizedContentFragment context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                this.context.closePanel();
                this.context.getViewModel().events.send(DefaultContentEvent.INSTANCE);
                return unit;
            default:
                this.context.closePanel();
                this.context.getViewModel().events.send(AlternateContentEvent.INSTANCE);
                return unit;
        }
    }
}

package unnamed;

import live.vopa.room.gift.customized.CustomizedContentFragment;
import live.vopa.room.gift.customized.presentation.CustomizedGiftContacts$Effect;

/**
 * Hides the keyboard, then queues a screen effect on the view model: type 0 leaves the screen
 * (Close), and any other type opens the ranking's rules (OpenRankRules). Always returns Unit.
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
                this.context.hideKeyboard();
                this.context.getViewModel().events.send(CustomizedGiftContacts$Effect.Close.INSTANCE);
                return unit;
            default:
                this.context.hideKeyboard();
                this.context.getViewModel().events.send(CustomizedGiftContacts$Effect.OpenRankRules.INSTANCE);
                return unit;
        }
    }
}

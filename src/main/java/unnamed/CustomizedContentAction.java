package unnamed;

import live.vopa.room.gift.customized.CustomizedContentFragment;

/**
 * Hides the keyboard, then asks the view model for a screen effect: type 0 leaves the screen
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
                this.context.getViewModel().close();
                return unit;
            default:
                this.context.hideKeyboard();
                this.context.getViewModel().openRankRules();
                return unit;
        }
    }
}

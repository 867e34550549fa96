/*
 * Collects values for an ExchangeDialog, with kind choosing what it handles. Kind 0 takes one-off
 * exchange events: a toast event shows its message, and a success event shows the localized
 * success text and dismisses the dialog. Any other kind takes an ExchangeState and refreshes the
 * dialog's amount and then its preview.
 */
package unnamed;

import live.vopa.base.R$string;
import live.vopa.me.wallet.router.dialog.ExchangeDialog;
import kotlin.coroutines.Continuation;

public final class ExchangeEmitter implements ValueCollector {

    public final int kind;

    public final ExchangeDialog dialog;

    public ExchangeEmitter(ExchangeDialog exchangeDialog, int kind) {
        this.kind = kind;
        this.dialog = exchangeDialog;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ExchangeDialog exchangeDialog = this.dialog;
        switch (kind) {
            case 0:
                ExchangeEvent exchangeEvent = (ExchangeEvent) obj;
                boolean isToast = exchangeEvent instanceof ShowToastEvent;
                if (isToast) {
                    ToastUtils3.show(((ShowToastEvent) exchangeEvent).message);
                    return unit;
                }
                if (exchangeEvent instanceof ExchangeSuccessEvent) {
                    String string = exchangeDialog.getString(R$string.exchange_success);
                    ToastUtils3.show(string);
                    // dismissAllowingStateLoss lets the dismissal go ahead even after the dialog's
                    // state has been saved.
                    exchangeDialog.dismissAllowingStateLoss();
                    return unit;
                }
                // Any event that is neither a toast nor a success is reported as unreachable, and
                // emit then returns null instead of unit.
                ErrorReporter.reportUnreachable();
                return null;
            default:
                ExchangeState exchangeState = (ExchangeState) obj;
                // The state's min10kc value is passed to updateAmount before the whole state is
                // handed to showPreview.
                exchangeDialog.updateAmount(exchangeState.min10kc);
                exchangeDialog.showPreview(exchangeState);
                return unit;
        }
    }
}

/*
 * Reacts to each state of a wear-item request by driving the dialog's loading indicator and, on
 * success, announcing the change and closing. Loading toggles the indicator from its show flag,
 * Error only hides it, and Init does nothing.
 */
package unnamed;

import live.vopa.base.R;
import live.vopa.base.bean.ChangeDecorationEvent;
import live.vopa.base.net.State;
import live.vopa.mall.fragment.BuyGoodDialogFragment;

public final class BuyGoodStateCollector2 implements ValueEmitter {
    public final BuyGoodDialogFragment fragment;

    public BuyGoodStateCollector2(BuyGoodDialogFragment buyGoodDialogFragment) {
        this.fragment = buyGoodDialogFragment;
    }

    @Override
    public Object emit(Object obj, EmitContinuation continuation) {
        State state = (State) obj;
        // Success hides the indicator first, then shows the wear-on toast, posts a
        // ChangeDecorationEvent through EventDispatcher for other listeners, and finally dismisses
        // the dialog.
        if (state instanceof State.Success) {
            BuyGoodDialogFragment buyGoodDialogFragment = this.fragment;
            buyGoodDialogFragment.hideLoading();
            ToastUtils2.show(buyGoodDialogFragment.getString(R.string.is_wear_on));
            EventDispatcher.getDefault().post(new ChangeDecorationEvent());
            buyGoodDialogFragment.dismiss();
        } else if (state instanceof State.Loading) {
            BuyGoodDialogFragment buyGoodDialogFragment2 = this.fragment;
            if (((State.Loading) state).getShow()) {
                buyGoodDialogFragment2.showLoading(buyGoodDialogFragment2.getString(R.string.is_wearing));
            } else {
                buyGoodDialogFragment2.hideLoading();
            }
        } else {
            if (state instanceof State.Error) {
                this.fragment.hideLoading();
            } else if (!(state instanceof State.Init)) {
                ModeDispatcher.throwNoBranchMatched();
                return null;
            }
        }
        return UnitValue.INSTANCE;
    }
}

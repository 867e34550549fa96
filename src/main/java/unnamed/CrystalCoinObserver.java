/*
 * Applies each emitted network State to the crystal buy dialog given at construction. Only a
 * Success changes it: the coin count from its CrystalAndMoneyInfo becomes the dialog's coin
 * balance, and the total is then recomputed through the companion. Other states leave the dialog
 * untouched.
 */
package unnamed;

import live.vopa.base.net.State;
import live.vopa.game.crystal.CrystalGameBuyDialogFragment;
import live.vopa.game.crystal.bean.CrystalAndMoneyInfo;

public final class CrystalCoinObserver implements ValueEmitter {
    public final CrystalGameBuyDialogFragment a;

    public CrystalCoinObserver(CrystalGameBuyDialogFragment crystalGameBuyDialogFragment) {
        this.a = crystalGameBuyDialogFragment;
    }

    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int i;
        State representationType = (State) obj;
        if (representationType instanceof State.Success) {
            CrystalAndMoneyInfo crystalAndMoneyInfo = (CrystalAndMoneyInfo) ((State.Success) representationType).getData();
            Integer coin;
            // A null data object or a null coin gives a balance of 0.
            if (crystalAndMoneyInfo != null && (coin = crystalAndMoneyInfo.getCoin()) != null) {
                i = coin.intValue();
            } else {
                i = 0;
            }
            this.a.setCoinBalance(i);
            CrystalGameBuyDialogFragment.Companion.updateTotal(this.a);
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Observer whose type field picks the reaction. Type 0 treats the value as a Boolean, ignores it
 * and only reloads the user's crystal info, while any other type passes the value as an Integer to
 * startDraw.
 */
package unnamed;

import androidx.lifecycle.Observer;

import live.vopa.game.crystal.CrystalGameMainPageDialogFragment;

public final class CrystalPageObserver implements Observer {
    public final int type;
    public final CrystalGameMainPageDialogFragment fragment;

    public CrystalPageObserver(CrystalGameMainPageDialogFragment crystalGameMainPageDialogFragment, int i) {
        this.type = i;
        this.fragment = crystalGameMainPageDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                this.fragment.getViewModel().getUserCrystalInfo();
                return;
            default:
                Integer it = (Integer) obj;
                this.fragment.startDraw(it);
                return;
        }
    }
}

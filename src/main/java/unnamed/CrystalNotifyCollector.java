/*
 * Passes each loaded crystal-game notice state to the dialog fragment. A success state hands the
 * notice's content lines to addMessages, and every other state is ignored. It returns
 * Unit.INSTANCE without suspending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.net.State;
import live.vopa.game.crystal.CrystalGameMainPageDialogFragment;
import live.vopa.game.crystal.bean.CrystalNotify;
import kotlin.coroutines.Continuation;

public final class CrystalNotifyCollector implements ValueEmitter {
    public final CrystalGameMainPageDialogFragment fragment;

    public CrystalNotifyCollector(CrystalGameMainPageDialogFragment crystalGameMainPageDialogFragment) {
        this.fragment = crystalGameMainPageDialogFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        boolean isSuccess = state instanceof State.Success;
        CrystalGameMainPageDialogFragment crystalGameMainPageDialogFragment = this.fragment;
        if (isSuccess) {
            CrystalNotify crystalNotify = (CrystalNotify) ((State.Success) state).getData();
            List<String> content;
            if (crystalNotify != null) {
                content = crystalNotify.getContent();
            } else {
                content = null;
            }
            // A null notice or a null content list becomes a new empty list, so addMessages never
            // receives null from here.
            List list = content == null ? new ArrayList() : content;
            crystalGameMainPageDialogFragment.addMessages(list);
        }
        return Unit.INSTANCE;
    }
}

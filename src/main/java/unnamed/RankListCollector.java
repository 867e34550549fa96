/*
 * Collects State values for the crystal game rank list dialog. A State.Success replaces the dialog
 * adapter's items with its data list; every other state leaves the current list as it is.
 */
package unnamed;

import java.util.List;

import live.vopa.base.net.State;
import live.vopa.game.crystal.CrystalGameRankListDialogFragment;
import kotlin.coroutines.Continuation;

public final class RankListCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final
            CrystalGameRankListDialogFragment dialogFragment;

    public RankListCollector(CrystalGameRankListDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }


    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        // Loading or error states return early without touching the adapter.
        if (!(state instanceof State.Success)) {
            return kj6.a;
        }
        List list = (List) (
                (State.Success) state
        ).getData();
        this.dialogFragment.adapter.setNewInstance(list);
        return kj6.a;
    }
}

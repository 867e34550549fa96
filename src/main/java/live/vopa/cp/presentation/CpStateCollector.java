/*
 * Reacts to each emitted pair for the CP screen. A null pair or a view model that is not ready
 * relaunches the intimacy records task; otherwise the first load starts if none has.
 */
package live.vopa.cp.presentation;

import kotlin.Pair;

import live.vopa.core.ui.state.LoadStatus;

import unnamed.ChatState;
import unnamed.CoroutineContinuation;
import unnamed.UnitValue;
import unnamed.ValueEmitter;

public final class CpStateCollector implements ValueEmitter {
    public final CpViewModel viewModel;

    public CpStateCollector(CpViewModel cpViewModel) {
        this.viewModel = cpViewModel;
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        Pair pair = (Pair) obj;
        CpViewModel tvm = viewModel;
        if (pair == null || !tvm.ready) {
            tvm.launchLatest(CpViewModel.TaskKey.INTIMACY_RECORDS, new CpViewModel$8$2$1(2, null));
            return UnitValue.INSTANCE;
        }
        // Only INITIAL triggers refresh(false), so later emissions don't reload data that is
        // already loading or loaded.
        if (((ChatState) tvm.state.getValue()).loadState.status == LoadStatus.INITIAL) {
            tvm.refresh(false);
        }
        return UnitValue.INSTANCE;
    }
}

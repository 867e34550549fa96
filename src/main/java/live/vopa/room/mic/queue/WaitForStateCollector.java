/*
 * Receives values collected from a state flow for the wait-list dialog. On each success state it
 * reloads the applicant list through the view model, and it ignores other states. It returns Unit
 * at once without suspending, because the reload runs as its own coroutine in the view model's
 * scope.
 */
package live.vopa.room.mic.queue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import live.vopa.base.net.State;

import unnamed.CoroutineLauncher;
import unnamed.UnitValue;
import unnamed.ValueEmitter;
import unnamed.WaitForViewModel;

public final class WaitForStateCollector implements ValueEmitter {
    public final WaitForDialogFragment fragment;

    @Override
    @Nullable
    public final Object emit(Object value, @NonNull Continuation continuation) {
        // 操作成功后刷新申请列表
        if (value instanceof State.Success) {
            WaitForViewModel viewModel = fragment.getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new WaitForViewModel$applyWheatUsers$1(viewModel, null), 3);
        }
        // Returning Unit at once lets the collector move to the next value while the reload runs
        // separately.
        return UnitValue.INSTANCE;
    }

    public WaitForStateCollector(WaitForDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

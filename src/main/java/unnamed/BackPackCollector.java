package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import live.vopa.base.net.State;
import live.vopa.mall.viewmodel.MallBackPackViewModel;

/**
 * Publishes the backpack view model's request states: kind 1 the categories (loading), kind 2
 * putting an item on (updating), kind 0 taking one off (categoriesLoading).
 */
public final class BackPackCollector implements FlowCollector<State> {
    public final MallBackPackViewModel viewModel;
    public final int kind;

    public BackPackCollector(MallBackPackViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(State state, Continuation continuation) {
        switch (kind) {
            case 1:
                viewModel.loading.setValue(state);
                break;
            case 2:
                viewModel.updating.setValue(state);
                break;
            default:
                viewModel.categoriesLoading.setValue(state);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

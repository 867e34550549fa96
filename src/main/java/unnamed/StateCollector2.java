/*
 * Forwards each emitted value into a MallMainViewModel state holder, with index choosing the
 * target: 0 categories, 1 home, 2 refreshing, and any other index loading. For the refreshing and
 * loading targets, a State.Success also increments the view model's page counter. emit returns
 * Unit directly, without suspending.
 */
package unnamed;

import live.vopa.base.net.State;
import live.vopa.mall.viewmodel.MallMainViewModel;

public final class StateCollector2 implements ValueEmitter {
    public final int index;
    public final MallMainViewModel viewModel;

    public StateCollector2(MallMainViewModel mallMainViewModel, int index) {
        this.index = index;
        this.viewModel = mallMainViewModel;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int index = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MallMainViewModel mallMainViewModel = this.viewModel;
        switch (index) {
            case 0:
                // Every branch casts the value to State, so any other type throws
                // ClassCastException.
                State categories = (State) value;
                mallMainViewModel.categoriesState.setValue(categories);
                break;
            case 1:
                State home = (State) value;
                mallMainViewModel.homeState.setValue(home);
                break;
            case 2:
                State refreshed = (State) value;
                mallMainViewModel.refreshing.setValue(refreshed);
                // Only a Success advances page; other states are stored without changing it.
                if (refreshed instanceof State.Success) {
                    mallMainViewModel.page++;
                    break;
                }
                break;
            default:
                State loaded = (State) value;
                mallMainViewModel.loading.setValue(loaded);
                // The loading path applies the same rule, so a page increments once per successful
                // load from either stream.
                if (loaded instanceof State.Success) {
                    mallMainViewModel.page++;
                    break;
                }
                break;
        }
        return unit;
    }
}

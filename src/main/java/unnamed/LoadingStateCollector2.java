/*
 * Collector of State values that mirrors them into the view model's secondFlag flow. A Loading
 * state is reposted with the same show flag, a Success is replaced by one carrying the count fixed
 * at construction, and any other state is ignored. Each emit returns Unit.INSTANCE.
 */
package unnamed;

import live.vopa.base.net.State;
import live.vopa.dynamic.viewmodel.DynamicListViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

    public final class LoadingStateCollector2 implements ValueEmitter {
        public final DynamicListViewModel viewModel;
        public final int likeCountAfterSuccess;

        public LoadingStateCollector2(DynamicListViewModel dynamicListViewModel, int result) {
            this.viewModel = dynamicListViewModel;
            this.likeCountAfterSuccess = result;
        }

        @Override
        public final Object emit(Object obj, Continuation continuation) {
            State state = (State) obj;
            MutableStateFlow mutableLikeState = this.viewModel.secondFlag;
            if (state instanceof State.Loading) {
                State.Loading loading = new State.Loading(((State.Loading) state).getShow());
                // getClass here only forces a null check on the flow before it is written.
                mutableLikeState.getClass();
                mutableLikeState.setValue(loading);
            }
            if (state instanceof State.Success) {
                // The incoming success payload is discarded; only likeCountAfterSuccess is
                // published.
                State.Success success = new State.Success(new Integer(this.likeCountAfterSuccess));
                mutableLikeState.getClass();
                mutableLikeState.setValue(success);
            }
            return Unit.INSTANCE;
        }
    }

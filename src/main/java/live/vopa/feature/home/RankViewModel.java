/*
 * Holds rank-screen state in a mutable flow that starts as a UiState2 with both arguments null.
 * The flow is exposed through a DelegatingFlow, and a load coroutine is started as soon as the
 * object is built.
 */
package live.vopa.feature.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CoroutineLauncher;
import unnamed.DelegatingFlow;
import unnamed.RefreshListener3;
import unnamed.StateFlowFactory;
import unnamed.UiState2;

public final class RankViewModel extends ViewModel {
   public final RefreshListener3 avatarLoader = new RefreshListener3(3);

   public final MutableStateFlow weeklyTopState;
   public final DelegatingFlow uiState;

   public RankViewModel() {
      super();
      // This must be assigned before the next line, because uiState wraps this flow.
      this.weeklyTopState = StateFlowFactory.createStateFlow(new UiState2(null, null));
      this.uiState = new DelegatingFlow(this.weeklyTopState);
      // The coroutine runs in viewModelScope, so the load is cancelled when the ViewModel is
      // cleared.
      CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, null, new RankViewModel$loadWeeklyWealthTopAvatar$1(this, null), 3);
   }
}

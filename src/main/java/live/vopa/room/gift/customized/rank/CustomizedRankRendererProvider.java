/*
 * Builds the rank page presenter when given a lifecycle owner. The owner itself is only
 * null-checked. The presenter is given the fragment's binding and scroll states, the currently
 * selected period, and three actions on the fragment's view model.
 */
package live.vopa.room.gift.customized.rank;

import androidx.lifecycle.LifecycleOwner;

import live.vopa.room.gift.customized.presentation.CustomizedGiftContacts$Period;

import unnamed.CustomizedGiftRankPresenter;
import unnamed.CustomizedRankFragmentBinding;
import unnamed.CustomizedRankViewModel;
import unnamed.FieldAccessor;
import unnamed.RankUiState;
import kotlin.jvm.functions.Function1;

public final class CustomizedRankRendererProvider implements Function1 {
    public final CustomizedRankFragment fragment;

    public CustomizedRankRendererProvider(CustomizedRankFragment customizedRankFragment) {
        this.fragment = customizedRankFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomizedRankFragment customizedRankFragment;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        FieldAccessor[] delegates = CustomizedRankFragment.propertyDelegates;
        lifecycleOwner.getClass();
        customizedRankFragment = this.fragment;
        // The period is read from the rank store's state at the moment of the call, so the
        // presenter starts on whatever period is selected then.
        CustomizedGiftContacts$Period period = ((RankUiState) customizedRankFragment.getViewModel().rankStore.stateFlow.getValue()).content.period;
        // The three callbacks are bound references to the view model's selectPeriod, retryRank and
        // refreshRank, so presenter actions go straight to the view model.
        return new CustomizedGiftRankPresenter((CustomizedRankFragmentBinding) customizedRankFragment.binding, period, new CustomizedRankFragment$renderer$2$3(1, customizedRankFragment.getViewModel(), CustomizedRankViewModel.class, "selectPeriod", "selectPeriod(Llive/vopa/room/gift/customized/presentation/CustomizedGiftContacts$Period;)V", 0), new CustomizedRankFragment$renderer$2$1(0, customizedRankFragment.getViewModel(), CustomizedRankViewModel.class, "retryRank", "retryRank()V", 0), new CustomizedRankFragment$renderer$2$2(0, customizedRankFragment.getViewModel(), CustomizedRankViewModel.class, "refreshRank", "refreshRank()V", 0), customizedRankFragment.scrollStates);
    }
}

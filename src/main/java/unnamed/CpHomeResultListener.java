/*
 * Handles fragment results for CpHomeFragment, choosing the behavior from the index fixed at
 * construction. Index 0 handles an invitation result. Any other index handles a relation removal
 * and updates the view model's saved state, its state and its one-shot effects.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;

import live.vopa.core.ui.viewmodel.MviViewModel;
import live.vopa.cp.CpHomeFragment;
import live.vopa.cp.R$string;
import live.vopa.cp.presentation.CpViewModel;

public final class CpHomeResultListener implements n62 {
    public final int tabIndex;
    public final CpHomeFragment fragment;

    public CpHomeResultListener(CpHomeFragment fragment, int tabIndex) {
        this.tabIndex = tabIndex;
        this.fragment = fragment;
    }

    @Override
    public final void a(String requestKey, Bundle bundle) {
        switch (tabIndex) {
            // When "invitation_id" is absent nothing happens. When it is present, the call
            // completes only if the current candidates list is empty.
            case 0 -> {
                requestKey.getClass();
                bundle.getClass();
                String string = bundle.getString("invitation_id");
                CpHomeFragment controller = this.fragment;
                if (string != null) {
                    MviViewModel viewModel = controller.getViewModel();
                    viewModel.getClass();
                    Iterator iterator = ((Iterable) ((ChatState) viewModel.state.getValue()).candidates).iterator();
                    // Any candidate present here is treated as an error.
                    if (iterator.hasNext()) {
                        throw CompilerHelpers.unexpectedElement(iterator);
                    }
                }
                break;
            }
            default -> {
                requestKey.getClass();
                bundle.getClass();
                CpHomeFragment controller2 = this.fragment;
                CpViewModel viewModel2 = controller2.getViewModel();
                // A bundle without "relation_id" gives 0 from getLong, which then has to match the
                // current relationship's id.
                long relationId = bundle.getLong("relation_id");
                Relationship cpRelationship = ((ChatState) viewModel2.state.getValue()).relationState.relationship;
                // Acts only when the result refers to the relationship now held in state. It
                // switches the saved "tab" key to "COMPOSE", applies a TimedFilter for that id and
                // shows the removal-success message.
                if (cpRelationship != null && cpRelationship.relationId.longValue() == relationId) {
                    viewModel2.savedStateHandle.set("tab", "COMPOSE");
                    viewModel2.updateState(new TimedFilter(relationId, 1));
                    viewModel2.sendEffect(new MessageEffect(R$string.cp_remove_success));
                }
                break;
            }
        }
    }
}

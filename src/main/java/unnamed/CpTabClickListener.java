/*
 * Routes clicks from several controls of one fragment through a single listener, with `kind`
 * picking the action. Depending on kind, a click sends an effect to the fragment's view model
 * (back, help page, detail), switches tab, retries loading, or opens the compose tab when no
 * detail is present. The guarded branches read the current state value at click time, so a click
 * made while the state fails the guard does nothing.
 */
package unnamed;

import android.view.View;

import live.vopa.core.ui.state.LoadStatus;
import live.vopa.core.ui.viewmodel.MviViewModel;
import live.vopa.cp.CpHomeFragment;
import live.vopa.cp.presentation.CpContacts$Tab;
import live.vopa.cp.presentation.CpViewModel;

public final class CpTabClickListener implements View.OnClickListener {
    public final int kind;
    public final CpHomeFragment fragment;

    public CpTabClickListener(CpHomeFragment cpHomeFragment, int i) {
        this.kind = i;
        this.fragment = cpHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CpHomeFragment cpHomeFragment = this.fragment;
        switch (i) {
            case 0:
                cpHomeFragment.getViewModel().sendEffect(CpBackAction.INSTANCE);
                return;
            case 1:
                MviViewModel viewModel = cpHomeFragment.getViewModel();
                // getClass() throws NullPointerException if the view model is null, before the
                // effect is built.
                viewModel.getClass();
                viewModel.sendEffect(new CpOpenPageAction(PageRoute.CP_HELP));
                return;
            case 2:
                MviViewModel viewModel2 = cpHomeFragment.getViewModel();
                // The detail effect goes out only when info is not loading and detail is non-null;
                // for example, a tap while info.loading is true is dropped.
                if (!((ChatState) viewModel2.state.getValue()).info.loading && ((ChatState) viewModel2.state.getValue()).info.detail != null) {
                    viewModel2.sendEffect(CpDetailAction.INSTANCE);
                    return;
                }
                return;
            case 3:
                cpHomeFragment.selectTab(CpContacts$Tab.COMPOSE);
                return;
            case 4:
                cpHomeFragment.selectTab(CpContacts$Tab.RANKING);
                return;
            case 5:
                cpHomeFragment.selectTab(CpContacts$Tab.REWARDS);
                return;
            case 6:
                CpViewModel viewModel3 = cpHomeFragment.getViewModel();
                // Reload runs only when loadStatus is ERROR; any other status turns the click into
                // a no-op.
                if (((ChatState) viewModel3.state.getValue()).loadStatus == LoadStatus.ERROR) {
                    viewModel3.reload();
                    return;
                }
                return;
            default:
                // This branch reads uiState.flow rather than state, and switches to COMPOSE only
                // while detail is null.
                if (((ChatState) cpHomeFragment.getViewModel().uiState.flow.getValue()).info.detail == null) {
                    cpHomeFragment.selectTab(CpContacts$Tab.COMPOSE);
                    return;
                }
                return;
        }
    }
}

/*
 * Routes taps on the CP header to the header fragment. One listener class serves several views,
 * and the int passed at construction picks the branch that runs on each click. Every branch reads
 * its target from the fragment at click time and does nothing when that field is null, so a tap
 * that comes before the fragment has set up its actions or view models has no effect.
 */
package unnamed;

import android.view.View;

import live.vopa.core.ui.state.LoadStatus;
import live.vopa.cp.dialog.CpIntimacyDialogFragment;
import live.vopa.cp.header.CpHeaderFragment;
import live.vopa.cp.presentation.CpViewModel;

/**
 * Action 0 is the left avatar, 1 opens the intimacy records, 2 refreshes, 3 retries, and any other value is the right
 * avatar.
 */
public final class CpHeaderClickListener implements View.OnClickListener {
    public final int action;
    public final CpHeaderFragment fragment;

    public CpHeaderClickListener(CpHeaderFragment cpHeaderFragment, int i) {
        this.action = i;
        this.fragment = cpHeaderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        CpHeaderFragment cpHeaderFragment = this.fragment;
        switch (i) {
            case 0:
                ChatPageState chatPageState = cpHeaderFragment.pageState;
                // The left avatar acts only while no relationship is loaded, because pageState is
                // null or its relationship is null; once one exists, the tap does nothing.
                if ((chatPageState != null ? chatPageState.relationship : null) == null) {
                    CpHomeFragmentAction cpHomeFragmentAction = cpHeaderFragment.primaryAction;
                    if (cpHomeFragmentAction != null) {
                        cpHomeFragmentAction.invoke();
                    }
                }
                return;
            case 1:
                // The records open over the CP page (the header's parent), whose view model they share.
                CpViewModel cpViewModel2 = cpHeaderFragment.cpViewModel;
                // The dialog opens only once the header has a view model.
                if (cpViewModel2 != null) {
                    new CpIntimacyDialogFragment().show(cpHeaderFragment.getParentFragmentManager(), CpIntimacyDialogFragment.TAG);
                }
                return;
            case 2:
                CpViewModel cpViewModel3 = cpHeaderFragment.cpViewModel;
                if (cpViewModel3 != null) {
                    cpViewModel3.refresh();
                }
                return;
            case 3:
                // Retry goes through parentViewModel, not cpViewModel, and only while its current
                // state reports LoadStatus.ERROR, so taps during loading or after success do
                // nothing.
                CpViewModel cpViewModel4 = cpHeaderFragment.parentViewModel;
                if (cpViewModel4 != null && cpViewModel4.getState().getValue().getStatus() == LoadStatus.ERROR) {
                    cpViewModel4.retry();
                }
                return;
            default:
                CpHomeFragmentAction cpHomeFragmentAction2 = cpHeaderFragment.secondaryAction;
                if (cpHomeFragmentAction2 != null) {
                    cpHomeFragmentAction2.invoke();
                }
                return;
        }
    }
}

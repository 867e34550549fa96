/*
 * No-argument callback bound to a CpHomeFragment that runs one of three UI actions, picked by an
 * integer code fixed at construction, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import live.vopa.cp.CpHomeFragment;
import live.vopa.cp.presentation.CpContacts;

public final class CpHomeFragmentAction implements Function0 {
    public final int action;
    public final CpHomeFragment fragment;

    public CpHomeFragmentAction(CpHomeFragment cpHomeFragment, int i) {
        this.action = i;
        this.fragment = cpHomeFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        CpHomeFragment cpHomeFragment = this.fragment;
        // Code 0 selects the COMPOSE tab and 1 selects the REWARDS tab. Any other value collapses
        // the app bar, with animation.
        switch (i) {
            case 0:
                cpHomeFragment.selectTab(CpContacts.Tab.COMPOSE);
                return unit;
            case 1:
                cpHomeFragment.selectTab(CpContacts.Tab.REWARDS);
                return unit;
            default:
                androidx.viewbinding.ViewBinding rootViewHolder = cpHomeFragment.binding;
                // getClass() throws NullPointerException when binding is null, so this branch must
                // only run while the fragment's view binding exists.
                rootViewHolder.getClass();
                ((AppBarBinding) rootViewHolder).appBarLayout.setExpanded(false, true);
                return unit;
        }
    }
}

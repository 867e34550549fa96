/*
 * Routes taps on the gold-coins screen to the agent page and supplies that screen's tab titles. An
 * item action or a banner tap resolves an agent fragment and adds it on top of the activity's
 * dialog container. Tab labels come from one of two title arrays on the owning fragment, picked by
 * its isCoinAgent flag.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import live.vopa.me.R$id;
import live.vopa.me.wallet.ui.GoldCoinsFragment;
import live.vopa.me.wallet.ui.gold.AgentFragment;

public final class AgentEntryClickListener implements ItemActionCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, com.stx.xhb.androidx.XBanner.OnItemClickListener {
    public final GoldCoinsFragment fragment;

    public AgentEntryClickListener(GoldCoinsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(View v, int actionType, Object data) {
        FragmentActivity activity = this.fragment.requireActivity();
        // If the activity has no dialog_container view there is nowhere to attach the page, so the
        // action is dropped silently.
        View containerView = activity.findViewById(R$id.dialog_container);
        if (containerView == null) {
            return;
        }
        Object instance = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/moduleMe/AgentFragment").navigation();
        // The router may give back null or a non-Fragment; either way a directly built
        // AgentFragment is used instead.
        Fragment routedFragment = instance instanceof Fragment ? (Fragment) instance : null;
        Fragment agentFragment = routedFragment == null ? new AgentFragment() : routedFragment;
        FragmentManager fm = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(containerView.getId(), agentFragment, null);
        transaction.addToBackStack(AgentFragment.class.getSimpleName());
        // Allowing state loss lets the commit go through after the activity has saved its state,
        // but such a transaction may not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    /** A tap on the agent banner opens the agent page, as any item action does. */
    @Override
    public void onItemClick(com.stx.xhb.androidx.XBanner banner, Object model, View view, int position) {
        onItemAction(view, position, model);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        String[] tabTitles;
        if (this.fragment.isCoinAgent()) {
            tabTitles = this.fragment.getAgentTabTitles();
        } else {
            tabTitles = this.fragment.getCoinTabTitles();
        }
        // The position must lie inside the chosen title array; a larger one throws
        // ArrayIndexOutOfBoundsException.
        tab.setText(tabTitles[position]);
    }
}

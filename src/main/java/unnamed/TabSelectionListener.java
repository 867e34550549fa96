package unnamed;

import com.google.android.material.tabs.TabLayout;

import live.vopa.room.gift.customized.presentation.CustomizedGiftContacts$Period;

/**
 * The customized-gift rank's period tabs. A tab the user selects is restyled at once and its
 * period (tabs are in Period order) goes to the presenter's period callback.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final CustomizedGiftRankPresenter presenter;
    public final int kind;

    public TabSelectionListener(CustomizedGiftRankPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        CustomizedGiftContacts$Period period = CustomizedGiftContacts$Period.values()[tab.getPosition()];
        presenter.updateTabs(period);
        presenter.headerListener.invoke(period);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}

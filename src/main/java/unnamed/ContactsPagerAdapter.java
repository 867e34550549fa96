/*
 * Pager adapter that serves several unrelated screens, chosen by a pageType fixed at construction.
 * getItemCount and createFragment switch on the same pageType, so their cases must stay in step:
 * every position below the count has to map to a fragment. Most fragments are set up through an
 * argument Bundle. Type 1 and the default type take their page count and order from enum entry
 * lists; the other types use fixed counts of two or three.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import live.vopa.dynamic.fragment.DynamicListFragment;
import live.vopa.game.crystal.fragment.CrystalHelpFragment;
import live.vopa.game.crystal.fragment.CrystalHelpGoodsFragment;
import live.vopa.index.fragment.MineRoomFragment;
import live.vopa.index.fragment.RecommendRoomFragment;
import live.vopa.index.rank.fragment.RankingRechargeListFragment;
import live.vopa.me.fragment.MyLevelItemFragment;
import live.vopa.room.gift.customized.presentation.CustomizedGiftContacts$Page;
import live.vopa.room.gift.customized.rank.CustomizedRankFragment;
import live.vopa.room.gift.customized.upload.CustomizedUploadFragment;
import live.vopa.room.home.conversation.ConversationPageFragment;
import live.vopa.room.home.conversation.PublishChatContacts$Tab;

public final class ContactsPagerAdapter extends BaseFragmentAdapter {
    /**
     * Selects the page set. Values 0 through 6 are handled explicitly; any other value shows the
     * conversation tabs.
     */
    public final int pageType;

    @Override
    public final int getItemCount() {
        switch (pageType) {
            case 0:
                return 2;
            case 1:
                // The count follows the Page enum, so a new entry adds a page, and createFragment
                // must then handle its ordinal.
                return CustomizedGiftContacts$Page.entries.size();
            case 2:
                return 2;
            case 3:
                return 2;
            case 4:
                return 2;
            case 5:
                return 3;
            case 6:
                return 3;
            default:
                // The count follows the Tab enum entries, and createFragment indexes the same list
                // by position.
                return PublishChatContacts$Tab.entries.size();
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        // Used only by type 6, where it holds the dateType.
        int i = 0;
        switch (pageType) {
            case 0:
                return position == 0 ? new CrystalHelpGoodsFragment() : new CrystalHelpFragment();
            case 1: {
                Fragment fragment = null;
                // Looks up the entry by position, then dispatches on its ordinal. Any ordinal
                // other than 0 or 1 reaches ModeDispatcher.throwNoWhenBranchMatched instead of
                // creating a fragment.
                switch (((CustomizedGiftContacts$Page) CustomizedGiftContacts$Page.entries.get(position)).ordinal()) {
                    case 0:
                        fragment = new CustomizedRankFragment();
                        break;
                    case 1:
                        fragment = new CustomizedUploadFragment();
                        break;
                    default:
                        ModeDispatcher.throwNoWhenBranchMatched();
                        break;
                }
                return fragment;
            }
            case 2: {
                Fragment fragment = new DynamicListFragment();
                Bundle args = new Bundle();
                // Both pages are the same list fragment, told apart only by the type argument.
                if (position != 0) {
                    args.putString("type", "follow");
                } else {
                    args.putString("type", "default");
                }
                fragment.setArguments(args);
                return fragment;
            }
            case 3:
                return position == 0 ? new MineRoomFragment() : new RecommendRoomFragment();
            case 4: {
                Bundle args = new Bundle();
                // The position itself is the pageType argument, so the two pages differ only in
                // this byte, 0 or 1.
                args.putByte("pageType", (byte) position);
                Fragment helpFragment = new MyLevelItemFragment();
                helpFragment.setArguments(args);
                return helpFragment;
            }
            case 5: {
                // Position 0 gives RankingFragment with type 1, position 1 gives RankingFragment2,
                // and position 2 gives RankingFragment with type 0.
                if (position != 0) {
                    if (position == 1) {
                        return new RankingFragment2();
                    }
                    Bundle args2 = new Bundle();
                    args2.putInt("type", 0);
                    Fragment fragment2 = new RankingFragment();
                    fragment2.setArguments(args2);
                    return fragment2;
                }
                Bundle args3 = new Bundle();
                args3.putInt("type", 1);
                Fragment fragment3 = new RankingFragment();
                fragment3.setArguments(args3);
                return fragment3;
            }
            case 6: {
                // Maps positions 0, 1 and 2 to dateType 1, 2 and 3; any position past 1 gets 3.
                if (position == 0) {
                    i = 1;
                } else if (position == 1) {
                    i = 2;
                } else {
                    i = 3;
                }
                Bundle args4 = new Bundle();
                args4.putInt("dateType", i);
                Fragment fragment4 = new RankingRechargeListFragment();
                fragment4.setArguments(args4);
                return fragment4;
            }
            default: {
                PublishChatContacts$Tab tab = (PublishChatContacts$Tab) PublishChatContacts$Tab.entries.get(position);
                Fragment fragment5 = new ConversationPageFragment();
                Bundle args5 = new Bundle();
                // The tab is passed by its enum name, so renaming a Tab constant changes the value
                // the fragment receives.
                args5.putString("tab", tab.name());
                fragment5.setArguments(args5);
                return fragment5;
            }
        }
    }

    /**
     * The activity-hosted form is fixed to type 4, the two-page list with a byte pageType
     * argument.
     */
    public ContactsPagerAdapter(FragmentActivity activity) {
        super(activity);
        this.pageType = 4;
    }

    public ContactsPagerAdapter(int i, Fragment fragment) {
        super(fragment);
        this.pageType = i;
    }

    /**
     * Takes the page set from the caller, like the Fragment-hosted form, but hosts the pages on an
     * explicit FragmentManager and Lifecycle.
     */
    public ContactsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int i) {
        super(fragmentManager, lifecycle);
        this.pageType = i;
    }
}

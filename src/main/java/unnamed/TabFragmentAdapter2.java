/*
 * Page adapter for several tabbed screens; the pageType chosen at construction decides both how
 * many pages exist and which fragment each position creates. owner is the host fragment or
 * activity, cast in each branch to the concrete type that branch expects, so pageType and owner
 * must match or a ClassCastException follows. Page counts come either from fixed numbers or from
 * lists and title arrays on the owner. createFragment builds each page and passes its arguments in
 * a Bundle. Only pageType 5 overrides item ids, keying pages by the hash of their country code.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import live.vopa.core.ui.activity.BaseViewBindActivity;
import live.vopa.feature.home.HomeIndexFragment;
import live.vopa.feature.profile.content.ProfileContentFragment;
import live.vopa.feature.profile.content.detail.MomentFragment;
import live.vopa.feature.profile.content.detail.ProfileDetailFragment;
import live.vopa.index.fragment.IndexFragment;
import live.vopa.index.fragment.MinRoomListFragment;
import live.vopa.index.fragment.MineRoomFragment;
import live.vopa.index.fragment.RecommendRoomFragment;
import live.vopa.index.fragment.RecommendRoomListFragment;
import live.vopa.index.rank.fragment.RankingListFragment;
import live.vopa.me.MineFragment;
import live.vopa.me.vip.VipInfoActivity;
import live.vopa.me.vip.ui.VipCenterFragment;
import live.vopa.me.vip.ui.VipLevelDetailFragment;
import live.vopa.me.wallet.WalletActivity;
import live.vopa.me.wallet.ui.GoldCoinsFragment;
import live.vopa.me.wallet.ui.WalletAssetUiStyle;
import live.vopa.me.wallet.ui.detail.WalletCenterFragment;
import live.vopa.me.wallet.ui.detail.WalletDetailFragment;
import live.vopa.me.wallet.ui.diamonds.DiamondsFragment;
import live.vopa.me.wallet.ui.gold.GoldRechargeFragment;
import live.vopa.me.wallet.ui.gold.SaleCoinFragment;
import live.vopa.room.ranking.RoomRankingFragment;
import live.vopa.room.ranking.RoomRankingListFragment;

public final class TabFragmentAdapter2 extends BaseFragmentAdapter {
    /**
     * Selects the branch in getItemCount and createFragment; values 10 and above all fall to the
     * wallet center default branch there, and to the base adapter in the id methods.
     */
    public final int pageType;
    /**
     * Typed as Object because, depending on the constructor, it holds either a Fragment or a
     * BaseViewBindActivity.
     */
    public final Object owner;

    /**
     * Unlike the other constructors, this one hands an explicit fragment manager and lifecycle to
     * the base adapter.
     */
    public TabFragmentAdapter2(Fragment owner, FragmentManager fragmentManager, Lifecycle lifecycle, int pageType) {
        super(fragmentManager, lifecycle);
        this.pageType = pageType;
        this.owner = owner;
    }

    public TabFragmentAdapter2(BaseViewBindActivity activity, int pageType) {
        super(activity);
        this.pageType = pageType;
        this.owner = activity;
    }

    public TabFragmentAdapter2(int pageType, Fragment fragment) {
        super(fragment);
        this.pageType = pageType;
        this.owner = fragment;
    }

    @Override
    public final int getItemCount() {
        switch (this.pageType) {
            case 0:
                GoldCoinsFragment fragment = (GoldCoinsFragment) this.owner;
                // Agent and non-agent modes use different title arrays, so the page count follows
                // whichever set of tabs is shown.
                return fragment.isCoinAgent() ? fragment.getAgentTabTitles().length : fragment.getCoinTabTitles().length;
            case 1:
                // Matches createFragment case 1, which has distinct pages for positions 0 to 4.
                return 5;
            case 2:
                return 2;
            case 3:
                return ((ProfileContentFragment) this.owner).getTabTitles().length;
            case 4:
                // Three pages, one for each dateType 1, 2 and 3 built in createFragment.
                return 3;
            case 5:
                return ((RecommendRoomFragment) this.owner).getCountryCodes().size();
            case 6:
                return 3;
            case 7:
                return ((VipCenterFragment) this.owner).pages.size();
            case 8:
                List list = ((VipInfoActivity) this.owner).tabs;
                if (list != null) {
                    return list.size();
                }
                // If tabs is null, no count is returned: after kx2.J the method executes throw
                // null, so tabs must be set before the pager asks for its size.
                kx2.J("tabs");
                throw null;
            case 9:
                // The style source is cast to a List here; createFragment reads the same source by
                // position, so both must agree on its order.
                return ((List) ((WalletActivity) this.owner).getStyleSource()).size();
            default:
                return ((WalletCenterFragment) this.owner).getAssetStyles().size();
        }
    }

    @Override
    public boolean containsItem(long id) {
        switch (this.pageType) {
            // A page id counts as present only if some current country code hashes to it, matching
            // getItemId; an empty code list holds no ids.
            case 5:
                Iterable iterable = (Iterable) ((RecommendRoomFragment) this.owner).getCountryCodes();
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return false;
                }
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // The int hash is widened to long before comparing, giving the same value
                    // getItemId returns; two codes with equal hashes share an id.
                    if (((String) it.next()).hashCode() == id) {
                        return true;
                    }
                }
                return false;
            default:
                return super.containsItem(id);
        }
    }

    @Override
    public long getItemId(int i) {
        switch (this.pageType) {
            case 5:
                return ((RecommendRoomFragment) this.owner).getCountryCodes().get(i).hashCode();
            default:
                return super.getItemId(i);
        }
    }

    /** The coin records page of the wallet. */
    private static Fragment coinRecords() {
        WalletDetailFragment records = new WalletDetailFragment();
        Bundle arguments = new Bundle();
        // Only asset_type is set here; the wallet center pages also pass detail_mode.
        arguments.putString("asset_type", "gold");
        records.setArguments(arguments);
        return records;
    }

    @Override
    public final Fragment createFragment(int i) {
        Bundle bundle2;
        Bundle bundle3;
        switch (this.pageType) {
            // For example, an agent gets SaleCoinFragment at position 1 and GoldRechargeFragment
            // at positions 0 and 2; a non-agent gets the coin records page at every position after
            // 0.
            case 0:
                // Agent mode puts SaleCoinFragment at position 1 and GoldRechargeFragment
                // everywhere else; non-agent mode always gives GoldRechargeFragment.
                // Without agent mode position 1 is the "Recharge records" tab: the coin records.
                return ((GoldCoinsFragment) this.owner).isCoinAgent() ? i != 0 ? i != 1 ? new GoldRechargeFragment() : new SaleCoinFragment() : new GoldRechargeFragment() : i == 0 ? new GoldRechargeFragment() : coinRecords();
            case 1:
                HomeIndexFragment homeIndexFragment = (HomeIndexFragment) this.owner;
                // Positions 1 to 4 give DynamicFragment, NewsMessageFragment, MineFragment and
                // RankingTabFragment; any other nonzero position gets a plain IndexFragment with
                // no arguments.
                if (i != 0) {
                    return i != 1 ? i != 2 ? i != 3 ? i != 4 ? new IndexFragment() : new RankingTabFragment() : new MineFragment() : new NewsMessageFragment() : new DynamicFragment();
                }
                // Position 0 builds the home IndexFragment. When the host has any arguments,
                // selectHomePos is copied and defaults to 0 if its key is absent; roomType becomes
                // an empty string when unset.
                Integer selectHomePos = null;
                BaseBundle homeArguments = homeIndexFragment.getArguments();
                if (homeArguments != null) {
                    selectHomePos = homeArguments.getInt("selectHomePos");
                }
                String roomType = homeIndexFragment.roomType;
                IndexFragment indexFragment = new IndexFragment();
                Bundle indexBundle = new Bundle();
                if (selectHomePos != null) {
                    indexBundle.putInt("selectHomePos", selectHomePos.intValue());
                }
                indexBundle.putString("roomType", roomType != null ? roomType : "");
                indexFragment.setArguments(indexBundle);
                return indexFragment;
            case 2:
                MinRoomListFragment minRoomListFragment = new MinRoomListFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("type", i);
                minRoomListFragment.setArguments(bundle4);
                ((MineRoomFragment) this.owner).getRoomListFragments()[i] = minRoomListFragment;
                return minRoomListFragment;
            case 3:
                ProfileContentFragment profileContentFragment = (ProfileContentFragment) this.owner;
                // Position 0 gets the profile detail page and every other position the moments
                // page. Both receive a new Bundle built from the owner's arguments, and
                // requireArguments throws if the owner has none.
                if (i == 0) {
                    Bundle requireArguments = profileContentFragment.requireArguments();
                    requireArguments.getClass();
                    ProfileDetailFragment profileDetailFragment = new ProfileDetailFragment();
                    bundle3 = new Bundle(requireArguments);
                    profileDetailFragment.setArguments(bundle3);
                    return profileDetailFragment;
                }
                Bundle requireArguments2 = profileContentFragment.requireArguments();
                requireArguments2.getClass();
                MomentFragment momentFragment = new MomentFragment();
                bundle2 = new Bundle(requireArguments2);
                momentFragment.setArguments(bundle2);
                return momentFragment;
            case 4:
                // Position 0 gives dateType 1, position 1 gives 2, and any later position gives 3.
                int dateType = i != 0 ? i != 1 ? 3 : 2 : 1;
                int rankingType = ((RankingFragment) this.owner).getType();
                RankingListFragment rankingListFragment = new RankingListFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putInt("type", rankingType);
                bundle5.putInt("dateType", dateType);
                rankingListFragment.setArguments(bundle5);
                return rankingListFragment;
            case 5:
                // Reads the country code at the same position that getItemId hashes, and passes an
                // empty string if the entry is null.
                String countryCode = ((RecommendRoomFragment) this.owner).getCountryCodes().get(i);
                RecommendRoomListFragment recommendRoomListFragment = new RecommendRoomListFragment();
                Bundle bundle6 = new Bundle();
                bundle6.putString("country_code", countryCode != null ? countryCode : "");
                recommendRoomListFragment.setArguments(bundle6);
                return recommendRoomListFragment;
            case 6:
                RoomRankingFragment roomRankingFragment = (RoomRankingFragment) this.owner;
                // The three branches differ only in dateType: position 0 gives 1, position 1 gives
                // 2 and any other position 3, each with the owner's room id and type.
                if (i == 0) {
                    String roomId0 = roomRankingFragment.getRoomId();
                    int type0 = roomRankingFragment.getType();
                    RoomRankingListFragment roomRankingListFragment = new RoomRankingListFragment();
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("roomId", roomId0);
                    bundle7.putInt("type", type0);
                    bundle7.putInt("dateType", 1);
                    roomRankingListFragment.setArguments(bundle7);
                    return roomRankingListFragment;
                } else if (i == 1) {
                    String roomId1 = roomRankingFragment.getRoomId();
                    int type1 = roomRankingFragment.getType();
                    RoomRankingListFragment roomRankingListFragment2 = new RoomRankingListFragment();
                    Bundle bundle8 = new Bundle();
                    bundle8.putString("roomId", roomId1);
                    bundle8.putInt("type", type1);
                    bundle8.putInt("dateType", 2);
                    roomRankingListFragment2.setArguments(bundle8);
                    return roomRankingListFragment2;
                } else {
                    String roomId2 = roomRankingFragment.getRoomId();
                    int type2 = roomRankingFragment.getType();
                    RoomRankingListFragment roomRankingListFragment3 = new RoomRankingListFragment();
                    Bundle bundle9 = new Bundle();
                    bundle9.putString("roomId", roomId2);
                    bundle9.putInt("type", type2);
                    bundle9.putInt("dateType", 3);
                    roomRankingListFragment3.setArguments(bundle9);
                    return roomRankingListFragment3;
                }
            case 7:
                VipCenterFragment vipCenterFragment = (VipCenterFragment) this.owner;
                VipLevelUiModel vipLevelUiModel = kotlin.collections.CollectionsKt.getOrNull(vipCenterFragment.pages, i);
                // Falls back to position plus one when pages has no entry at i, so position 2
                // without a model asks for level 3.
                int level = vipLevelUiModel != null ? vipLevelUiModel.level : i + 1;
                Integer[] levelImages = VipLevelDetailFragment.levelBottomImages;
                int mode = vipCenterFragment.getMode();
                VipLevelDetailFragment vipLevelDetailFragment = new VipLevelDetailFragment();
                Bundle bundle10 = new Bundle();
                bundle10.putInt("level", level);
                bundle10.putInt("index", mode);
                bundle10.putInt("page_position", i);
                vipLevelDetailFragment.setArguments(bundle10);
                return vipLevelDetailFragment;
            case 8:
                boolean isFirstPage = i == 0;
                VipCenterFragment vipCenterFragment2 = new VipCenterFragment();
                Bundle bundle11 = new Bundle();
                // The first tab passes index 0 to its VipCenterFragment and every other tab passes
                // 1.
                bundle11.putInt("index", !isFirstPage ? 1 : 0);
                vipCenterFragment2.setArguments(bundle11);
                return vipCenterFragment2;
            case 9:
                // Style ordinal 0 gives the gold coins page and ordinal 1 the diamonds page; any
                // other ordinal reaches WhenErrors.noBranchMatched and returns null.
                int ordinal = ((WalletActivity) this.owner).getStyleSource().get(i).ordinal();
                if (ordinal == 0) {
                    return new GoldCoinsFragment();
                }
                if (ordinal == 1) {
                    return new DiamondsFragment();
                }
                WhenErrors.noBranchMatched();
                return null;
            default:
                WalletCenterFragment walletCenterFragment = (WalletCenterFragment) this.owner;
                int ordinal2 = walletCenterFragment.getAssetStyles().get(i).ordinal();
                if (ordinal2 == 0) {
                    // Both wallet center pages take detail_mode from WalletDetailSupplier built
                    // with argument 1 and differ only in asset_type: gold for ordinal 0, diamond
                    // for ordinal 1.
                    String detailMode = (String) new WalletDetailSupplier(walletCenterFragment, 1).invoke();
                    WalletDetailFragment walletDetailFragment = new WalletDetailFragment();
                    Bundle bundle12 = new Bundle();
                    bundle12.putString("asset_type", "gold");
                    bundle12.putString("detail_mode", detailMode);
                    walletDetailFragment.setArguments(bundle12);
                    return walletDetailFragment;
                } else if (ordinal2 == 1) {
                    String detailMode = (String) new WalletDetailSupplier(walletCenterFragment, 1).invoke();
                    WalletDetailFragment walletDetailFragment2 = new WalletDetailFragment();
                    Bundle bundle13 = new Bundle();
                    bundle13.putString("asset_type", "diamond");
                    bundle13.putString("detail_mode", detailMode);
                    walletDetailFragment2.setArguments(bundle13);
                    return walletDetailFragment2;
                } else {
                    WhenErrors.noBranchMatched();
                    return null;
                }
        }
    }
}

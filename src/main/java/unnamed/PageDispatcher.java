/*
 * Serves many ViewPager2 pagers from one callback class: `kind`, fixed at construction, picks the
 * branch each callback runs and the type `target` is cast to. On page selection most kinds pass
 * the new index to a fragment, activity, tab layout or function. That call updates tab highlights,
 * stored selection, page counters, zoom or list scroll. Kinds 20 to 24 also mirror scroll progress
 * into five sliding tab layouts. Unmatched callbacks fall through to the base class's empty
 * implementations. The target's runtime type must match its kind, or the cast throws
 * ClassCastException when the callback fires.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import live.vopa.base.R$id;
import live.vopa.base.bean.DiscoveryCountryBean;
import live.vopa.base.preview.ImagePreviewActivity;
import live.vopa.base.widget.tablayout.SlidingTabLayout2;
import live.vopa.base.widget.tablayout.SlidingTabLayout3;
import live.vopa.base.widget.tablayout.SlidingTabLayoutBottom;
import live.vopa.base.widget.tablayout.SlidingTabLayoutRank;
import live.vopa.base.widget.tablayout.SlidingTabLayoutWallet;
import live.vopa.biz.widget.ScrollTabView;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.feature.home.HomeIndexFragment;
import live.vopa.index.fragment.IndexFragment;
import live.vopa.index.fragment.MineRoomFragment;
import live.vopa.index.fragment.RecommendRoomFragment;
import live.vopa.mall.activity.MallMainActivity;
import live.vopa.mall.activity.MallNewBackPackActivity;
import live.vopa.me.vip.VipInfoActivity;
import live.vopa.me.wallet.WalletActivity;
import live.vopa.me.wallet.ui.GoldCoinsFragment;
import live.vopa.me.wallet.ui.detail.WalletCenterFragment;
import live.vopa.room.gift.customized.presentation.CustomizedGiftContacts$Page;
import live.vopa.room.ranking.RoomRankingFragment;

public final class PageDispatcher extends ViewPager2.OnPageChangeCallback {
    /**
     * onPageSelected matches kinds 1, 3–5, 7–13, 15–24, 26 and 27 explicitly. Any other value,
     * including anything above 27, reaches that method's default branch.
     */
    public final int kind;
    /**
     * Held as a plain Object and cast at each callback according to kind. The callback keeps it
     * reachable for as long as the callback stays registered with a pager.
     */
    public final Object target;

    // The no-argument form (kind 2, a list of callbacks) is ViewPager2's
    // CompositeOnPageChangeCallback (library).

    public PageDispatcher(Object target, int i) {
        // Nothing here checks that kind and target belong together; a mismatched pair only fails
        // later, when the pager first fires a callback that casts.
        this.kind = i;
        this.target = target;
    }

    /**
     * Kinds 0 and 20–24 ignore scroll-state changes. All other kinds reach the base method, which
     * does nothing.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 0:
                return;
            // 2: androidx.viewpager2.widget.CompositeOnPageChangeCallback (library).
            // 6: androidx.viewpager2.adapter.FragmentStateAdapter's FragmentMaxLifecycleEnforcer (library).
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                return;
            // 25: androidx.viewpager2.widget.ViewPager2's own page-change callback (library).
            default:
                super.onPageScrollStateChanged(i);
                return;
        }
    }

    private final void onPageNoopA(int i) {
    }

    private final void onPageNoopB(int i) {
    }

    private final void onPageNoopC(int i) {
    }

    private final void onPageNoopD(int i) {
    }

    private final void onPageNoopE(int i) {
    }

    private final void onPageNoopF(int i) {
    }

    /**
     * Only the sliding tab kinds use the scroll values, and they read position and positionOffset
     * but not positionOffsetPixels.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            // 0: com.zhpan.indicator.base.BaseIndicatorView's pager callback (library).
            // 2: androidx.viewpager2.widget.CompositeOnPageChangeCallback (library).
            // 14: com.luck.picture.lib.PictureSelectorPreviewFragment's pager callback (library).
            case 20:
                // Both fields are set before scrollToCurrentTab() and invalidate(), so the scroll
                // and the redraw see the in-progress position. For example, position 1 with offset
                // 0.5 is what ViewPager2 reports halfway from page 1 to page 2. The same sequence
                // repeats for kinds 21–24.
                SlidingTabLayout2 slidingTabLayout2 = (SlidingTabLayout2) target;
                slidingTabLayout2.currentTab = position;
                slidingTabLayout2.currentPositionOffset = positionOffset;
                slidingTabLayout2.scrollToCurrentTab();
                slidingTabLayout2.invalidate();
                return;
            case 21:
                SlidingTabLayout3 slidingTabLayout3 = (SlidingTabLayout3) target;
                slidingTabLayout3.currentTab = position;
                slidingTabLayout3.currentPositionOffset = positionOffset;
                slidingTabLayout3.scrollToCurrentTab();
                slidingTabLayout3.invalidate();
                return;
            case 22:
                SlidingTabLayoutBottom slidingTabLayoutBottom = (SlidingTabLayoutBottom) target;
                slidingTabLayoutBottom.currentTab = position;
                slidingTabLayoutBottom.currentPositionOffset = positionOffset;
                slidingTabLayoutBottom.scrollToCurrentTab();
                slidingTabLayoutBottom.invalidate();
                return;
            case 23:
                SlidingTabLayoutRank slidingTabLayoutRank = (SlidingTabLayoutRank) target;
                slidingTabLayoutRank.currentTab = position;
                slidingTabLayoutRank.currentPositionOffset = positionOffset;
                slidingTabLayoutRank.scrollToCurrentTab();
                slidingTabLayoutRank.invalidate();
                return;
            case 24:
                SlidingTabLayoutWallet slidingTabLayoutWallet = (SlidingTabLayoutWallet) target;
                slidingTabLayoutWallet.currentTab = position;
                slidingTabLayoutWallet.currentPositionOffset = positionOffset;
                slidingTabLayoutWallet.scrollToCurrentTab();
                slidingTabLayoutWallet.invalidate();
                return;
            default:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
        }
    }

    /**
     * Dispatches the newly selected page index i to the kind's target. Each branch returns right
     * after its work, so exactly one branch runs per call.
     */
    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            // 0: com.zhpan.indicator.base.BaseIndicatorView's pager callback (library).
            case 1:
                MallBeautifulNameFragment mallBeautifulNameFragment = (MallBeautifulNameFragment) this.target;
                // requireArguments() throws IllegalStateException if the fragment has no
                // arguments. A missing "position" key reads as 0.
                int argPosition = mallBeautifulNameFragment.requireArguments().getInt("position");
                // Argument 0 drives the S / Ss / Sss tag row, argument 2 drives the 520 / 521 /
                // 1314 row, and any other argument returns without change.
                if (argPosition != 0) {
                    if (argPosition != 2) {
                        return;
                    }
                    // In this row page 0 highlights tvTag520, page 1 tvTag521 and page 2
                    // tvTag1314. The chosen tag is tinted "#000000" and its icon made VISIBLE (0).
                    // The other two are tinted "#80000000" with icons set GONE (8). Pages above 2
                    // change nothing. Page 2 also sets the binding's viewPager to item 2 before
                    // tinting.
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                return;
                            }
                            ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).viewPager.setCurrentItem(2);
                            ((LevelTagsBinding) TabColorHelper.tint("#000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTag1314, mallBeautifulNameFragment)).ivTag1314.setVisibility(0);
                            ((LevelTagsBinding) TabColorHelper.tint("#80000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTag520, mallBeautifulNameFragment)).ivTag520.setVisibility(8);
                            ((LevelTagsBinding) TabColorHelper.tint("#80000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTag521, mallBeautifulNameFragment)).ivTag521.setVisibility(8);
                            return;
                        }
                        ((LevelTagsBinding) TabColorHelper.tint("#000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTag521, mallBeautifulNameFragment)).ivTag521.setVisibility(0);
                        ((LevelTagsBinding) TabColorHelper.tint("#80000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTag520, mallBeautifulNameFragment)).ivTag520.setVisibility(8);
                        ((LevelTagsBinding) TabColorHelper.tint("#80000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTag1314, mallBeautifulNameFragment)).ivTag1314.setVisibility(8);
                        return;
                    }
                    ((LevelTagsBinding) TabColorHelper.tint("#000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTag520, mallBeautifulNameFragment)).ivTag520.setVisibility(0);
                    ((LevelTagsBinding) TabColorHelper.tint("#80000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTag521, mallBeautifulNameFragment)).ivTag521.setVisibility(8);
                    ((LevelTagsBinding) TabColorHelper.tint("#80000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTag1314, mallBeautifulNameFragment)).ivTag1314.setVisibility(8);
                    return;
                } else if (i != 0) {
                    // Same scheme for the other row: page 0 → tvTagS, page 1 → tvTagSs, page 2 →
                    // tvTagSss, and page 2 again calls setCurrentItem(2) first.
                    if (i != 1) {
                        if (i != 2) {
                            return;
                        }
                        ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).viewPager.setCurrentItem(2);
                        ((LevelTagsBinding) TabColorHelper.tint("#000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTagSss, mallBeautifulNameFragment)).ivTagSss.setVisibility(0);
                        ((LevelTagsBinding) TabColorHelper.tint("#80000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTagS, mallBeautifulNameFragment)).ivTagS.setVisibility(8);
                        ((LevelTagsBinding) TabColorHelper.tint("#80000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTagSs, mallBeautifulNameFragment)).ivTagSs.setVisibility(8);
                        return;
                    }
                    ((LevelTagsBinding) TabColorHelper.tint("#000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTagSs, mallBeautifulNameFragment)).ivTagSs.setVisibility(0);
                    ((LevelTagsBinding) TabColorHelper.tint("#80000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTagS, mallBeautifulNameFragment)).ivTagS.setVisibility(8);
                    ((LevelTagsBinding) TabColorHelper.tint("#80000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTagSss, mallBeautifulNameFragment)).ivTagSss.setVisibility(8);
                    return;
                } else {
                    ((LevelTagsBinding) TabColorHelper.tint("#000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTagS, mallBeautifulNameFragment)).ivTagS.setVisibility(0);
                    ((LevelTagsBinding) TabColorHelper.tint("#80000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTagSs, mallBeautifulNameFragment)).ivTagSs.setVisibility(8);
                    ((LevelTagsBinding) TabColorHelper.tint("#80000000", ((LevelTagsBinding) mallBeautifulNameFragment.getBinding()).tvTagSss, mallBeautifulNameFragment)).ivTagSss.setVisibility(8);
                    return;
                }
            // 2: androidx.viewpager2.widget.CompositeOnPageChangeCallback (library).
            case 3:
                // getOrNull returns null when i is outside the entries list, so the function is
                // invoked only for an index that maps to a Page entry. For example, with N
                // entries, i == N is ignored.
                CustomizedGiftContacts$Page page = kotlin.collections.CollectionsKt.getOrNull(CustomizedGiftContacts$Page.entries, i);
                if (page != null) {
                    ((kotlin.jvm.functions.Function1) this.target).invoke(page);
                    return;
                }
                return;
            case 4:
                DynamicDetailsActivity dynamicDetailsActivity = (DynamicDetailsActivity) this.target;
                var feedItemBinding = dynamicDetailsActivity.topBinding;
                // topBinding must be set before any page is selected. If it is null, the helper
                // reports the uninitialised property, and the following throw ensures the branch
                // never continues.
                if (feedItemBinding == null) {
                    Equality.throwUninitializedProperty("topBinding");
                    throw null;
                }
                // Shows a one-based counter wrapped by the image count. For example, with 4
                // images, i = 5 gives 5 % 4 + 1 = 2, so the text is "2/4". The image list must be
                // non-empty, since a size of 0 makes the modulo throw ArithmeticException.
                feedItemBinding.tvImages.setText((i % dynamicDetailsActivity.getImageAdapter().getData().size()) + 1 + "/" + dynamicDetailsActivity.getImageAdapter().getData().size());
                return;
            case 5:
                DynamicFragment dynamicFragment = (DynamicFragment) this.target;
                // Page 0 always switches the highlight to square. Visibility 4 (INVISIBLE) hides
                // the other underline but keeps its space in the layout.
                if (i == 0) {
                    dynamicFragment.getBinding().rbSquare.animateToSelected();
                    dynamicFragment.getBinding().rbFollow.animateToUnselected();
                    ((DynamicFragmentBinding) dynamicFragment.getBinding()).rbSquareLine.setVisibility(0);
                    ((DynamicFragmentBinding) dynamicFragment.getBinding()).rbFollowLine.setVisibility(4);
                }
                // Page 1 switches to follow only while isSwitchLocked() returns false. Any other
                // page index returns here without change.
                if (i != 1 || DensityUtils2.isSwitchLocked()) {
                    return;
                }
                dynamicFragment.getBinding().rbSquare.animateToUnselected();
                dynamicFragment.getBinding().rbFollow.animateToSelected();
                ((DynamicFragmentBinding) dynamicFragment.getBinding()).rbSquareLine.setVisibility(4);
                ((DynamicFragmentBinding) dynamicFragment.getBinding()).rbFollowLine.setVisibility(0);
                return;
            // 6: androidx.viewpager2.adapter.FragmentStateAdapter's FragmentMaxLifecycleEnforcer (library).
            case 7:
                GoldCoinsFragment goldCoinsFragment = (GoldCoinsFragment) this.target;
                goldCoinsFragment.setSelectedTab(i);
                // The tab is stored first, so updateBuyButton, fed the current mainStateFlow
                // value, works against the new tab.
                goldCoinsFragment.updateBuyButton(goldCoinsFragment.getViewModel().mainStateFlow.getValue());
                return;
            case 8:
                HomeIndexFragment homeIndexFragment = (HomeIndexFragment) this.target;
                // The index is clamped to 0..4 before it is stored (for example, 6 becomes 4). The
                // tab bar and child visibility are then driven from the stored value rather than
                // the raw index.
                homeIndexFragment.selectedTab = AppUtils3.coerceInInt(i, 0, 4);
                HomeIndexBinding homeIndexBinding = homeIndexFragment.getBinding();
                homeIndexBinding.tabBar.selectTab(HomeIndexFragment.tabForIndex(homeIndexFragment.selectedTab));
                homeIndexFragment.syncChildVisibility();
                return;
            case 9:
                ImagePreviewActivity imagePreviewActivity = (ImagePreviewActivity) this.target;
                int defaultIndex = ImagePreviewActivity.DEFAULT_INDEX;
                imagePreviewActivity.updateIndex(i);
                // A ViewPager2's first child is its internal RecyclerView. If that child is not a
                // RecyclerView, only the index update above takes effect.
                View childAt = imagePreviewActivity.getBinding().vp2.getChildAt(0);
                RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
                if (recyclerView != null) {
                    int childIndex = 0;
                    int childCount = recyclerView.getChildCount();
                    while (childIndex < childCount) {
                        int nextChild = childIndex + 1;
                        View child = recyclerView.getChildAt(childIndex);
                        // Each attached page other than the selected one has its PhotoView reset
                        // to scale 1.0 without animation, so a page swiped away from is unzoomed
                        // when it comes back. Pages with no iv_img view are skipped.
                        if (!(recyclerView.getChildAdapterPosition(child) == i)) {
                            PhotoView photoView = (PhotoView) child.findViewById(R$id.iv_img);
                            if (photoView != null) {
                                photoView.setScale(1.0f, false);
                            }
                        }
                        childIndex = nextChild;
                    }
                    return;
                }
                return;
            case 10:
                IndexFragment indexFragment = (IndexFragment) this.target;
                // The position is stored before switchTab so that the fragment's field already
                // matches when switchTab runs.
                indexFragment.selectHomePos = i;
                indexFragment.switchTab(i);
                return;
            case 11:
                MallMainActivity mallMainActivity = (MallMainActivity) this.target;
                float[] thresholds = MallMainActivity.Companion.getThresholds();
                // The data model's selection is updated before it is asked to scroll to the same
                // position. The true argument is passed through unchanged; kind 12 follows the
                // same order on its page state.
                mallMainActivity.getDataModel().setSelectedPosition(i);
                mallMainActivity.getDataModel().scrollToPosition(i, true);
                return;
            case 12:
                MallNewBackPackActivity mallNewBackPackActivity = (MallNewBackPackActivity) this.target;
                float[] offsets = MallNewBackPackActivity.POSITION_OFFSETS_X;
                mallNewBackPackActivity.getPageState().setSelectedPosition(i);
                mallNewBackPackActivity.getPageState().scrollToPosition(i, true);
                return;
            case 13:
                ((MineRoomFragment) this.target).updateTabIndicators(i);
                return;
            // 14: com.luck.picture.lib.PictureSelectorPreviewFragment's pager callback (library).
            case 15:
                ((RankingFragment) this.target).selectTab(i);
                return;
            case 16:
                RankingTabFragment rankingTabFragment = (RankingTabFragment) this.target;
                // selectedTab is assigned before selectTab, so the fragment's stored value and the
                // visible tab agree.
                rankingTabFragment.selectedTab = i;
                rankingTabFragment.selectTab(i);
                return;
            case 17:
                ((RankingFragment2) this.target).selectTab(i);
                return;
            case 18:
                RecommendRoomFragment recommendRoomFragment = (RecommendRoomFragment) this.target;
                RecommendRoomFragment.Companion companion = RecommendRoomFragment.Companion;
                int index = 0;
                // Marks only the country at index i as selected and clears every other one. If i
                // is past the end of the list, every item ends up unselected.
                for (Object obj : recommendRoomFragment.getRoomCountryAdapter().getData()) {
                    int nextIndex = index + 1;
                    // The index counter would only go negative after int overflow, and the helper
                    // reports that as an error.
                    if (index < 0) {
                        ArrayHelper.throwIndexOverflow();
                        throw null;
                    }
                    ((DiscoveryCountryBean) obj).setSelect(index == i);
                    index = nextIndex;
                }
                // The whole range is refreshed, because any item may have flipped from selected to
                // unselected.
                recommendRoomFragment.getRoomCountryAdapter().notifyItemRangeChanged(0, recommendRoomFragment.getRoomCountryAdapter().getItemCount());
                recommendRoomFragment.getBinding().rvCountry.smoothScrollToPosition(i);
                return;
            case 19:
                ((RoomRankingFragment) this.target).updateTabs(i);
                return;
            case 20:
                SlidingTabLayout2 slidingTabLayout2 = (SlidingTabLayout2) this.target;
                // Selection here only moves the highlighted tab. Scroll tracking for these layouts
                // happens in onPageScrolled, and kinds 21–24 mirror this branch for their own
                // layout types.
                slidingTabLayout2.updateTabSelection(i);
                return;
            case 21:
                SlidingTabLayout3 slidingTabLayout3 = (SlidingTabLayout3) this.target;
                slidingTabLayout3.updateTabSelection(i);
                return;
            case 22:
                SlidingTabLayoutBottom slidingTabLayoutBottom = (SlidingTabLayoutBottom) this.target;
                slidingTabLayoutBottom.updateTabSelection(i);
                return;
            case 23:
                SlidingTabLayoutRank slidingTabLayoutRank = (SlidingTabLayoutRank) this.target;
                slidingTabLayoutRank.updateTabSelection(i);
                return;
            case 24:
                SlidingTabLayoutWallet slidingTabLayoutWallet = (SlidingTabLayoutWallet) this.target;
                slidingTabLayoutWallet.updateTabSelection(i);
                return;
            // 25: androidx.viewpager2.widget.ViewPager2's own page-change callback (library).
            case 26:
                VipInfoActivity vipInfoActivity = (VipInfoActivity) this.target;
                Integer[] backgrounds = VipInfoActivity.topBackgrounds;
                vipInfoActivity.selectTab(i);
                return;
            case 27:
                WalletActivity walletActivity = (WalletActivity) this.target;
                int initialTab = WalletActivity.INITIAL_TAB_INDEX;
                walletActivity.selectTab(i);
                return;
            default:
                // Every kind not matched above lands here, so its target must be a
                // WalletCenterFragment.
                WalletCenterFragment walletCenterFragment = (WalletCenterFragment) this.target;
                live.vopa.me.databinding.WalletDetailFragmentBinding walletCenterBinding = walletCenterFragment.binding;
                ScrollTabView scrollTabView = walletCenterBinding.walletScrollTab;
                int defaultTab = ScrollTabView.DEFAULT_TAB_INDEX;
                // The scroll tab is selected with true before the background is updated for the
                // same index.
                scrollTabView.selectTab(i, true);
                walletCenterFragment.updateBackground(i);
                return;
        }
    }
}

/*
 * Shows a gift ranking with a this-week and last-week period switch. The constructor inflates a
 * header, requires each of its children, builds holders for the top three places and joins a
 * header adapter with the rank adapter in one RecyclerView. render takes each RankRenderState: it
 * syncs tab and refresh state, sends rows after the third to the rank adapter and, once that list
 * is committed, binds the header and restores the scroll position kept per period in
 * rankPositions. While pendingPeriod is set, saveScrollPosition records nothing, so a restore in
 * progress is not overwritten. Lifecycle callbacks toggle the active flag and, on destroy, detach
 * listeners and adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import live.vopa.base.widget.CommonEmptyView;
import live.vopa.base.widget.CommonFailedView;
import live.vopa.base.widget.CommonLoadingView;
import live.vopa.base.widget.StateLayout;
import live.vopa.core.common.ktx.TextGradientDirection;
import live.vopa.core.ui.widget.VopaRefreshLayout;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.room.R$color;
import live.vopa.room.R$id;
import live.vopa.room.R$layout;
import live.vopa.room.R$string;
import live.vopa.room.gift.customized.presentation.CustomizedGiftContacts$LoadState;
import live.vopa.room.gift.customized.presentation.CustomizedGiftContacts$Period;

public final class CustomizedGiftRankPresenter implements DefaultLifecycleObserver {
    /**
     * Medium-weight face for the selected tab's text in updateTabs; the style argument 0 is
     * Typeface.NORMAL, so only the family name gives the weight.
     */
    public static final Typeface mediumTypeface = Typeface.create("sans-serif-medium", 0);
    public final CustomizedRankFragmentBinding binding;
    public final kotlin.jvm.functions.Function1 headerListener;
    public final kotlin.jvm.functions.Function0 retryListener;
    public final kotlin.jvm.functions.Function0 refreshListener;
    /**
     * Scroll position per period, written by saveScrollPosition under selectedPeriod and read by
     * restoreScrollPosition. The field holds the EnumMap given to the constructor, not a copy, so
     * whatever keeps that map also keeps the positions after this presenter is destroyed;
     * onDestroy saves once more before tearing down.
     */
    public final Map rankPositions;
    public final CpRemoveDaysBinding headerViews;
    public final CustomizedRankAdapter rankAdapter;
    public final RankHeaderAdapter headerAdapter;
    /**
     * Holders for places one to three, in that order: in bindHeader holder i shows item i of the
     * state, so this order must match the ranking order. Built once in the constructor from the
     * header's views and released in onDestroy.
     */
    public final List rankHolders;
    /**
     * Period whose data is on screen. render compares it with state.period to detect a switch, and
     * bindHeader drops calls whose state no longer matches it.
     */
    public CustomizedGiftContacts$Period selectedPeriod;
    /**
     * Period still waiting for its scroll restore, or null when none is. It starts equal to the
     * initial period and is reset on every switch, so no position is saved until
     * restoreScrollPosition has handled that period; a layout of the other period's list or of an
     * empty list therefore cannot replace the stored position.
     */
    public CustomizedGiftContacts$Period pendingPeriod;
    /**
     * Last item list accepted by render, compared by reference: a new list object with the same
     * contents still counts as a change and is submitted again, and bindHeader ignores any state
     * whose list is not this exact object.
     */
    public List rankItems;
    /**
     * Seconds left on the countdown, set from outside this class; updateCountdown only reads it.
     * lastCountdownSeconds is the value last written to the header text and starts at -1, so the
     * first call with any non-negative value writes the text.
     */
    public long countdownSeconds;
    public long lastCountdownSeconds;
    /**
     * active follows onResume and onPause through setActive. destroyed is set only in onDestroy
     * and makes bindHeader return, so a list-commit callback that lands after teardown does not
     * touch the released header holders.
     */
    public boolean active;
    public boolean destroyed;
    /**
     * At most one layout listener is registered at a time: restoreScrollPosition, the only place
     * that adds one, calls removeHeaderLayoutListener first.
     */
    public CpLayoutListener headerLayoutListener;
    public final TabSelectionListener tabSelectedListener;

    /**
     * Each required header child is looked up in a fixed order, with missingId updated before each
     * lookup, so the first absent child breaks the nested chain and the NullPointerException at
     * the end names exactly that resource. Only when all 28 lookups succeed does the constructor
     * build the header binding, holders, adapters and tabs and return early; a missing view leaves
     * no partly built presenter.
     */
    public CustomizedGiftRankPresenter(CustomizedRankFragmentBinding binding, CustomizedGiftContacts$Period initialPeriod, kotlin.jvm.functions.Function1 headerListener, kotlin.jvm.functions.Function0 retryListener, kotlin.jvm.functions.Function0 refreshListener, EnumMap rankPositions) {
        this.binding = binding;
        this.headerListener = headerListener;
        this.retryListener = retryListener;
        this.refreshListener = refreshListener;
        this.rankPositions = rankPositions;
        CustomizedRankAdapter adapter =
                new CustomizedRankAdapter(new ItemCallbacks(6));
        // Stable ids on the rank adapter, combined with ISOLATED_STABLE_IDS in the ConcatAdapter
        // below, keep row ids apart from header ids even if both adapters produce the same
        // numbers.
        adapter.setHasStableIds(true);
        // PREVENT_WHEN_EMPTY makes RecyclerView hold back restoring its own saved state until this
        // adapter has items, so that state is not applied to an empty list before the data
        // arrives.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        this.rankAdapter = adapter;
        LayoutInflater layoutInflater =
                LayoutInflater.from(binding.getRoot().getContext());
        // Inflated against the RecyclerView so the view gets that parent's layout params, but with
        // attachToRoot false, so it is not added here; setActive and updateCountdown later check
        // isAttachedToWindow to see whether it is on screen.
        View view = layoutInflater.inflate(R$layout.customized_rank_header,
                binding.recyclerView, false);
        int missingId = R$id.customized_top1;
        ConstraintLayout constraintLayout2 =
                (ConstraintLayout) ViewLookup.findChildViewById(missingId, view);
        if (constraintLayout2 != null) {
            missingId = R$id.customized_top2;
            ConstraintLayout constraintLayout3 =
                    (ConstraintLayout) ViewLookup.findChildViewById(missingId, view);
            if (constraintLayout3 != null) {
                missingId = R$id.customized_top3;
                ConstraintLayout constraintLayout4 =
                        (ConstraintLayout) ViewLookup.findChildViewById(missingId, view);
                if (constraintLayout4 != null) {
                    missingId = R$id.iv_customized_top1_avatar;
                    ShapeableImageView shapeableImageView =
                            (ShapeableImageView) ViewLookup.findChildViewById(missingId, view);
                    if (shapeableImageView != null) {
                        missingId = R$id.iv_customized_top1_avatar_frame;
                        AvatarFrameView avatarFrameView =
                                (AvatarFrameView) ViewLookup.findChildViewById(missingId, view);
                        if (avatarFrameView != null) {
                            missingId = R$id.iv_customized_top1_frame;
                            AppCompatImageView appCompatImageView =
                                    (AppCompatImageView) ViewLookup.findChildViewById(missingId, view);
                            if (appCompatImageView != null) {
                                missingId = R$id.iv_customized_top1_gift;
                                ShapeableImageView shapeableImageView2 =
                                        (ShapeableImageView) ViewLookup.findChildViewById(missingId, view);
                                if (shapeableImageView2 != null) {
                                    missingId = R$id.iv_customized_top2_avatar;
                                    ShapeableImageView shapeableImageView3 =
                                            (ShapeableImageView) ViewLookup.findChildViewById(missingId, view);
                                    if (shapeableImageView3 != null) {
                                        missingId = R$id.iv_customized_top2_avatar_frame;
                                        AvatarFrameView avatarFrameView2 =
                                                (AvatarFrameView) ViewLookup.findChildViewById(missingId, view);
                                        if (avatarFrameView2 != null) {
                                            missingId = R$id.iv_customized_top2_frame;
                                            AppCompatImageView appCompatImageView2 =
                                                    (AppCompatImageView) ViewLookup.findChildViewById(missingId, view);
                                            if (appCompatImageView2 != null) {
                                                missingId = R$id.iv_customized_top2_gift;
                                                ShapeableImageView shapeableImageView4 =
                                                        (ShapeableImageView) ViewLookup.findChildViewById(missingId, view);
                                                if (shapeableImageView4 != null) {
                                                    missingId = R$id.iv_customized_top3_avatar;
                                                    ShapeableImageView shapeableImageView5 =
                                                            (ShapeableImageView) ViewLookup.findChildViewById(missingId, view);
                                                    if (shapeableImageView5 != null) {
                                                        missingId = R$id.iv_customized_top3_avatar_frame;
                                                        AvatarFrameView avatarFrameView3 =
                                                                (AvatarFrameView) ViewLookup.findChildViewById(missingId, view);
                                                        if (avatarFrameView3 != null) {
                                                            missingId = R$id.iv_customized_top3_frame;
                                                            AppCompatImageView appCompatImageView3 =
                                                                    (AppCompatImageView) ViewLookup.findChildViewById(missingId, view);
                                                            if (appCompatImageView3 != null) {
                                                                missingId = R$id.iv_customized_top3_gift;
                                                                ShapeableImageView shapeableImageView6 =
                                                                        (ShapeableImageView) ViewLookup.findChildViewById(missingId, view);
                                                                if (shapeableImageView6 != null) {
                                                                    missingId = R$id.layer_top1_profile;
                                                                    Layer layer =
                                                                            (Layer) ViewLookup.findChildViewById(missingId, view);
                                                                    if (layer != null) {
                                                                        missingId = R$id.layer_top2_profile;
                                                                        Layer layer2 =
                                                                                (Layer) ViewLookup.findChildViewById(missingId, view);
                                                                        if (layer2 != null) {
                                                                            missingId = R$id.layer_top3_profile;
                                                                            Layer layer3 =
                                                                                    (Layer) ViewLookup.findChildViewById(missingId, view);
                                                                            if (layer3 != null) {
                                                                                missingId = R$id.tv_customized_period_info;
                                                                                AppCompatTextView appCompatTextView =
                                                                                        (AppCompatTextView) ViewLookup.findChildViewById(missingId, view);
                                                                                if (appCompatTextView != null) {
                                                                                    missingId = R$id.tv_customized_top1_creator_name;
                                                                                    AppCompatTextView appCompatTextView2 =
                                                                                            (AppCompatTextView) ViewLookup.findChildViewById(missingId, view);
                                                                                    if (appCompatTextView2 != null) {
                                                                                        missingId = R$id.tv_customized_top1_gift_name;
                                                                                        AppCompatTextView appCompatTextView3 =
                                                                                                (AppCompatTextView) ViewLookup.findChildViewById(missingId, view);
                                                                                        if (appCompatTextView3 != null) {
                                                                                            missingId = R$id.tv_customized_top1_score;
                                                                                            AppCompatTextView appCompatTextView4 =
                                                                                                    (AppCompatTextView) ViewLookup.findChildViewById(missingId, view);
                                                                                            if (appCompatTextView4 != null) {
                                                                                                missingId = R$id.tv_customized_top2_creator_name;
                                                                                                AppCompatTextView appCompatTextView5 =
                                                                                                        (AppCompatTextView) ViewLookup.findChildViewById(missingId, view);
                                                                                                if (appCompatTextView5 != null) {
                                                                                                    missingId = R$id.tv_customized_top2_gift_name;
                                                                                                    AppCompatTextView appCompatTextView6 =
                                                                                                            (AppCompatTextView) ViewLookup.findChildViewById(missingId, view);
                                                                                                    if (appCompatTextView6 != null) {
                                                                                                        missingId = R$id.tv_customized_top2_score;
                                                                                                        AppCompatTextView appCompatTextView7 =
                                                                                                                (AppCompatTextView) ViewLookup.findChildViewById(missingId, view);
                                                                                                        if (appCompatTextView7 != null) {
                                                                                                            missingId = R$id.tv_customized_top3_creator_name;
                                                                                                            AppCompatTextView appCompatTextView8 =
                                                                                                                    (AppCompatTextView) ViewLookup.findChildViewById(missingId, view);
                                                                                                            if (appCompatTextView8 != null) {
                                                                                                                missingId = R$id.tv_customized_top3_gift_name;
                                                                                                                AppCompatTextView appCompatTextView9 =
                                                                                                                        (AppCompatTextView) ViewLookup.findChildViewById(missingId, view);
                                                                                                                if (appCompatTextView9 != null) {
                                                                                                                    missingId = R$id.tv_customized_top3_score;
                                                                                                                    AppCompatTextView appCompatTextView10 =
                                                                                                                            (AppCompatTextView) ViewLookup.findChildViewById(missingId, view);
                                                                                                                    if (appCompatTextView10 != null) {
                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                                        CpRemoveDaysBinding cpRemoveDaysBinding =
                                                                                                                                new CpRemoveDaysBinding(
                                                                                                                                        constraintLayout,
                                                                                                                                        constraintLayout2,
                                                                                                                                        constraintLayout3,
                                                                                                                                        constraintLayout4,
                                                                                                                                        shapeableImageView,
                                                                                                                                        avatarFrameView,
                                                                                                                                        appCompatImageView,
                                                                                                                                        shapeableImageView2,
                                                                                                                                        shapeableImageView3,
                                                                                                                                        avatarFrameView2,
                                                                                                                                        appCompatImageView2,
                                                                                                                                        shapeableImageView4,
                                                                                                                                        shapeableImageView5,
                                                                                                                                        avatarFrameView3,
                                                                                                                                        appCompatImageView3,
                                                                                                                                        shapeableImageView6,
                                                                                                                                        layer,
                                                                                                                                        layer2,
                                                                                                                                        layer3,
                                                                                                                                        appCompatTextView,
                                                                                                                                        appCompatTextView2,
                                                                                                                                        appCompatTextView3,
                                                                                                                                        appCompatTextView4,
                                                                                                                                        appCompatTextView5,
                                                                                                                                        appCompatTextView6,
                                                                                                                                        appCompatTextView7,
                                                                                                                                        appCompatTextView8,
                                                                                                                                        appCompatTextView9,
                                                                                                                                        appCompatTextView10
                                                                                                                                );
                                                                                                                        this.headerViews = cpRemoveDaysBinding;
                                                                                                                        this.headerAdapter = new RankHeaderAdapter(this);
                                                                                                                        // Both periods start at the initial one:
                                                                                                                        // selectedPeriod so that the first render with that
                                                                                                                        // period is not treated as a switch, and
                                                                                                                        // pendingPeriod so that no scroll position is saved
                                                                                                                        // before the first restore for it has run.
                                                                                                                        this.selectedPeriod = initialPeriod;
                                                                                                                        this.pendingPeriod = initialPeriod;
                                                                                                                        this.lastCountdownSeconds =
                                                                                                                                -1L;
                                                                                                                        this.tabSelectedListener = new TabSelectionListener(this, 0);
                                                                                                                        // Holder 0 is built from the top1 views, holder 1
                                                                                                                        // from the top2 views and holder 2 from the top3
                                                                                                                        // views, matching the item indexes that bindHeader
                                                                                                                        // uses.
                                                                                                                        RankItemHolder[] holderArray =
                                                                                                                                new RankItemHolder[]{
                                                                                                                                        new RankItemHolder(
                                                                                                                                                layer,
                                                                                                                                                constraintLayout2, shapeableImageView2,
                                                                                                                                                appCompatImageView,
                                                                                                                                                shapeableImageView, avatarFrameView,
                                                                                                                                                appCompatTextView3,
                                                                                                                                                appCompatTextView2,
                                                                                                                                                appCompatTextView4
                                                                                                                                        ),
                                                                                                                                        new RankItemHolder(layer2,
                                                                                                                                                constraintLayout3, shapeableImageView4, appCompatImageView2, shapeableImageView3, avatarFrameView2, appCompatTextView6, appCompatTextView5, appCompatTextView7),
                                                                                                                                        new RankItemHolder(layer3,
                                                                                                                                                constraintLayout4, shapeableImageView6, appCompatImageView3, shapeableImageView5, avatarFrameView3, appCompatTextView9, appCompatTextView8, appCompatTextView10)
                                                                                                                                };
                                                                                                                        this.rankHolders = kotlin.collections.CollectionsKt.listOf(holderArray);
                                                                                                                        // The period info text gets its two-color
                                                                                                                        // top-to-bottom gradient once, here; bindHeader
                                                                                                                        // later only toggles its visibility, and
                                                                                                                        // updateCountdown only changes its text.
                                                                                                                        TextBinder.applyGradient(appCompatTextView,
                                                                                                                                new String[]{"#FFFFFF", "#FFDD98"},
                                                                                                                                TextGradientDirection.TOP_TO_BOTTOM,
                                                                                                                                2);
                                                                                                                        // For each place, the gift name and the sender name
                                                                                                                        // get TextViewStyler's style, while the gift name
                                                                                                                        // and the score, but not the sender name, get the
                                                                                                                        // same two gradient colors that updateTabs uses for
                                                                                                                        // the selected tab.
                                                                                                                        for (RankItemHolder holder : (List<RankItemHolder>) this.rankHolders) {
                                                                                                                            AppCompatTextView appCompatTextView12 =
                                                                                                                                    holder.giftName;
                                                                                                                            TextViewStyler.applyStyle(appCompatTextView12);
                                                                                                                            TextViewStyler.applyStyle(holder.creatorName);
                                                                                                                            String[] strArray2 =
                                                                                                                                    new String[]{"#FAF5DC", "#FCDF90"};
                                                                                                                            TextGradientDirection direction =
                                                                                                                                    TextGradientDirection.TOP_TO_BOTTOM;
                                                                                                                            TextBinder.applyGradient(
                                                                                                                                    appCompatTextView12,
                                                                                                                                    strArray2,
                                                                                                                                    direction, 2);
                                                                                                                            String[] strArray1 =
                                                                                                                                    new String[]{"#FAF5DC", "#FCDF90"};
                                                                                                                            TextBinder.applyGradient(
                                                                                                                                    holder.score,
                                                                                                                                    strArray1,
                                                                                                                                    direction, 2);
                                                                                                                        }
                                                                                                                        RecyclerView recyclerView =
                                                                                                                                this.binding.recyclerView;
                                                                                                                        RankHeaderAdapter rankHeaderAdapter =
                                                                                                                                this.headerAdapter;
                                                                                                                        CustomizedRankAdapter customizedRankAdapter =
                                                                                                                                this.rankAdapter;
                                                                                                                        // The header adapter comes first, so the header sits
                                                                                                                        // at adapter position 0 and the rank rows follow it;
                                                                                                                        // the positions saved by saveScrollPosition
                                                                                                                        // therefore count the header as one item.
                                                                                                                        recyclerView.setAdapter(new ConcatAdapter(
                                                                                                                                new ConcatAdapter.Config.Builder().setStableIdMode(
                                                                                                                                        ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS).build(),
                                                                                                                                new RecyclerView.Adapter[]{rankHeaderAdapter,
                                                                                                                                        customizedRankAdapter}));
                                                                                                                        // With no item animator, list replacements and
                                                                                                                        // rebinds appear at once, without animated moves of
                                                                                                                        // the children.
                                                                                                                        this.binding.recyclerView.setItemAnimator(null);
                                                                                                                        this.binding.stateLayout.setOnRetryListener(this.retryListener);
                                                                                                                        VopaRefreshLayout vopaRefreshLayout =
                                                                                                                                this.binding.refreshLayout;
                                                                                                                        PresenterRefreshCallback refreshListener2 =
                                                                                                                                new PresenterRefreshCallback(this, 16);
                                                                                                                        // The refresh callback is assigned to the field
                                                                                                                        // directly, so updateLayoutEnabled is called
                                                                                                                        // afterwards to recompute the layout's enabled
                                                                                                                        // state; onDestroy undoes both in the same order.
                                                                                                                        vopaRefreshLayout.refreshListener =
                                                                                                                                refreshListener2;
                                                                                                                        vopaRefreshLayout.updateLayoutEnabled();
                                                                                                                        TabLayout tabLayout = this.binding.tabLayout;
                                                                                                                        TabLayout.Tab tab =
                                                                                                                                tabLayout.newTab();
                                                                                                                        tab.setText(R$string.room_customized_this_week);
                                                                                                                        tab.setCustomView(R$layout.item_customized_period_tab);
                                                                                                                        // Tabs are added unselected, this week at index 0
                                                                                                                        // and last week at index 1. Here, in render and in
                                                                                                                        // updateTabs a tab's index is taken as the Period
                                                                                                                        // ordinal, so the tab order must follow the enum
                                                                                                                        // order.
                                                                                                                        tabLayout.addTab(tab, false);
                                                                                                                        TabLayout.Tab tab2 =
                                                                                                                                tabLayout.newTab();
                                                                                                                        tab2.setText(R$string.room_customized_last_week);
                                                                                                                        tab2.setCustomView(R$layout.item_customized_period_tab);
                                                                                                                        tabLayout.addTab(tab2, false);
                                                                                                                        TabLayout.Tab tabAtIndex =
                                                                                                                                tabLayout.getTabAt(initialPeriod.ordinal());
                                                                                                                        if (tabAtIndex != null) {
                                                                                                                            tabAtIndex.select();
                                                                                                                        }
                                                                                                                        // Styles are applied by hand here because the
                                                                                                                        // selection listener is not attached yet; it is
                                                                                                                        // added only after the initial select, so that
                                                                                                                        // select does not reach it.
                                                                                                                        updateTabs(initialPeriod);
                                                                                                                        tabLayout.addOnTabSelectedListener(this.tabSelectedListener);
                                                                                                                        return;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Applies one state in a fixed order: detect a period switch, sync the tab, update the paging
     * state, submit the list, then pick the state view. Header binding and scroll restore wait for
     * the list commit, so they may run after this method has returned.
     */
    public final void render(RankRenderState state) {
        boolean scrolledParametersChanged =
                this.selectedPeriod != state.period;
        if (scrolledParametersChanged) {
            // On a switch the position is saved while selectedPeriod still names the old period,
            // so it is stored under that period; then any restore listener for the old period is
            // dropped and the new period becomes the one awaiting restore.
            saveScrollPosition();
            removeHeaderLayoutListener();
            this.selectedPeriod = state.period;
            this.pendingPeriod = state.period;
        }
        CustomizedRankFragmentBinding binding = this.binding;
        // Keeps the tab in step with the state, for example when the period was changed without a
        // tap. Selecting a tab here notifies tabSelectedListener just as a tap would.
        if (binding.tabLayout.getSelectedTabPosition() != state.period.ordinal()) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(state.period.ordinal());
            if (tab != null) {
                tab.select();
            }
        }
        // The refresh indicator is on only while the state is LOADING, and the sixth flag is true
        // for every load state except ERROR; the other flags and the final 154 are passed as fixed
        // values.
        binding.refreshLayout.updatePagingState(
                new VopaRefreshPagingState(
                        state.loadState() == CustomizedGiftContacts$LoadState.LOADING, false,
                        false, false, false,
                        state.loadState() != CustomizedGiftContacts$LoadState.ERROR, false, 154));
        // For the same period with a new list object, the current position is saved first, but
        // saveScrollPosition records it only if no restore is pending.
        if (scrolledParametersChanged || this.rankItems != state.items()) {
            if (!scrolledParametersChanged) {
                saveScrollPosition();
            }
            // The adapter's list is cleared before the new one when the period changed or nothing
            // was shown before, so the new list does not start from the other period's rows; a
            // refresh of the same period is submitted over the old rows.
            boolean replaceItems =
                    scrolledParametersChanged || this.rankItems == null || this.rankItems.isEmpty();
            this.rankItems = state.items();
            CustomizedRankAdapter rankAdapter3 =
                    this.rankAdapter;
            if (replaceItems) {
                rankAdapter3.submitList(null);
            }
            // The first three items belong to the header, so the list gets the rest: 10 items give
            // 7 rows, while 2 items give an empty list and a header that shows two places and
            // hides the third.
            List items =
                    kotlin.collections.CollectionsKt.drop((Iterable) state.items(), 3);
            // Runs once the adapter has committed the list. Because it may run after a later
            // render has replaced the state, bindHeader rechecks that period and list are still
            // current, and restoreScrollPosition acts only for the period still pending.
            Runnable rankAdapter2 = () -> {
                    bindHeader(state);
                    restoreScrollPosition(state.period); };
            rankAdapter3.submitList(items,
                    rankAdapter2);
        }
        Context context = binding.getRoot().getContext();
        int textColor =
                context.getColor(R$color.room_customized_text_secondary);
        StateLayout stateLayout = binding.stateLayout;
        // An empty list shows a placeholder chosen by the load-state ordinal: 0 shows the loading
        // view, 1 the empty view, 2 the failed view, and any other ordinal goes to
        // throwNoWhenBranchMatched. A non-empty list shows content whatever the load state.
        if (state.items().isEmpty()) {
            int i = state.loadState().ordinal();
            if (i == 0) {
                CommonLoadingView loadingView =
                        stateLayout.loadingView;
                // Each placeholder view is created the first time it is needed, cached on the
                // StateLayout, added as GONE (8) at MATCH_PARENT size (-1), and after that only
                // its text and color are set.
                if (loadingView == null) {
                    loadingView = new CommonLoadingView(stateLayout.getContext());
                    stateLayout.loadingView = loadingView;
                    loadingView.setVisibility(8);
                    stateLayout.addView(loadingView, new FrameLayout.LayoutParams(-1, -1));
                }
                loadingView.setContent(context.getString(R$string.room_customized_loading));
                loadingView.setFontColor(textColor);
                stateLayout.showLoading();
                return;
            }
            else if (i == 1) {
                CommonEmptyView emptyView =
                        stateLayout.emptyView;
                if (emptyView == null) {
                    emptyView = new CommonEmptyView(stateLayout.getContext());
                    stateLayout.emptyView = emptyView;
                    emptyView.setVisibility(8);
                    stateLayout.addView(emptyView, new FrameLayout.LayoutParams(-1, -1));
                }
                emptyView.setContent(context.getString(R$string.room_customized_empty));
                emptyView.setFontColor(textColor);
                stateLayout.showEmpty();
                return;
            }
            else if (i != 2) {
                MultiCaseDispatcher.throwNoWhenBranchMatched();
                return;
            }
            else {
                CommonFailedView commonFailedView =
                        stateLayout.failedView;
                // The failed view gets its retry click listener only when it is first created; a
                // reused view keeps the one set then.
                if (commonFailedView == null) {
                    commonFailedView = new CommonFailedView(stateLayout.getContext());
                    stateLayout.failedView = commonFailedView;
                    commonFailedView.setOnRetryClickListener(new RetryClickListener(stateLayout, 0));
                    commonFailedView.setVisibility(8);
                    stateLayout.addView(commonFailedView, new FrameLayout.LayoutParams(-1, -1));
                }
                commonFailedView.setContent(context.getString(R$string.room_customized_load_failed));
                commonFailedView.setRetryText(context.getString(R$string.room_customized_retry));
                commonFailedView.setFontColor(textColor);
                stateLayout.showFailed();
                return;
            }
        }
        stateLayout.showContent();
    }

    /**
     * Draws the first three rows of [state] into the header's top places (the list shows the
     * rest). A place without a row is hidden and cleared; a blank sender name counts as none.
     */
    public final void bindHeader(RankRenderState state) {
        // Drops stale calls: the presenter must not be destroyed, and the state must still be the
        // rendered one by period and by list identity.
        if (this.destroyed || this.selectedPeriod != state.period || this.rankItems != state.items()) {
            return;
        }
        // The period info line is VISIBLE (0) only for the current week and GONE (8) for last
        // week.
        this.headerViews.appCompatTextView.setVisibility(state.period == CustomizedGiftContacts$Period.THIS_WEEK ? 0 : 8);
        for (int i = 0; i < this.rankHolders.size(); i++) {
            RankItemHolder holder = (RankItemHolder) this.rankHolders.get(i);
            // Places past the end of the list get null: with 2 items, holder 2 is hidden and its
            // texts and content descriptions are cleared.
            CustomizedRankItem item = i < state.items().size() ? state.items().get(i) : null;
            holder.container.setVisibility(item != null ? 0 : 8);
            String senderName = item == null || item.topSenderName == null || StringUtils.isBlank(item.topSenderName) ? null : item.topSenderName;
            holder.giftName.setText(item == null ? null : item.giftName);
            // The score uses the default locale's integer format, so 12345 shows as 12,345 in an
            // English locale.
            holder.score.setText(item == null ? null : java.text.NumberFormat.getIntegerInstance().format(item.score));
            // Without a sender, the name and the avatar become INVISIBLE (4) and keep their space,
            // while the avatar frame becomes GONE (8).
            holder.creatorName.setVisibility(senderName == null ? 4 : 0);
            holder.avatar.setVisibility(senderName == null ? 4 : 0);
            holder.avatarFrame.setVisibility(senderName == null ? 8 : 0);
            holder.creatorName.setText(senderName == null ? "" : senderName);
            Context context = holder.container.getContext();
            holder.giftImage.setContentDescription(item == null ? null : context.getString(R$string.room_customized_gift_image_description, item.giftName));
            holder.avatar.setContentDescription(senderName == null ? null : context.getString(R$string.room_customized_top_sender_avatar_description, senderName));
            // Images are loaded only for non-blank URLs; a blank or missing URL issues no load
            // call.
            if (item != null && item.giftImageUrl != null && !StringUtils.isBlank(item.giftImageUrl)) {
                live.vopa.core.ui.image.ImageLoader.loadImageWithPlaceholder(holder.giftImage, item.giftImageUrl, live.vopa.core.ui.R$mipmap.ic_launcher_round);
            }
            // senderName is non-null only when item is non-null, so item cannot be null here or in
            // the branch below.
            if (senderName != null && item.topSenderAvatarUrl != null && !StringUtils.isBlank(item.topSenderAvatarUrl)) {
                ImageLoader2.loadWithDefaults(holder.avatar, item.topSenderAvatarUrl, false, true, 16);
            }
            if (senderName != null) {
                holder.avatarFrame.setSource(item.topSenderFrameUrl, null);
                // The whole profile layer gets a click listener bound to this place's item; a
                // place without a sender has its listener removed, so no earlier item's listener
                // stays on it.
                holder.layer.setOnClickListener(new ViewClickListener(item, 0));
            } else {
                holder.avatarFrame.clear();
                holder.layer.setOnClickListener(null);
            }
        }
    }

    /**
     * Runs once a submitted list is committed: when the list still shows the period waiting for
     * its restore, scrolls back to the position saved for it. Scroll saving resumes once the
     * restored layout is done (CpLayoutListener kind 2), or at once when nothing was saved.
     */
    public final void restoreScrollPosition(CustomizedGiftContacts$Period period) {
        // A commit for a period that is no longer waiting for its restore, for example after
        // another switch, leaves the scroll alone.
        if (this.pendingPeriod != period) {
            return;
        }
        // saved.position counts the header as item 0, and saved.offset is the value that
        // saveScrollPosition computed.
        ScrollPosition saved = (ScrollPosition) this.rankPositions.get(period);
        // No position is stored for this period, so the restore ends here and clearing
        // pendingPeriod lets saving resume.
        if (saved == null) {
            this.pendingPeriod = null;
            return;
        }
        removeHeaderLayoutListener();
        // The listener is registered before the scroll call so that it sees the layout pass the
        // scroll causes; the earlier listener was removed just before, so two never run together.
        CpLayoutListener listener = new CpLayoutListener(this, 2);
        this.headerLayoutListener = listener;
        this.binding.recyclerView.addOnLayoutChangeListener(listener);
        ((LinearLayoutManager) this.binding.recyclerView.getLayoutManager())
                .scrollToPositionWithOffset(saved.position, saved.offset);
    }

    /**
     * Removes the current restore listener, if any, and forgets it; with none registered it only
     * clears the field. It is used before a period switch, before a new restore and on destroy.
     */
    public final void removeHeaderLayoutListener() {
        CpLayoutListener listener =
                this.headerLayoutListener;
        if (listener != null) {
            this.binding.recyclerView.removeOnLayoutChangeListener(listener);
        }
        this.headerLayoutListener = null;
    }

    /**
     * Passes the active flag to the rank adapter, to the three header holders, and to every
     * attached row that implements RankItemBindable. Rows not attached right now are reached only
     * through rankAdapter.visible.
     */
    public final void setActive(boolean state) {
        this.active = state;
        this.rankAdapter.visible = state;
        // The header holders are updated only while the header view is in the window; otherwise
        // their state is left as it was.
        boolean headerAttached = this.headerViews.getRoot().isAttachedToWindow();
        if (headerAttached) {
            List holders = this.rankHolders;
            Iterator it =
                    holders.iterator();
            while (it.hasNext()) {
                ((RankItemHolder) it.next()).setActive(state);
            }
        }
        // Only the RecyclerView children attached now are walked, and those whose holder is not a
        // RankItemBindable are skipped.
        RecyclerView rankView = this.binding.recyclerView;
        int rankChildCount = rankView.getChildCount();
        int i = 0;
        while (i < rankChildCount) {
            final int childIndex = i++;
            RecyclerView.ViewHolder viewHolder =
                    rankView.getChildViewHolder(rankView.getChildAt(childIndex));
            RankItemBindable rankItemBindable =
                    (RankItemBindable) (viewHolder instanceof RankItemBindable ? viewHolder : null);
            if (rankItemBindable != null) {
                rankItemBindable.setActive(state);
            }
        }
    }

    /**
     * Rewrites the header's period info text from countdownSeconds, which the caller sets before
     * calling; lastCountdownSeconds advances only when the text is written, so repeated calls with
     * one value write it once.
     */
    public final void updateCountdown() {
        // The countdown is only shown for the current week while the header is attached.
        if (this.selectedPeriod != CustomizedGiftContacts$Period.THIS_WEEK
                || !this.headerViews.getRoot().isAttachedToWindow()) {
            return;
        }
        boolean pendingPayloadChanged =
                this.countdownSeconds != this.lastCountdownSeconds;
        if (!pendingPayloadChanged) {
            return;
        }
        this.lastCountdownSeconds = this.countdownSeconds;
        // Days go into the template separately, and the time part wraps at 24 hours: 93784 seconds
        // give 1 day and 02:03:04, since 93784 = 86400 + 2*3600 + 3*60 + 4.
        Object[] args = new Object[]{Long.valueOf(this.countdownSeconds / 3600L % 24L),
                Long.valueOf(this.countdownSeconds / 60L % 60L),
                Long.valueOf(this.countdownSeconds % 60L)};
        String timePart =
                String.format(Locale.US, "%02d:%02d:%02d", Arrays.copyOf(args, args.length));
        AppCompatTextView headerText = this.headerViews.appCompatTextView;
        String template =
                this.binding.getRoot().getContext().getString(R$string.room_customized_rank_refresh_countdown);
        Object[] timeParts = new Object[]{Long.valueOf(this.countdownSeconds / 86400L),
                timePart};
        // Locale.US keeps the digits ASCII whatever the device locale; the resource template
        // receives the day count first, then the HH:MM:SS string.
        String formatted =
                String.format(Locale.US, template, Arrays.copyOf(timeParts, timeParts.length));
        headerText.setText(formatted);
    }

    /**
     * Marks the two separate tab views, then restyles the TabLayout's custom tab views: the tab
     * whose index equals the period's ordinal gets the medium face and the gradient, and every
     * other tab gets the default face, no shader and white (-1) text. Tabs whose custom view is
     * not a TextView are skipped.
     */
    public final void updateTabs(CustomizedGiftContacts$Period period) {
        CustomizedRankFragmentBinding binding = this.binding;
        binding.thisWeekTab.setSelected(period == CustomizedGiftContacts$Period.THIS_WEEK);
        binding.lastWeekTab.setSelected(period == CustomizedGiftContacts$Period.LAST_WEEK);
        TabLayout tabLayout = binding.tabLayout;
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAtIndex = tabLayout.getTabAt(i);
            View view = null;
            if (tabAtIndex != null) {
                View tabView =
                        tabAtIndex.getCustomView();
                view = tabView;
            }
            TextView textView =
                    (TextView) (view instanceof TextView ? view : null);
            if (textView != null) {
                if (i == period.ordinal()) {
                    textView.setTypeface(mediumTypeface);
                    TextBinder.applyGradient(textView,
                            new String[]{"#FAF5DC", "#FCDF90"},
                            TextGradientDirection.TOP_TO_BOTTOM, 2);
                }
                else {
                    textView.setTypeface(Typeface.DEFAULT);
                    // The shader is removed explicitly because the gradient lives on the paint,
                    // where it would keep drawing over the plain text color; invalidate then
                    // requests a redraw after this direct paint change.
                    textView.getPaint().setShader(null);
                    textView.setTextColor(-1);
                    textView.invalidate();
                }
            }
        }
    }

    /**
     * Skipped while a restore is pending or adapter updates are pending, since positions would not
     * yet match the views on screen; also skipped when no view exists at the first visible
     * position, as with an empty list, where that position is -1.
     */
    public final void saveScrollPosition() {
        int position;
        RecyclerView recyclerView = this.binding.recyclerView;
        // Remember the first visible item and its offset for the selected period.
        if (this.pendingPeriod == null && !recyclerView.hasPendingAdapterUpdates()) {
            RecyclerView.LayoutManager layoutManager =
                    recyclerView.getLayoutManager();
            LinearLayoutManager layoutManager2 =
                    (LinearLayoutManager) layoutManager;
            int firstVisible =
                    layoutManager2.findFirstVisibleItemPosition();
            View view =
                    layoutManager2.findViewByPosition(firstVisible);
            if (view != null) {
                ViewGroup.LayoutParams params =
                        view.getLayoutParams();
                RecyclerView.LayoutParams layoutParams =
                        (RecyclerView.LayoutParams) params;
                int decoratedTop =
                        layoutManager2.getDecoratedTop(view);
                position = decoratedTop;
                Map map = this.rankPositions;
                CustomizedGiftContacts$Period period =
                        this.selectedPeriod;
                // The offset is the decorated top minus the top margin and the top padding: a view
                // with decorated top -40, margin 8 and padding 12 is saved as offset -60, which
                // restoreScrollPosition later passes to scrollToPositionWithOffset.
                ScrollPosition rankPosition = new ScrollPosition(firstVisible, position -
                        layoutParams.topMargin -
                        recyclerView.getPaddingTop());
                map.put(period, rankPosition);
            }
        }
    }

    /**
     * The teardown order matters: the position is saved while the adapter and views still exist,
     * destroyed is set before a late bindHeader can run, and the listeners go before the adapter
     * is removed. The retry listener is replaced by a new object rather than cleared, so the state
     * layout no longer refers to retryListener.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        saveScrollPosition();
        this.destroyed = true;
        removeHeaderLayoutListener();
        CustomizedRankFragmentBinding binding = this.binding;
        binding.tabLayout.removeOnTabSelectedListener(this.tabSelectedListener);
        binding.stateLayout.setOnRetryListener(new ProviderFactory(13));
        VopaRefreshLayout refreshLayout =
                binding.refreshLayout;
        refreshLayout.refreshListener = null;
        refreshLayout.updateLayoutEnabled();
        binding.recyclerView.setAdapter(null);
        // The header holders are released last, after nothing can bind them any more.
        for (RankItemHolder holder : (List<RankItemHolder>) this.rankHolders) {
            holder.release();
        }
    }

    /**
     * Pause and resume map straight to setActive, so the header holders and the attached rows
     * follow the host's resumed state.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        setActive(false);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        setActive(true);
    }
}

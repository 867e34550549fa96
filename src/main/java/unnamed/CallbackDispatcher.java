/*
 * Routes list-item, child-view, banner, tab, window-inset, fragment-result and load-more callbacks
 * to the screen object held in target. The behaviour is chosen by the integer type fixed at
 * construction. Each callback casts target to the class its branch expects, so a dispatcher must
 * pair each type with a target of the matching class, or the cast throws ClassCastException. The
 * fragment-result, banner and tab callbacks ignore type and always assume one target class. The
 * branches read and change state owned by the target (adapters, selections, view bindings, view
 * models, stored preferences), while this object keeps only its two final fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import live.vopa.base.R$mipmap;
import live.vopa.base.R$string;
import live.vopa.base.bean.RoomBgBean;
import live.vopa.base.bean.RoomMoreToolBean;
import live.vopa.base.bean.RoomVisitorBean;
import live.vopa.base.bean.ShareBean;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.bean.room.queue.UserItem;
import live.vopa.base.event.EffectEvent;
import live.vopa.base.event.RoomOutEvent;
import live.vopa.base.event.TranslateEvent;
import live.vopa.base.manager.RoomManager;
import live.vopa.base.preview.ImagePreviewActivity;
import live.vopa.core.common.preferences.AppPreferences;
import live.vopa.core.common.preferences.DialogPreferences;
import live.vopa.core.ui.widget.VopaBanner;
import live.vopa.feature.profile.ProfileFragment;
import live.vopa.feature.profile.R$id;
import live.vopa.feature.profile.R$layout;
import live.vopa.feature.profile.content.ProfileContentFragment;
import live.vopa.feature.profile.content.header.ProfileHeaderFragment;
import live.vopa.feature.profile.presentation.ProfileViewModel;
import live.vopa.index.activity.SearchActivity;
import live.vopa.index.rank.fragment.RankingListFragment;
import live.vopa.index.rank.fragment.RankingRechargeListFragment;
import live.vopa.index.rank.vm.RankContract;
import live.vopa.index.viewmodel.SearchViewModel;
import live.vopa.mall.activity.MallProductListActivity;
import live.vopa.mall.adapter.ProductListMenuAdapter;
import live.vopa.room.R$drawable;
import live.vopa.room.RoomJoinActivity;
import live.vopa.room.entry.RoomEntryPlaceholderView;
import live.vopa.room.games.pk.PKDurationAdapter;
import live.vopa.room.games.pk.RoomInnerPKDialog;
import live.vopa.room.members.visitors.RoomVisitDialogFragment;
import live.vopa.room.mic.queue.RoomMicApplyFragment;
import live.vopa.room.mic.queue.TipCheckDialog;
import live.vopa.room.profile.RoomOwnerInfoDialogFragment;
import live.vopa.room.settings.background.RoomBackgroundDialogFragment;
import live.vopa.room.settings.blacklist.RoomBlacklistFragment;
import live.vopa.room.settings.tools.RoomToolDialogFragment;

/** Shared callback whose behaviour is selected by {@code type}; {@code target} is the component it acts on. */
public final class CallbackDispatcher implements OnItemClickListener, OnApplyWindowInsetsListener, BannerItemClickListener, FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy, OnItemChildClickListener, OnLoadMoreListener {

    /**
     * Selects the switch branch in each callback. A value with no case falls to that method's
     * default branch, which for onItemClick, onItemChildClick and onLoadMore still casts target to
     * one specific class.
     */
    public final int type;

    /**
     * The object each callback acts on. It is kept in a final field, so whatever holds this
     * listener also keeps the target reachable.
     */
    public final Object target;

    /**
     * Argument order is target first, then type, the reverse of the field order.
     */
    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only types 3, 14 and 16 change any view; every other type returns the insets untouched.
        switch (this.type) {
            case 3:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                // Calling getClass on a parameter works as a null check: a null reference throws
                // NullPointerException here, before any view is changed. The same pattern recurs
                // throughout the class.
                view.getClass();
                // Reads the insets for the type mask given here; only the top and bottom values
                // are used below.
                Insets systemInsets = insets.getInsets(519);
                systemInsets.getClass();
                androidx.viewbinding.ViewBinding rootViewHolder = profileFragment.binding;
                rootViewHolder.getClass();
                ((ProfileLayoutBinding) rootViewHolder).statusBarView.setPadding(0, systemInsets.top, 0, 0);
                androidx.viewbinding.ViewBinding rootViewHolder2 = profileFragment.binding;
                rootViewHolder2.getClass();
                // The content view keeps its current left, top and right padding and only has its
                // bottom replaced. Repeated dispatches therefore overwrite the bottom value rather
                // than add to it: a bottom inset of 48 gives a bottom padding of 48 each time.
                View contentView = ((ProfileLayoutBinding) rootViewHolder2).contentView;
                androidx.viewbinding.ViewBinding rootViewHolder3 = profileFragment.binding;
                rootViewHolder3.getClass();
                int paddingLeft = ((ProfileLayoutBinding) rootViewHolder3).contentView.getPaddingLeft();
                androidx.viewbinding.ViewBinding rootViewHolder4 = profileFragment.binding;
                rootViewHolder4.getClass();
                int paddingTop = ((ProfileLayoutBinding) rootViewHolder4).contentView.getPaddingTop();
                androidx.viewbinding.ViewBinding rootViewHolder5 = profileFragment.binding;
                rootViewHolder5.getClass();
                contentView.setPadding(paddingLeft, paddingTop, ((ProfileLayoutBinding) rootViewHolder5).contentView.getPaddingRight(), systemInsets.bottom);
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            case 14:
                RoomJoinActivity roomJoinActivity = (RoomJoinActivity) this.target;
                view.getClass();
                // The entry placeholder's root is padded on all four sides with the insets of the
                // mask read below.
                RoomEntryPlaceholderView placeholder = roomJoinActivity.getBinding().roomEntryPlaceholder;
                Insets entryInsets = insets.getInsets(647);
                entryInsets.getClass();
                placeholder.getBinding().getRoot().setPadding(entryInsets.left, entryInsets.top, entryInsets.right, entryInsets.bottom);
                return insets;
            case 16:
                RoomOwnerInfoDialogFragment roomOwnerInfoDialogFragment = (RoomOwnerInfoDialogFragment) this.target;
                view.getClass();
                // The dialog's retryCount stores the last bottom inset applied. Padding is only
                // rewritten when the new bottom differs. For example, with a stored 0, a dispatch
                // with bottom 0 does nothing, and a later bottom of 120 stores 120 and sets the
                // card's bottom padding to 120.
                int bottomInset = insets.getInsets(647).bottom;
                if (bottomInset != roomOwnerInfoDialogFragment.getRetryCount()) {
                    roomOwnerInfoDialogFragment.setRetryCount(bottomInset);
                    androidx.viewbinding.ViewBinding rootViewHolder6 = roomOwnerInfoDialogFragment.binding;
                    rootViewHolder6.getClass();
                    View cardView = ((ProfileCardBinding) rootViewHolder6).cardEight;
                    cardView.getClass();
                    int retryCount = roomOwnerInfoDialogFragment.getRetryCount();
                    cardView.setPadding(cardView.getPaddingLeft(), cardView.getPaddingTop(), cardView.getPaddingRight(), retryCount);
                }
                return insets;
            // Unlisted types pass the insets straight through.
            default:
                // androidx.core's SystemBarStateMonitor insets listener (library internals, merged in by R8)
                return insets;
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // The type is ignored: the target is always taken to be the blacklist fragment, and every
        // result delivered here is treated as a removal request.
        RoomBlacklistFragment roomBlacklistFragment = (RoomBlacklistFragment) this.target;
        requestKey.getClass();
        bundle.getClass();
        // A missing roomId or userId key becomes an empty string, so removeUser always receives
        // non-null arguments.
        String roomId = bundle.getString("roomId");
        if (roomId == null) {
            roomId = "";
        }
        String userId = bundle.getString("userId");
        if (userId == null) {
            userId = "";
        }
        // The actual removal, and any update to the list, happens in the fragment's view model.
        roomBlacklistFragment.getViewModel().removeUser(roomId, userId);
    }

    // action: RongCloud's StaticConfigManager IAction (library internals, merged in by R8)

    // b: material's EndIconDelegate icon refresh (library internals, merged in by R8)

    @Override
    public final void onBannerClick(VopaBanner vopaBanner, BannerItem bannerItem, View view, int position) {
        // The type is ignored. Clicking any banner page opens the photo preview at that page's
        // position.
        ProfileHeaderFragment profileHeaderFragment = (ProfileHeaderFragment) this.target;
        view.getClass();
        // The user home data may not be loaded yet. In that case no URLs are collected, and the
        // preview call still runs with an empty list.
        UserHomeResp data = profileHeaderFragment.getUserHome();
        List photoUrls;
        if (data != null) {
            photoUrls = ProfileHeaderFragment.collectPhotoUrls(data);
        } else {
            photoUrls = null;
        }
        List previewUrls = photoUrls == null ? EmptyList.INSTANCE : photoUrls;
        Context contextRequireContext = profileHeaderFragment.requireContext();
        contextRequireContext.getClass();
        // The banner position is passed as the starting index into the URL list, so banner pages
        // and collected photos are assumed to share the same order.
        EventTracker.openImagePreview(contextRequireContext, previewUrls, position);
    }

    // finish: RongCloud IMKit's ReferenceDialog TextViewUtils.RegularCallBack (library internals, merged in by R8)

    // write: RongCloud's RongCoreClientImpl IFwLogWriter (library internals, merged in by R8)

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Shared by the tool toggles in type 17. It starts false and is set true only when a
        // setting just written reads back as 1.
        boolean enabled = false;
        switch (this.type) {
            case 1:
                ProductListMenuAdapter productListMenuAdapter = (ProductListMenuAdapter) this.target;
                baseQuickAdapter.getClass();
                view.getClass();
                // The listener may be null, in which case the click does nothing. When it is set,
                // the popup is dismissed and the pager moves to the clicked index, so menu rows
                // and pager pages must share the same order.
                MenuSelectListener menuSelectListener = productListMenuAdapter.listener;
                if (menuSelectListener != null) {
                    ((PopupMenuController) menuSelectListener.popup).dismiss();
                    ((MallProductListActivity) menuSelectListener.host).getBinding().viewPager.setCurrentItem(position);
                }
                return;
            case 10:
                RoomBackgroundDialogFragment roomBackgroundDialogFragment = (RoomBackgroundDialogFragment) this.target;
                baseQuickAdapter.getClass();
                view.getClass();
                // Scans the adapter data for the row whose id matches the currently selected
                // background. The scan yields -1 when nothing is selected or the selection is not
                // in the list. For example, with ids [4, 7, 9] and selection 7, the result is 1.
                RoomBackgroundDialogFragment.BackgroundAdapter backgroundAdapter = roomBackgroundDialogFragment.adapter;
                RoomBgBean roomBgBean = (RoomBgBean) backgroundAdapter.getItem(position);
                Iterator<RoomBgBean> it = backgroundAdapter.getData().iterator();
                int selectedIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        selectedIndex = -1;
                        break;
                    }
                    RoomBgBean next = it.next();
                    RoomBgBean selected = roomBackgroundDialogFragment.selectedBackground;
                    if (selected != null && next.getId() == selected.getId()) {
                        break;
                    }
                    selectedIndex++;
                }
                RoomBgBean currentBackground = roomBackgroundDialogFragment.selectedBackground;
                // Clicking the background that is already selected does nothing. Otherwise the new
                // item becomes the selection, and both the old row (if found) and the clicked row
                // are refreshed so each redraws its selected state. The save button state is
                // updated last.
                if (currentBackground == null || roomBgBean.getId() != currentBackground.getId()) {
                    roomBackgroundDialogFragment.selectedBackground = roomBgBean;
                    if (selectedIndex >= 0) {
                        backgroundAdapter.notifyItemChanged(selectedIndex);
                    }
                    backgroundAdapter.notifyItemChanged(position);
                    roomBackgroundDialogFragment.updateSaveButton();
                    return;
                }
                return;
            case 13:
                RoomInnerPKDialog roomInnerPKDialog = (RoomInnerPKDialog) this.target;
                baseQuickAdapter.getClass();
                view.getClass();
                PKDurationAdapter durationAdapter = roomInnerPKDialog.getDurationAdapter();
                // Only the new position is stored, because the previously selected row is not
                // tracked. Every row in the data range is refreshed so the old highlight clears.
                durationAdapter.selectedPosition = position;
                durationAdapter.notifyItemRangeChanged(0, durationAdapter.getData().size());
                return;
            case 17:
                RoomToolDialogFragment roomToolDialogFragment = (RoomToolDialogFragment) this.target;
                baseQuickAdapter.getClass();
                view.getClass();
                // The clicked tool bean is required to be non-null before it is cast.
                Object item = baseQuickAdapter.getItem(position);
                item.getClass();
                RoomMoreToolBean roomMoreToolBean = (RoomMoreToolBean) item;
                // Branches on the tool kind. Unlisted kinds are ignored.
                switch (roomMoreToolBean.getToolType()) {
                    case 5:
                        // When isFastClick returns true the tap is dropped. This guards the stored
                        // toggle against double taps.
                        if (!DensityUtils2.isFastClick()) {
                            // Flips OPEN_EFFECT in the "VoPa" store between 0 and 1, then posts an
                            // EffectEvent carrying the new state.
                            if (AuthSession.getOpenEffect() == 1) {
                                KeyValueStore.getInstance("VoPa").putInt(0, "OPEN_EFFECT", false);
                                org.greenrobot.eventbus.EventBus.getDefault().post(new EffectEvent(false));
                            } else {
                                KeyValueStore.getInstance("VoPa").putInt(1, "OPEN_EFFECT", false);
                                org.greenrobot.eventbus.EventBus.getDefault().post(new EffectEvent(true));
                            }
                            // The setting is read back after writing. enabled becomes true when it
                            // now reads 1. The bean's status is set to the negation of enabled,
                            // and its icon and title are chosen from enabled. setData then
                            // replaces the row so the list redraws it.
                            if (AuthSession.getOpenEffect() == 1) {
                                enabled = true;
                            }
                            roomMoreToolBean.setToolStatusOn(!enabled);
                            roomMoreToolBean.setToolIcon(enabled ? R$drawable.ic_tool_room_open_special_effeft : R$drawable.ic_tool_room_close_special_effeft);
                            roomMoreToolBean.setToolTitle(roomToolDialogFragment.getString(enabled ? R$string.close_effect : R$string.open_effect));
                            roomToolDialogFragment.getHelperAdapter().setData(position, roomMoreToolBean);
                            return;
                        }
                        return;
                    case 6:
                        if (!DensityUtils2.isFastClick()) {
                            // Opens the report route for the room id currently held by
                            // RoomManager.
                            HashUtils.build("/moduleNews/ChatReportActivity").withString("roomId", RoomManager.roomId).navigation();
                            return;
                        }
                        return;
                    case 7:
                        // Routes through the activity's back dispatcher, so any registered back
                        // callbacks run before anything is closed.
                        roomToolDialogFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        return;
                    case 8:
                        bt1.b().f(new RoomOutEvent());
                        return;
                    case 9:
                        if (!DensityUtils2.isFastClick()) {
                            // AUTO_TRANSLATE toggles between 0 and 1, and a TranslateEvent with
                            // the new state is posted. A missing value counts as 0, so the first
                            // tap stores 1.
                            if (KeyValueStore.getInstance("VoPa").prefs.getInt("AUTO_TRANSLATE", 0) == 1) {
                                KeyValueStore.getInstance("VoPa").putInt(0, "AUTO_TRANSLATE", false);
                                bt1.b().f(new TranslateEvent(false));
                            } else {
                                KeyValueStore.getInstance("VoPa").putInt(1, "AUTO_TRANSLATE", false);
                                bt1.b().f(new TranslateEvent(true));
                            }
                            // The status comes from re-reading the stored value, not from the
                            // branch just taken. The row is then both replaced and explicitly
                            // notified.
                            roomMoreToolBean.setToolStatusOn(KeyValueStore.getInstance("VoPa").prefs.getInt("AUTO_TRANSLATE", 0) == 1);
                            AppLogger.log("RoomToolDialogFragment", "item.toolStatusOn " + roomMoreToolBean.getToolStatusOn() + "  " + roomMoreToolBean.getShowStatus() + " " + position);
                            roomToolDialogFragment.getHelperAdapter().setData(position, roomMoreToolBean);
                            roomToolDialogFragment.getHelperAdapter().notifyItemChanged(position);
                            return;
                        }
                        return;
                    case 10:
                        i.j().getClass();
                        // Shows the fragment obtained by route navigation through
                        // showDialogFragmentOnce.
                        CommonUtils2.showDialogFragmentOnce(i.f("/moduleRoom/MixDialogFragment").navigation(), null);
                        return;
                    case 11:
                        i.j().getClass();
                        CommonUtils2.showDialogFragmentOnce(i.f("/moduleRoom/VoiceDialogFragment").navigation(), null);
                        return;
                    case 12:
                        if (!DensityUtils2.isFastClick()) {
                            // Writes the inverse of the current lucky-gift vibration setting: a
                            // stored 1 becomes 0, and any other value becomes 1.
                            int vibrationValue = AuthSession.getLuckyGiftVibration() == 1 ? 0 : 1;
                            KeyValueStore.getInstance("VoPa").putInt(vibrationValue, "OPEN_LUCKY_GIFT_VIBRATION", false);
                            if (AuthSession.getLuckyGiftVibration() == 1) {
                                enabled = true;
                            }
                            // When the newly stored value is not 1, any vibration still running is
                            // cancelled straight away.
                            if (!enabled) {
                                LuckyGiftVibration.cancel();
                            }
                            // As with the effect toggle, the status is the negation of the
                            // read-back value, while icon and title follow it directly.
                            roomMoreToolBean.setToolStatusOn(!enabled);
                            roomMoreToolBean.setToolIcon(enabled ? R$drawable.ic_tool_room_open_vibrate : R$drawable.ic_tool_room_close_vibrate);
                            roomMoreToolBean.setToolTitle(enabled ? roomToolDialogFragment.getString(R$string.close_lucky_gift_vibration) : roomToolDialogFragment.getString(R$string.open_lucky_gift_vibration));
                            roomToolDialogFragment.getHelperAdapter().setData(position, roomMoreToolBean);
                            return;
                        }
                        return;
                    case 13:
                        if (!DensityUtils2.isFastClick()) {
                            // The ride-effect setting uses the same inversion as vibration: 1
                            // becomes 0, and anything else becomes 1.
                            int rideValue = AuthSession.getRideEffect() == 1 ? 0 : 1;
                            KeyValueStore.getInstance("VoPa").putInt(rideValue, "OPEN_RIDE_EFFECT", false);
                            if (AuthSession.getRideEffect() == 1) {
                                enabled = true;
                            }
                            roomMoreToolBean.setToolStatusOn(!enabled);
                            roomMoreToolBean.setToolIcon(enabled ? R$drawable.ic_tools_room_open_ride : R$drawable.ic_tools_room_close_ride);
                            roomMoreToolBean.setToolTitle(enabled ? roomToolDialogFragment.getString(R$string.close_ride_effect) : roomToolDialogFragment.getString(R$string.open_ride_effect));
                            roomToolDialogFragment.getHelperAdapter().setData(position, roomMoreToolBean);
                            return;
                        }
                        return;
                    case 14:
                        if (!DensityUtils2.isFastClick()) {
                            DialogPreferences dialogPreferences = AppPreferences.dialogPreferences;
                            // When the user has chosen to skip the confirmation (stored TRUE), the
                            // screen is cleared immediately. A null or FALSE value shows the
                            // confirm dialog with title, content and do-not-show-again texts. The
                            // two wrapped callbacks act as its handlers.
                            if (Boolean.TRUE.equals(dialogPreferences.getClearScreenConfirmSkipped())) {
                                roomToolDialogFragment.clearRoomScreen();
                                return;
                            } else {
                                new TipCheckDialog(new TaggedDelegate(new ActionDispatcher2(roomToolDialogFragment, 27), 17), new TaggedCallbacks(new ObjectFactory2(10), 17), live.vopa.room.R$string.room_clear_screen_title, live.vopa.room.R$string.room_clear_screen_confirm_content, live.vopa.room.R$string.room_clear_screen_no_more_tip).show(roomToolDialogFragment.getChildFragmentManager(), "ChangeMicDialogFragment");
                                return;
                            }
                        }
                        return;
                    default:
                        return;
                }
            case 20:
                SearchActivity searchActivity = (SearchActivity) this.target;
                baseQuickAdapter.getClass();
                view.getClass();
                // The history entry is copied into the search box and becomes the current keyword.
                searchActivity.getBinding().etSearch.setText((CharSequence) searchActivity.historyAdapter.getItem(position));
                searchActivity.keyword = (String) searchActivity.historyAdapter.getItem(position);
                if (TextUtils.isEmpty(searchActivity.keyword)) {
                    searchActivity.getViewModel().search(searchActivity.keyword);
                } else {
                    // A non-empty keyword is removed and then reinserted at index 0, so it appears
                    // once, at the front. For example, history [a, b, c] with c clicked becomes
                    // [c, a, b]. The list is stored as JSON under SearchHistory before the search
                    // runs.
                    SearchViewModel viewModel = searchActivity.getViewModel();
                    String keyword = searchActivity.keyword;
                    kotlin.jvm.internal.TypeIntrinsics.asMutableCollection((Collection) viewModel.searchHistory).remove(keyword);
                    keyword.getClass();
                    viewModel.searchHistory.add(0, keyword);
                    KeyValueStore.getInstance("VoPa").putString("SearchHistory", GsonUtils.toJson(viewModel.searchHistory), false);
                    searchActivity.getViewModel().search(searchActivity.keyword);
                }
                // Moves the cursor to the end of the inserted text. Any exception here, such as a
                // null item, is only printed, because the search has already started.
                try {
                    searchActivity.getBinding().etSearch.setSelection(searchActivity.historyAdapter.getItem(position).length());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 21:
                live.vopa.mall.activity.SearchActivity mallSearchActivity = (live.vopa.mall.activity.SearchActivity) this.target;
                baseQuickAdapter.getClass();
                view.getClass();
                // The product search runs first. A non-empty term is then removed and appended at
                // the end, so here the most recent term is last. For example, [a, b, c] with a
                // clicked becomes [b, c, a]. The list is persisted as JSON under
                // MALL_SEARCH_HISTORY.
                String historyItem = (String) baseQuickAdapter.getItem(position);
                mallSearchActivity.getViewModel().searchProduct(historyItem);
                if (historyItem != null && historyItem.length() != 0) {
                    mallSearchActivity.getHistoryAdapter().getData().remove(historyItem);
                    mallSearchActivity.getHistoryAdapter().getData().add(historyItem);
                    KeyValueStore.getInstance("MALL_SEARCH_HISTORY").putString("MALL_SEARCH_HISTORY", GsonUtils.toJson(mallSearchActivity.getHistoryAdapter().getData()), true);
                }
                return;
            case 22:
                ShareDialogFragment shareDialogFragment = (ShareDialogFragment) this.target;
                baseQuickAdapter.getClass();
                view.getClass();
                // The share option at the clicked position is matched by its numeric id, checking
                // 0 to 6 in order. Id 0 opens the web page route with the bean's share URL, and id
                // 1 opens the friend share list.
                ShareBean shareBean = shareDialogFragment.getId().get(position);
                if (shareBean != null) {
                    Integer shareId = shareBean.getId();
                    if (shareId != null && shareId.intValue() == 0) {
                        HashUtils.build("/moduleBase/H5Activity").withString("url", shareBean.getShareUrl()).navigation();
                        return;
                    }
                }
                if (shareBean != null) {
                    Integer shareId = shareBean.getId();
                    if (shareId != null && shareId.intValue() == 1) {
                        ListHashUtils.navigate("/moduleRoom/FriendShareListActivity");
                        return;
                    }
                }
                if (shareBean != null) {
                    Integer shareId = shareBean.getId();
                    if (shareId != null && shareId.intValue() == 2) {
                        return;
                    }
                }
                if (shareBean != null) {
                    Integer shareId = shareBean.getId();
                    if (shareId != null && shareId.intValue() == 3) {
                        if (shareDialogFragment.getActivity() != null) {
                            String shareText = ShareConstants.shareText;
                        }
                        return;
                    }
                }
                if (shareBean != null) {
                    Integer shareId = shareBean.getId();
                    if (shareId != null && shareId.intValue() == 4) {
                        FragmentActivity activity = shareDialogFragment.getActivity();
                        if (activity != null) {
                            String shareText = ShareConstants.shareText;
                            shareText.getClass();
                            PackageManager packageManager = activity.getPackageManager();
                            try {
                                // Looks up the target app's package first. If it is not installed,
                                // a toast is shown and no intent is built.
                                packageManager.getPackageInfo("com.instagram.android", 1);
                            } catch (PackageManager.NameNotFoundException e) {
                                Toast.makeText(activity, activity.getResources().getString(R$string.please_install_instagram), 0).show();
                                return;
                            }
                            Intent instagramIntent = new Intent("android.intent.action.SEND");
                            instagramIntent.setType("image/*");
                            Bitmap launcherBitmap = BitmapFactory.decodeResource(activity.getResources(), R$mipmap.ic_launcher_round);
                            launcherBitmap.getClass();
                            instagramIntent.putExtra("android.intent.extra.STREAM", ExceptionUtils.bitmapToUri(activity, launcherBitmap));
                            instagramIntent.putExtra("android.intent.extra.TEXT", shareText);
                            instagramIntent.setPackage("com.instagram.android");
                            try {
                                activity.startActivity(instagramIntent);
                                return;
                            } catch (Exception e) {
                                Toast.makeText(activity, activity.getResources().getString(R$string.please_install_instagram), 0).show();
                                return;
                            }
                        }
                        return;
                    }
                }
                if (shareBean != null) {
                    Integer shareId = shareBean.getId();
                    if (shareId != null && shareId.intValue() == 5) {
                        Context context = shareDialogFragment.getContext();
                        if (context != null) {
                            String shareText = ShareConstants.shareText;
                            shareText.getClass();
                            Intent whatsappIntent = new Intent();
                            whatsappIntent.setAction("android.intent.action.SEND");
                            whatsappIntent.setPackage("com.whatsapp");
                            // The shared text has the app's package name appended. If the start
                            // fails, the install toast for this target is shown.
                            whatsappIntent.putExtra("android.intent.extra.TEXT", shareText + context.getPackageName());
                            whatsappIntent.setType("image/*");
                            Bitmap launcherBitmap = BitmapFactory.decodeResource(context.getResources(), R$mipmap.ic_launcher_round);
                            launcherBitmap.getClass();
                            whatsappIntent.putExtra("android.intent.extra.STREAM", ExceptionUtils.bitmapToUri(context, launcherBitmap));
                            whatsappIntent.addFlags(1);
                            try {
                                context.startActivity(whatsappIntent);
                                return;
                            } catch (Exception e) {
                                Toast.makeText(context, context.getResources().getString(R$string.please_install_whatsapp), 0).show();
                                return;
                            }
                        }
                        return;
                    }
                }
                if (shareBean != null) {
                    Integer shareId = shareBean.getId();
                    if (shareId != null && shareId.intValue() == 6) {
                        String shareText = ShareConstants.shareText;
                        shareDialogFragment.getContext();
                    }
                }
                return;
            default:
                // Every other type, including 2, hands all four arguments to the country-code
                // dialog's own click handler.
                CountryCodeDialog.handleItemClick((CountryCodeDialog) this.target, baseQuickAdapter, view, position);
                return;
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.type) {
            case 15:
                RoomMicApplyFragment roomMicApplyFragment = (RoomMicApplyFragment) this.target;
                baseQuickAdapter.getClass();
                view.getClass();
                Object item = baseQuickAdapter.getItem(position);
                item.getClass();
                UserItem userItem = (UserItem) item;
                // Only taps on the sort button act. Other child views in the row are ignored.
                if (view.getId() == live.vopa.room.R$id.btn_sort) {
                    live.vopa.room.mic.queue.RoomSelectMicFragment.showSortDialog(roomMicApplyFragment, userItem, roomMicApplyFragment.seatLimit, roomMicApplyFragment.closedSeatIndexes, roomMicApplyFragment.closedSeatIndexes, false);
                    return;
                }
                return;
            default:
                RoomVisitDialogFragment roomVisitDialogFragment = (RoomVisitDialogFragment) this.target;
                baseQuickAdapter.getClass();
                view.getClass();
                // A missing bean or user id becomes null, which is passed to openProfile unchanged
                // along with the true flag.
                RoomVisitorBean roomVisitorBean = roomVisitDialogFragment.getAdapter().getItem(position);
                Integer userId;
                String userIdText;
                if (roomVisitorBean != null && (userId = roomVisitorBean.getUser_id()) != null) {
                    userIdText = userId.toString();
                } else {
                    userIdText = null;
                }
                RouteUtils2.openProfile(userIdText, true);
                return;
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        switch (this.type) {
            case 6:
                RankingListFragment rankingListFragment = (RankingListFragment) this.target;
                // Each load-more request asks the view model for rank data using the fragment's
                // category and its current dateType.
                rankingListFragment.getViewModel().loadRank(rankingListFragment.getRankCategory(), rankingListFragment.dateType);
                return;
            default:
                RankingRechargeListFragment rankingRechargeListFragment = (RankingRechargeListFragment) this.target;
                // The default branch always requests the recharge category, whatever the fragment
                // shows.
                rankingRechargeListFragment.getViewModel().loadRank(RankContract.RankCategory.RECHARGE, rankingRechargeListFragment.dateType);
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        ProfileContentFragment profileContentFragment = (ProfileContentFragment) this.target;
        // The title is looked up from the string-resource array at the tab's position, so position
        // must be smaller than that array's length.
        String title = profileContentFragment.getString(profileContentFragment.getTabTitles()[position]);
        title.getClass();
        tab.setText(title);
        androidx.viewbinding.ViewBinding rootViewHolder = profileContentFragment.binding;
        rootViewHolder.getClass();
        // Selection is decided once, from the pager's current item at configuration time.
        boolean selected = position == ((ProfileContentBinding) rootViewHolder).viewPager.getCurrentItem();
        View tabView = profileContentFragment.getLayoutInflater().inflate(R$layout.profile_tab_item, null, false);
        TextView titleView = (TextView) tabView.findViewById(R$id.profile_tab_title);
        titleView.setText(title);
        profileContentFragment.applyTabTextStyle(titleView, selected);
        // The indicator is shown only on the selected tab. INVISIBLE keeps its space, so selected
        // and unselected tabs have the same height.
        tabView.findViewById(R$id.profile_tab_indicator).setVisibility(selected ? 0 : 4);
        // The custom view takes over the tab's display, and the text set earlier remains the tab's
        // own label.
        tab.setCustomView(tabView);
    }
}

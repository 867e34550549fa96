/*
 * Handles two events for one gift tab. Any fragment result reloads the tab's gifts. An item click
 * selects the gift at that position in the view model's UI state and then sends a GiftSentEvent.
 * Clicks do nothing while the tab config is null or when the position holds no gift.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import live.vopa.base.bean.GiftModel;
import androidx.fragment.app.FragmentResultListener;

import live.vopa.room.gift.tab.GiftTabContacts;
import live.vopa.room.gift.tab.GiftTabFragment;
import live.vopa.room.gift.tab.GiftTabViewModel;

public final class GiftTabClickHandler implements FragmentResultListener, OnItemClickListener {
    public final GiftTabFragment fragment;

    public GiftTabClickHandler(GiftTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The request key and the bundle are not read, so every delivered result triggers the same
     * reload.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        this.fragment.getTabViewModel().loadGifts(true);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        GiftTabViewModel vm = this.fragment.getTabViewModel();
        kotlinx.coroutines.flow.MutableStateFlow _uiState = vm.uiState;
        RoomConfig roomConfig = vm.tabConfig;
        if (roomConfig == null) {
            return;
        }
        int categoryId = roomConfig.categoryId;
        // getOrNull yields null for a position outside the current list, for example position 5
        // with 3 gifts, so a stale click returns instead of throwing.
        GiftModel giftData = kotlin.collections.CollectionsKt.getOrNull(((GiftListState) _uiState.getValue()).gifts, position);
        if (giftData == null) {
            return;
        }
        // In category 5, a gift whose requestGiftType() is null is refused with a toast and is
        // never selected.
        if (categoryId == 5 && null == giftData.requestGiftType()) {
            vm.sendEvent(new GiftTabEffect.ShowToast(GiftTabContacts.ToastMessage.LUCKY_GIFT_UNAVAILABLE));
            return;
        }
        // When checkGiftAvailable returns false, this handler neither changes the state nor sends
        // an event.
        if (vm.checkGiftAvailable(giftData, categoryId)) {
            // Under Kotlin's copy$default convention, mask 29 (binary 11101) keeps the current
            // values of parameters 1, 3, 4 and 5 and replaces only the second parameter with
            // giftData.
            _uiState.setValue(GiftListState.copy$default((GiftListState) _uiState.getValue(), null, giftData, 0, false, false, 29));
            vm.sendEvent(new GiftSentEvent(giftData));
        }
    }
}

/*
 * Handles the gift-sending command returned by a fragment result. It rebuilds a GiveGiftEvent from
 * the command and runs it through a chain of checks against the tab's config and its selected
 * gift. Each failed check either returns silently or shows a toast. When every check passes, it
 * resolves the gift id and scene, builds the optional room request payload and a SendContext, and
 * marks the list state. It then cancels any previous send job and dispatches to one of four send
 * paths: private, two blind-box variants, or standard.
 */
package live.vopa.room.gift.tab;

import android.os.Bundle;

import androidx.core.os.BundleCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.bean.GiftModel;
import live.vopa.base.event.GiveGiftEvent;

import unnamed.CoroutineLauncher;
import unnamed.Equality;
import unnamed.GiftListState;
import unnamed.GiftRequest;
import unnamed.GiftUnavailableEvent;
import unnamed.RoomConfig;
import unnamed.SendContext;
import unnamed.StringUtils;

public final class GiftTabResultListener implements FragmentResultListener {
    public final GiftTabFragment fragment;

    public GiftTabResultListener(GiftTabFragment giftTabFragment) {
        this.fragment = giftTabFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        requestKey.getClass();
        bundle.getClass();
        // A result without this parcelable is treated as a cancelled give, and the pending give on
        // the gift view model is reset.
        GiftTabSubmissionCommand giftTabSubmissionCommand = BundleCompat.getParcelable(bundle, "submissionCommand", GiftTabSubmissionCommand.class);
        GiftTabFragment giftTabFragment = this.fragment;
        if (giftTabSubmissionCommand == null) {
            giftTabFragment.getGiveGiftViewModel().resetPendingGive();
            return;
        }
        GiftTabViewModel viewModel = giftTabFragment.getTabViewModel();
        String userIds = giftTabSubmissionCommand.getUserIds();
        String pits = giftTabSubmissionCommand.getPits();
        String number = giftTabSubmissionCommand.getNumber();
        boolean isAll = giftTabSubmissionCommand.isAll();
        int userCount = giftTabSubmissionCommand.getUserCount();
        int categoryId = giftTabSubmissionCommand.getCategoryId();
        int selectedPosition = giftTabSubmissionCommand.getSelectedCategoryPosition();
        String upgradeGiftId = giftTabSubmissionCommand.getUpgradeGiftId();
        int giftRequestType = giftTabSubmissionCommand.getGiftRequestType();
        GiveGiftEvent giveGiftEvent = new GiveGiftEvent(userIds, pits, number, isAll, userCount, categoryId, selectedPosition, upgradeGiftId, giftRequestType);
        // The scene is set apart from the constructor. When it stays null, the tab config's scene
        // is used later.
        giveGiftEvent.scene = giftTabSubmissionCommand.getScene();
        MutableStateFlow uiState = viewModel.uiState;
        RoomConfig roomConfig = viewModel.tabConfig;
        if (roomConfig != null) {
            int tabCategoryId = roomConfig.categoryId;
            // The event is ignored without feedback when the tab has no config, when its type
            // differs from this tab's category id, or while the list is refreshing.
            if (giveGiftEvent.type == tabCategoryId && !((GiftListState) uiState.getValue()).isRefreshing) {
                GiftModel giftModel = ((GiftListState) uiState.getValue()).selectedGift;
                if (giftModel != null) {
                    // CP gifts, and every gift on category 31, are refused here with a
                    // confirmation toast instead of being sent.
                    if (giftModel.isCpGift() || tabCategoryId == 31) {
                        viewModel.showMessage(GiftTabContacts.ToastMessage.CP_GIFT_REQUIRES_CONFIRMATION);
                        return;
                    } else if (!viewModel.checkGiftAvailable(giftModel, tabCategoryId)) {
                        // This copies the list state with its last flag false; the send path below
                        // sets that flag to true before it starts.
                        uiState.setValue(GiftListState.copy((GiftListState) uiState.getValue(), null, null, 0, false, false, 15));
                        viewModel.sendEvent(GiftUnavailableEvent.INSTANCE);
                        return;
                    } else {
                        Integer modelRequestType = giftModel.requestGiftType();
                        // The gift's own request type must exist and equal the command's. For
                        // example, a model type of 2 against a command type of 1 shows the toast
                        // and stops.
                        if (modelRequestType == null || modelRequestType.intValue() != giveGiftEvent.giftRequestType) {
                            viewModel.showMessage(GiftTabContacts.ToastMessage.LUCKY_GIFT_UNAVAILABLE);
                            return;
                        }
                        // Lucky gifts need a loaded unit price before sending.
                        if (tabCategoryId == 5 && !giftModel.hasLoadedUnitPrice()) {
                            viewModel.showMessage(GiftTabContacts.ToastMessage.LUCKY_GIFT_UNAVAILABLE);
                            return;
                        }
                        // This is an upgrade only when upgradeGiftId is both non-null and
                        // non-blank. The upgrade id then replaces the selected gift's id.
                        boolean isUpgrade = true ^ (giveGiftEvent.upgradeGiftId == null || StringUtils.isBlank(giveGiftEvent.upgradeGiftId));
                        String giftId = isUpgrade ? giveGiftEvent.upgradeGiftId : giftModel.getId();
                        if (giftId == null || StringUtils.isBlank(giftId)) {
                            viewModel.showMessage(GiftTabContacts.ToastMessage.CHOOSE_GIFT);
                            return;
                        }
                        String scene2 = giveGiftEvent.scene;
                        if (scene2 == null) {
                            scene2 = roomConfig.scene;
                        }
                        GiftRequest giftSendPayload;
                        // Private chat sends carry no room request payload. Other scenes get one
                        // only when the config's room id is non-null and not blank.
                        if (Equality.areEqual(scene2, "private_chat")) {
                            giftSendPayload = null;
                        } else {
                            giftSendPayload = null;
                            String roomId = roomConfig.roomId;
                            if (roomId != null) {
                                if (StringUtils.isBlank(roomId)) {
                                    roomId = null;
                                }
                                if (roomId != null) {
                                    String userIds2 = giveGiftEvent.userIds;
                                    // These getClass calls throw NullPointerException if the
                                    // event's user ids, pits or number are null.
                                    userIds2.getClass();
                                    String pits2 = giveGiftEvent.pits;
                                    pits2.getClass();
                                    String number2 = giveGiftEvent.num;
                                    number2.getClass();
                                    int categoryId2 = roomConfig.categoryId;
                                    String picture = giftModel.getPicture();
                                    String special = giftModel.getSpecial();
                                    giftSendPayload = new GiftRequest(roomId, giftId, userIds2, pits2, number2, categoryId2 != 3 ? categoryId2 != 5 ? 0 : 5 : 1, giveGiftEvent.isAll ? 1 : 0, modelRequestType.intValue(), categoryId2, picture == null ? "" : picture, special == null ? "" : special);
                                }
                            }
                        }
                        // Maps the category to a send type: 3 becomes 1, 5 becomes 5, and anything
                        // else becomes 0. For example, tab category 3 gives sendType 1.
                        int sendType = tabCategoryId != 3 ? tabCategoryId != 5 ? 0 : 5 : 1;
                        int roomCategoryId = roomConfig.categoryId;
                        String roomId2 = roomConfig.roomId;
                        // The combo payload is the same request object, but only when a request
                        // exists and the gift supports combo sending; otherwise it is null.
                        SendContext sendContext = new SendContext(sendType, isUpgrade, roomCategoryId, roomId2, scene2, giftSendPayload, giftSendPayload != null && giftModel.supportsComboSending() ? giftSendPayload : null);
                        uiState.setValue(GiftListState.copy((GiftListState) uiState.getValue(), null, null, 0, false, true, 15));
                        // Cancelling the stored job first means that only the newest private or
                        // standard send runs in the job field that the coroutine branches below
                        // fill.
                        Job previousJob = viewModel.blindBoxJob;
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        if (Equality.areEqual(scene2, "private_chat")) {
                            viewModel.blindBoxJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new GiftTabViewModel$sendPrivateGift$1(viewModel, giveGiftEvent, giftId, sendContext, null), 3);
                        } else if (giftModel.getIsManghe()) {
                            viewModel.sendBlindBoxGift(giveGiftEvent, giftId, sendContext, false);
                        } else if (giftModel.getIsManghe2()) {
                            viewModel.sendBlindBoxGift(giveGiftEvent, giftId, sendContext, true);
                        } else {
                            viewModel.blindBoxJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new GiftTabViewModel$sendStandardGift$1(viewModel, giveGiftEvent, giftId, sendContext, modelRequestType.intValue(), null), 3);
                        }
                    }
                } else {
                    // A matching tab event with no selected gift shows the choose-gift toast.
                    viewModel.showMessage(GiftTabContacts.ToastMessage.CHOOSE_GIFT);
                }
            }
        }
    }
}

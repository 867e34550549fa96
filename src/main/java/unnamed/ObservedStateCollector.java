/*
 * One flow-collector class serves many screens. switchId picks a branch in emit, and owner is cast
 * to the fragment, view model, view or session that branch serves. Each branch casts the emitted
 * value to the type it expects (State, Unit, String, UserHomeResp, WalletUiState, WaveVolumeEvent,
 * DiamondCounterUpdate or VipPageState). It then updates views, writes into LiveData or state
 * flows, posts LiveEventBus events or dismisses dialogs, and returns Unit.INSTANCE; case 22
 * instead returns the delegated collector's result. A switchId paired with the wrong owner or
 * value type fails with ClassCastException at the cast.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Collection;
import java.util.List;

import live.vopa.base.R;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.bean.UserSpecialBean;
import live.vopa.base.bean.wallet.BuyerUserInfo;
import live.vopa.base.bean.wallet.CountryItem;
import live.vopa.base.fragment.SeatInvitationDialogFragment;
import live.vopa.base.manager.RoomManager;
import live.vopa.base.net.State;
import live.vopa.base.net.StateKt;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.NewGiftAnimLayout;
import live.vopa.base.widget.RoomMainSingView;
import live.vopa.biz.room.home.RoomHomeRepository;
import live.vopa.index.viewmodel.SearchViewModel;
import live.vopa.mall.dialog.ShareWishDialogFragment;
import live.vopa.mall.dialog.WishDialogFragment;
import live.vopa.mall.viewmodel.MallViewModel;
import live.vopa.mall.viewmodel.ShareWishViewModel;
import live.vopa.me.vip.VipInfoActivity;
import live.vopa.me.vip.ui.VipLevelDetailFragment;
import live.vopa.me.wallet.ui.detail.WalletDetailFragment;
import live.vopa.me.wallet.ui.gold.SaleCoinFragment;
import live.vopa.me.wallet.ui.gold.SelectCountryFragment;
import live.vopa.news.viewmodel.SystemNewsViewModel;
import live.vopa.room.gift.combo.RoomGiftComboViewModel;
import live.vopa.room.home.effect.RoomEffectFragment;
import live.vopa.room.home.toolbar.RoomToolbarFragment;
import live.vopa.room.mic.seat.BaseWheatView;
import live.vopa.room.mic.seat.RoomDefaultWheatView;
import live.vopa.room.mic.seat.RoomSingWheatView;
import live.vopa.room.mic.singing.SingRoomFragment;
import live.vopa.room.mic.singing.SingerBaoWheatListDialogFragment;
import live.vopa.room.mic.single.SingleRoomFragment;
import live.vopa.room.settings.background.RoomBackgroundNewDialogFragment;
import live.vopa.room.settings.background.RoomBackgroundViewModel;
import live.vopa.room.settings.password.RoomPasswordSetDialogFragment;
import live.vopa.room.settings.silence.RoomSilentListFragment;
import kotlin.coroutines.Continuation;

public final class ObservedStateCollector implements ValueEmitter {
    /**
     * Typed as Object because its class depends on switchId; each case casts it to the type it
     * needs.
     */
    public final Object owner;
    /**
     * Fixed at construction: 0 to 24 select explicit cases, and any other value falls through to
     * the wish-list default branch.
     */
    public final int switchId;

    /**
     * Fixes switchId at 5 with the session as owner, which matches case 5, the only branch that
     * casts owner to RoomSession; the repository argument is not stored.
     */
    public ObservedStateCollector(RoomHomeRepository repo, RoomSession session) {
        this.switchId = 5;
        this.owner = session;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {

        // Each case must return on its own, since any code after the switch is never reached.
        switch (this.switchId) {
            case 0: {
                State state = (State) value;
                // Only Success triggers the background-edited callback; Loading and Error
                // emissions are ignored.
                if (state instanceof State.Success) {
                    ((RoomBackgroundNewDialogFragment) this.owner).onBackgroundEdited();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Every state, including Loading and Error, is mirrored into the view model's
                // isSaving holder.
                State state10 = (State) value;
                ((RoomBackgroundViewModel) this.owner).isSaving.setValue(state10);
                return Unit.INSTANCE;
            }
            case 2: {
                Unit unit = (Unit) value;
                RoomDefaultWheatView seatView = (RoomDefaultWheatView) this.owner;
                // The emitted Unit carries no data. It only triggers a recount of the seat's
                // diamond counter from its current pit info.
                seatView.updateDiamondCounter(seatView.getPitInfo());
                return Unit.INSTANCE;
            }
            case 3: {
                // Room effect layer's gift-effect switch (no creator; the rewrite dropped RoomEffectPresenter: NewGiftAnimLayout reads AuthSession.getOpenEffect() itself).
                return Unit.INSTANCE;
            }
            case 4: {
                // A null text is turned into an empty string before being stored.
                String text = (String) value;
                RoomGiftComboViewModel vm = (RoomGiftComboViewModel) this.owner;
                // Text updates are dropped while the combo view model is idle. Otherwise only the
                // text of the UI state is replaced, and the current visible and sending values are
                // copied over unchanged.
                if (!vm.isIdle()) {
                    kotlinx.coroutines.flow.MutableStateFlow uiState = vm.get_state();
                    live.vopa.room.gift.combo.RoomGiftComboContacts.UiState current = (live.vopa.room.gift.combo.RoomGiftComboContacts.UiState) uiState.getValue();
                    uiState.setValue(current.copy(text != null ? text : "", current.getVisible(), current.getSending()));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                UserHomeResp resp = (UserHomeResp) value;
                // The update is skipped when the repository reports this session as inactive. A
                // null response still passes through, with a null special.
                if (RoomHomeRepository.Companion.isSessionActive((RoomSession) this.owner)) {
                    RoomManager.INSTANCE.updateSelfEntrySpecial(resp != null ? resp.getSpecial() : null);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                State state8 = (State) value;
                if (state8 instanceof State.Success) {
                    RoomPasswordSetDialogFragment fragment7 = (RoomPasswordSetDialogFragment) this.owner;
                    String pwd = fragment7.password;
                    // A null or empty password means protection was turned off, which picks the
                    // close-success toast over the set-success one.
                    boolean passwordEnabled = !(pwd == null || pwd.length() == 0);
                    String msg = fragment7.getString(passwordEnabled ? R.string.password_set_success : R.string.password_close_success);
                    ToastUtils2.show(msg);
                    // When hidePwd is false, the parent manager gets a room_password_update_result
                    // carrying the trimmed room id and the enabled flag. A null or blank id sends
                    // no result, e.g. an id of "  " trims to empty and is dropped.
                    if (!fragment7.hidePwd) {
                        String roomId = fragment7.roomId;
                        String target = roomId != null ? StringUtils.trim(roomId).toString() : null;
                        if (target != null) {
                            String id = StringUtils.isBlank(target) ? null : target;
                            if (id != null) {
                                FragmentManager fm = fragment7.getParentFragmentManager();
                                Bundle args = new Bundle();
                                args.putString("result_room_id", id);
                                args.putBoolean("result_password_enabled", passwordEnabled);
                                fm.setFragmentResult("room_password_update_result", args);
                            }
                        }
                    }

                    // The bus event and the dismissal happen on every Success, whether or not a
                    // fragment result was sent.
                    LiveEventBus.get("live_bus_set_password").post(true);
                    fragment7.dismissAllowingStateLoss();
                }
                // Error only shows a toast and leaves the dialog open for another try.
                if (state8 instanceof State.Error) {
                    StateKt.showErrorToast(state8);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                State state6 = (State) value;
                RoomSilentListFragment fragment5 = (RoomSilentListFragment) this.owner;
                if (state6 instanceof State.Success) {
                    ToastUtils2.show(fragment5.getString(R.string.remove_silent_success));
                    // After a successful removal the silenced list reloads with true passed to
                    // loadList; failures do nothing here.
                    boolean tt = true;
                    fragment5.loadList(tt);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                DiamondCounterUpdate update = (DiamondCounterUpdate) value;
                RoomToolbarFragment fragment3 = (RoomToolbarFragment) this.owner;
                boolean tt = true;
                // Updates for any room other than the current RoomManager.roomId are ignored.
                if (Intrinsics.areEqual(update.roomId, RoomManager.roomId)) {
                    // Events other than ENDED only refresh a ranking dialog that is already
                    // showing, and only while the child manager's state is not saved. An ENDED
                    // event skips both checks and always shows the dialog.
                    if (update.event != DiamondCounterPush.Event.ENDED) {
                        FragmentManager childFragmentManager = fragment3.getChildFragmentManager();
                        if (childFragmentManager.isStateSaved() || childFragmentManager.findFragmentByTag("DiamondCounterRankingDialogFragment") == null) {
                            return Unit.INSTANCE;
                        }
                    }
                    FragmentManager fragmentManager = fragment3.getChildFragmentManager();
                    FontUtils.showDiamondCounterDialog(fragmentManager, update.roomId, tt);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                // Every state, not only Success, is forwarded to the visit list.
                State state = (State) value;
                ((RoomVisitViewModel) this.owner).getVisitList().setValue(state);
                return Unit.INSTANCE;
            }
            case 10: {
                WalletUiState uiState = (WalletUiState) value;
                SaleCoinFragment fragment = (SaleCoinFragment) this.owner;
                // Each emission re-renders the whole sale form from the state. The same input
                // amount goes to both the amount field and the gold count.
                fragment.setLoading(uiState.isLoading);
                fragment.setAmountText(fragment.binding.etAmount, uiState.saleGoldAmountInput);
                fragment.setAmountText(fragment.binding.tvGoldCount, uiState.saleGoldAmountInput);
                BuyerUserInfo buyer = uiState.buyerUserInfo;
                // A buyer with a good number shows the code view and hides the plain id text. With
                // no buyer, hasGoodNumber is false, so the plain id shows and the code view gets a
                // null code.
                boolean hasGoodNumber = buyer != null && buyer.getHasGoodNumber();
                fragment.binding.tvId.setVisibility(hasGoodNumber ? View.GONE : View.VISIBLE);
                fragment.binding.userCodeView.setVisibility(hasGoodNumber ? View.VISIBLE : View.GONE);
                fragment.binding.userCodeView.setCode(buyer != null ? buyer.getDisplayCode() : null, true);
                if (buyer != null) {
                    fragment.binding.tvName
                            .setText(fragment.getString(live.vopa.me.R.string.gold_sale_streamer_name_format,
                            buyer.getNickname()));
                    fragment.binding.tvId
                            .setText(fragment.getString(live.vopa.core.ui.R.string.core_ui_id_with_value_format,
                            buyer.getDisplayCode()));
                    DecorationAvatarView avatarView = fragment.binding.ivAvatar;
                    String avatar = buyer.getAvatar();
                    UserSpecialBean special = buyer.getSpecial();
                    avatarView.setData1(avatar, special != null ? special.getAvatarSpecial() : null);
                } else {
                    fragment.binding.tvName
                            .setText(fragment.getString(live.vopa.me.R.string.gold_sale_streamer_name_format, "-----"));
                    fragment.binding.tvId
                            .setText(fragment.getString(live.vopa.core.ui.R.string.core_ui_id_with_value_format, "-----"));
                    fragment.binding.ivAvatar.setData1(null, null);
                }
                // Called after every field above is set, so it sees this emission's values.
                fragment.updateSubmitState();
                return Unit.INSTANCE;
            }
            case 11: {
                // Like cases 1, 9, 12, 16, 20 and 21, this branch only mirrors each state into the
                // owner's holder and applies no filtering.
                State state = (State) value;
                ((SearchViewModel) this.owner).isSearching.setValue(state);
                return Unit.INSTANCE;
            }
            case 12: {
                State state = (State) value;
                ((MallViewModel) this.owner).loading.setValue(state);
                return Unit.INSTANCE;
            }
            case 13: {
                State state2 = (State) value;
                // Dismisses on either terminal result; Loading keeps the invitation dialog open.
                if (state2 instanceof State.Success || state2 instanceof State.Error) {
                    ((SeatInvitationDialogFragment) this.owner).dismissSafely();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                WalletUiState uiState = (WalletUiState) value;
                SelectCountryFragment fragment = (SelectCountryFragment) this.owner;
                // The loading indicator is cleared on every emission, even when no countries
                // arrive.
                fragment.setLoading(false);
                List countries = uiState.countries;
                CountryItem selected = uiState.countryItem;
                Collection collection = (Collection) countries;
                // A null or empty country list leaves the existing chips in place. Otherwise the
                // flexbox is cleared and rebuilt in full.
                if (collection != null && !collection.isEmpty()) {
                    fragment.getBinding().flexboxLayout.removeAllViews();
                    ViewGroup container = fragment.getBinding().flexboxLayout;
                    FragmentActivity activity = fragment.requireActivity();
                    String allLabel = fragment.getString(live.vopa.me.R.string.agent_country_all);
                    // The first chip stands for all countries: it is marked selected when no
                    // country is chosen, and clicking it selects null.
                    container.addView(fragment.createCountryView(activity, allLabel, selected == null,
                            () -> { fragment.selectCountry(null); return kotlin.Unit.INSTANCE; }));
                    for (CountryItem item : (List<CountryItem>) uiState.countries) {
                        ViewGroup itemContainer = fragment.getBinding().flexboxLayout;
                        FragmentActivity itemActivity = fragment.requireActivity();
                        String countryName = item.getCountryName();
                        if (countryName == null) {
                            countryName = "";
                        }
                        // Selection compares country codes, so when nothing is selected, any item
                        // whose code is also null is marked selected along with the all chip.
                        itemContainer.addView(fragment.createCountryView(itemActivity, countryName,
                                Intrinsics.areEqual(selected != null ? selected.getCountryCode() : null, item.getCountryCode()),
                                () -> { fragment.selectCountry(item); return kotlin.Unit.INSTANCE; }));
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                State state7 = (State) value;
                // Only Success shows the share toast; errors are silent in this branch.
                if (state7 instanceof State.Success) {
                    ShareWishDialogFragment fragment6 = (ShareWishDialogFragment) this.owner;
                    ToastUtils2.show(fragment6.getString(R.string.share_success));
                }
                return Unit.INSTANCE;
            }
            case 16: {
                State state5 = (State) value;
                ((ShareWishViewModel) this.owner).loading.setValue(state5);
                return Unit.INSTANCE;
            }
            case 17: {
                WaveVolumeEvent event4 = (WaveVolumeEvent) value;
                SingRoomFragment fragment4 = (SingRoomFragment) this.owner;
                java.util.List<RoomSingWheatView> seats = fragment4.getWheatViews();
                // Unlike case 19, every seat receives the event, and the main singer view receives
                // it afterwards as well.
                for (BaseWheatView seat : seats) {
                    seat.updateWaveVolume(event4.volume, event4.uid);
                }
                RoomMainSingView mainSingView = ((FragmentSingRoomBinding) fragment4.getBinding()).mainSingView;
                mainSingView.onUserVoiceChanged(event4.volume, event4.uid);
                return Unit.INSTANCE;
            }
            case 18: {
                State state4 = (State) value;
                // After a success, the seat list for the dialog's room is requested again through
                // its view model.
                if (state4 instanceof State.Success) {
                    ((SingerBaoWheatListDialogFragment) this.owner).getViewModel().roomSeatList(((SingerBaoWheatListDialogFragment) this.owner).roomId);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                WaveVolumeEvent waveVolume = (WaveVolumeEvent) value;
                SingleRoomFragment fragment = (SingleRoomFragment) this.owner;
                RoomDefaultWheatView[] seats = fragment.getWheatViews();
                // Stops at the first seat whose updateWaveVolume returns true, so later seats miss
                // that event.
                for (BaseWheatView seat : seats) {
                    if (seat.updateWaveVolume(waveVolume.volume, waveVolume.uid)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                State state3 = (State) value;
                ((SingleRoomViewModel) this.owner).topicFlow.setValue(state3);
                return Unit.INSTANCE;
            }
            case 21: {
                State state2 = (State) value;
                ((SystemNewsViewModel) this.owner).newsService.getValue().setValue(state2);
                return Unit.INSTANCE;
            }
            case 22: {
                VipPageState state = (VipPageState) value;
                // VipInfoActivity's own collector of the page state (kind 22) handles it.
                return new ActivityStateCollector((VipInfoActivity) this.owner, 22).emit(state, continuation);
            }
            case 23: {
                UserHomeResp userHomeResponse = (UserHomeResp) value;
                // The emitted response is not read. The emission only triggers a rebind from the
                // view model's current gallery state.
                VipLevelDetailFragment fragment7 = (VipLevelDetailFragment) this.owner;
                VipPageState state = fragment7.getViewModel().getGalleryStateReadOnly().getValue();
                fragment7.bindState(state);
                return Unit.INSTANCE;
            }
            case 24: {
                WalletUiState uiState2 = (WalletUiState) value;
                WalletDetailFragment fragment = (WalletDetailFragment) this.owner;
                // Loading visibility is set before the full bind of the same state.
                fragment.setLoadingVisible(uiState2.isLoading);
                fragment.bindState(uiState2);
                return Unit.INSTANCE;
            }
            default: {
                State state = (State) value;
                // Success posts wishListChanged as true and then dismisses the wish dialog; other
                // states do nothing.
                if (state instanceof State.Success) {
                    LiveEventBus.get("wishListChanged", boolean.class).post(Boolean.TRUE);
                    ((WishDialogFragment) this.owner).dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor. switchId must match the owner's class for the case it selects, e.g. 10
     * needs a SaleCoinFragment.
     */
    public ObservedStateCollector(Object owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }
}

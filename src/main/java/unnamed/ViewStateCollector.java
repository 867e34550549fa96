/*
 * Receives each value a flow emits and applies it to one UI target chosen by an integer kind fixed
 * at construction. The target is stored as a plain Object and cast inside the matching switch
 * branch, so the kind and the target's runtime type must agree or the cast throws
 * ClassCastException. Many branches forward a State into an observable holder or react only to
 * State.Success or State.Error; others rebuild fragment views from a full UI-state object. Every
 * branch returns Unit except kind 15, which can pass on a suspension marker, and the two
 * Unreachable.fail paths, which return null.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.animation.PathInterpolator;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.bean.wallet.CountryItem;
import live.vopa.base.bean.wallet.ExchangeConfigBean;
import live.vopa.base.bean.wallet.ExchangePreviewBean;
import live.vopa.base.bean.wallet.WalletInfo;
import live.vopa.base.net.State;
import live.vopa.cp.dialog.invitations.CpReceivedInvitationsFragment;
import live.vopa.cp.dialog.invitations.CpReceivedInvitationsViewModel;
import live.vopa.feature.profile.ProfileFragment;
import live.vopa.feature.profile.databinding.ProfileFragmentBinding;
import live.vopa.feature.profile.presentation.ProfileState;
import live.vopa.game.bean.GameRespBean;
import live.vopa.game.crystal.CrystalGameBuyDialogFragment;
import live.vopa.game.play.PlayGameDialogFragment;
import live.vopa.game.play.ui.GameH5DialogFragment;
import live.vopa.game.play.vm.PlayGameViewModel;
import live.vopa.index.fragment.RecommendRoomFragment;
import live.vopa.index.viewmodel.MinRoomViewModel;
import live.vopa.dynamic.viewmodel.MeDynamicListViewModel;
import live.vopa.mall.fragment.BuyGoodDialogFragment;
import live.vopa.mall.fragment.BuyItemDialogFragment;
import live.vopa.mall.fragment.GiftFriendFragment;
import live.vopa.mall.viewmodel.BackPickFragmentViewModel;
import live.vopa.mall.viewmodel.GiftDialogViewModel;
import live.vopa.mall.viewmodel.NoMoneyViewModel;
import live.vopa.me.R$string;
import live.vopa.me.wallet.ui.diamonds.DiamondsFragment;
import live.vopa.me.wallet.ui.gold.AgentFragment;
import live.vopa.news.activity.ChatReportActivity;
import live.vopa.news.viewmodel.UserInfoViewModel;
import live.vopa.room.chat.emoji.EmojiViewModel;
import live.vopa.room.counter.DiamondCounterDialogFragment;
import live.vopa.room.counter.DiamondCounterViewModel;
import live.vopa.room.mic.EmotionRoomFragment;
import live.vopa.room.mic.invitation.BaoWheatAdapter;
import live.vopa.room.mic.invitation.BaoWheatListDialogFragment;
import live.vopa.room.mic.seat.RoomDefaultWheatView;
import live.vopa.room.sharing.FriendShareListActivity;
import live.vopa.viewmdel.MainViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Routes each emitted value to the screen or view model selected by kind.
public final class ViewStateCollector implements ValueEmitter {
    /**
     * Selects the switch branch in emit; values 0 to 28 have their own case, and any other value
     * goes to the default ActionInvoker branch.
     */
    public final int kind;
    /**
     * Receiver of emitted values; its runtime type must match the type that the kind's branch
     * casts it to.
     */
    public final Object target;

    /**
     * Fixes kind 26, the game-list branch, with the view model as target.
     */
    public ViewStateCollector(PlayGameViewModel viewModel, String ignored) {
        this.kind = 26;
        this.target = viewModel;
    }

    public ViewStateCollector(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        // Returned by every branch that completes normally; because it is not COROUTINE_SUSPENDED,
        // the caller treats the emit as finished without suspending.
        Object result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                WalletUiState uiState = (WalletUiState) obj;
                AgentFragment agentFragment = (AgentFragment) this.target;
                agentFragment.setLoading(uiState.isLoading);
                agentFragment.setPage(uiState.agentRequestPage);
                CountryItem countryItem = uiState.countryItem;
                androidx.viewbinding.ViewBinding rootViewHolder = agentFragment.getBinding();
                // getClass() on the binding throws NullPointerException when the binding is null,
                // before the cast to the concrete binding type.
                rootViewHolder.getClass();
                TextView textView = ((live.vopa.me.databinding.GoldAgentFragmentBinding) rootViewHolder).btnSubmit;
                String countryName;
                // Falls back to the agent_country_all string both when no country is selected and
                // when the selected country has a null name.
                if (countryItem == null || (countryName = countryItem.getCountryName()) == null) {
                    countryName = agentFragment.getString(R$string.agent_country_all);
                }
                textView.setText(agentFragment.getString(R$string.change_with, countryName));
                androidx.viewbinding.ViewBinding rootViewHolder2 = agentFragment.getBinding();
                rootViewHolder2.getClass();
                ((live.vopa.me.databinding.GoldAgentFragmentBinding) rootViewHolder2).countryIcon.setCountryCode(countryItem != null ? countryItem.getCountryCode() : null);
                agentFragment.getAdapter().setList(kotlin.collections.CollectionsKt.toMutableList((Collection) uiState.agentItems));
                androidx.viewbinding.ViewBinding rootViewHolder3 = agentFragment.getBinding();
                rootViewHolder3.getClass();
                ((live.vopa.me.databinding.GoldAgentFragmentBinding) rootViewHolder3).agentSmartRefresh.finishRefresh(true);
                androidx.viewbinding.ViewBinding rootViewHolder4 = agentFragment.getBinding();
                rootViewHolder4.getClass();
                ((live.vopa.me.databinding.GoldAgentFragmentBinding) rootViewHolder4).agentSmartRefresh.finishLoadMore(true);
                // agentHasMore true re-enables paging and clears the no-more flag; false ends
                // load-more in the no-more-data state.
                if (uiState.agentHasMore) {
                    androidx.viewbinding.ViewBinding rootViewHolder5 = agentFragment.getBinding();
                    rootViewHolder5.getClass();
                    ((live.vopa.me.databinding.GoldAgentFragmentBinding) rootViewHolder5).agentSmartRefresh.setEnableLoadMore(true);
                    androidx.viewbinding.ViewBinding rootViewHolder6 = agentFragment.getBinding();
                    rootViewHolder6.getClass();
                    ((live.vopa.me.databinding.GoldAgentFragmentBinding) rootViewHolder6).agentSmartRefresh.setNoMoreData(false);
                } else {
                    androidx.viewbinding.ViewBinding rootViewHolder7 = agentFragment.getBinding();
                    rootViewHolder7.getClass();
                    ((live.vopa.me.databinding.GoldAgentFragmentBinding) rootViewHolder7).agentSmartRefresh.finishLoadMoreWithNoMoreData();
                }
                return result;
            case 1:
                ((BackPickFragmentViewModel) this.target).loading.setValue((State) obj);
                return result;
            case 2:
                // Only a failed invite is handled: the keyword is removed from sentInviteIds and
                // the adapter is redrawn. A null keyword changes nothing.
                if (((State) obj) instanceof State.Error) {
                    BaoWheatListDialogFragment baoWheatListDialogFragment = (BaoWheatListDialogFragment) this.target;
                    String searchKeyword = baoWheatListDialogFragment.getSearchKeyword();
                    Set set = baoWheatListDialogFragment.sentInviteIds;
                    if (searchKeyword == null) {
                        return result;
                    }
                    set.remove(searchKeyword);
                    BaoWheatAdapter adapter = baoWheatListDialogFragment.getAdapter();
                    adapter.getClass();
                    // The adapter receives the same set instance, so later changes to
                    // sentInviteIds are visible to it as well.
                    adapter.sentInviteIds = set;
                    baoWheatListDialogFragment.getAdapter().notifyDataSetChanged();
                }
                return result;
            case 3:
                String str = (String) obj;
                // A null balance leaves the previously shown text in place; kind 4 follows the
                // same rule.
                if (str != null) {
                    TextView balanceText = ((MallProductBuyBinding) ((BuyGoodDialogFragment) this.target).getBinding()).balanceText;
                    balanceText.setText(str);
                }
                return result;
            case 4:
                String str2 = (String) obj;
                if (str2 != null) {
                    ((NobilityDressBinding) ((BuyItemDialogFragment) this.target).getBinding()).balanceView.setText(str2);
                }
                return result;
            case 5:
                // Only success shows the confirmation; loading and error states are ignored here.
                if (((State) obj) instanceof State.Success) {
                    ((ChatReportActivity) this.target).showSubmitSuccess();
                }
                return result;
            case 6:
                ((UserInfoViewModel) this.target).blackUserLoading.setValue((State) obj);
                return result;
            case 7:
                OpenInvitation openInvitation = (OpenInvitation) obj;
                CpReceivedInvitationsFragment cpReceivedInvitationsFragment = (CpReceivedInvitationsFragment) this.target;
                // A null invitation leads to Unreachable.fail, and the method returns null instead
                // of Unit.
                if (openInvitation == null) {
                    Unreachable.fail();
                    return null;
                }
                FragmentManager parentFragmentManager = cpReceivedInvitationsFragment.getParentFragmentManager();
                // This dialog is dismissed and the invitation dialog opened on the parent manager
                // only when isStateSaved() returns false; otherwise nothing happens.
                if (!parentFragmentManager.isStateSaved()) {
                    cpReceivedInvitationsFragment.dismissNow();
                    CpInvitationFragments.showInvitationDialog(parentFragmentManager, openInvitation.invitation, false);
                }
                return result;
            case 8:
                CpInvitationsData cpInvitationsData = (CpInvitationsData) obj;
                CpReceivedInvitationsViewModel cpReceivedInvitationsViewModel = (CpReceivedInvitationsViewModel) this.target;
                // The state change is handed to updateState as a DispatchingFunction of kind 4
                // that carries the data and the view model.
                cpReceivedInvitationsViewModel.updateState(new DispatchingFunction(4, cpInvitationsData, cpReceivedInvitationsViewModel));
                return result;
            case 9:
                State purchaseState = (State) obj;
                CrystalGameBuyDialogFragment crystalGameBuyDialogFragment = (CrystalGameBuyDialogFragment) this.target;
                // On success the local coin balance is reduced by the total cost, so a balance of
                // 100 and a cost of 30 leaves 70. The total is then recomputed and a refresh event
                // is posted on CrystalGameRefreshCrystalInfo.
                if (purchaseState instanceof State.Success) {
                    ToastUtils2.show(crystalGameBuyDialogFragment.getResources().getString(live.vopa.base.R$string.purchase_successful));
                    crystalGameBuyDialogFragment.setCoinBalance(crystalGameBuyDialogFragment.getCoinBalance() - crystalGameBuyDialogFragment.getTotalCost());
                    CrystalGameBuyDialogFragment.Companion.updateTotal(crystalGameBuyDialogFragment);
                    LiveEventBus.get("CrystalGameRefreshCrystalInfo", Boolean.TYPE).post(Boolean.TRUE);
                }
                return result;
            case 10:
                // The emitted number is a string resource id, resolved and shown as a toast.
                ToastUtils2.show(((DiamondCounterDialogFragment) this.target).getString(((Number) obj).intValue()));
                return result;
            case 11:
                GiftRecord giftRecord = (GiftRecord) obj;
                DiamondCounterViewModel diamondCounterViewModel = (DiamondCounterViewModel) this.target;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = diamondCounterViewModel.state;
                Object value;
                UiState7 diamondCounterUiState;
                // Compare-and-set loop: the copy is built from the value just read and stored only
                // if no other writer replaced it meanwhile; otherwise the loop rereads and
                // retries. The copy takes the session from a non-null gift record, or null.
                do {
                    value = stateFlow.getValue();
                    diamondCounterUiState = (UiState7) value;
                    diamondCounterUiState.getClass();
                } while (!stateFlow.compareAndSet(value, UiState7.copy(diamondCounterUiState, false, giftRecord != null ? giftRecord.session : null, null, null, false, 29)));
                return result;
            case 12:
                DiamondsUiState diamondsUiState = (DiamondsUiState) obj;
                DiamondsFragment diamondsFragment = (DiamondsFragment) this.target;
                diamondsFragment.setLoading(diamondsUiState.isLoading());
                WalletInfo walletInfo = diamondsUiState.getWalletInfo();
                // Each section updates only when its data is present, so a null walletInfo or
                // exchange config keeps the earlier text.
                if (walletInfo != null) {
                    androidx.viewbinding.ViewBinding rootViewHolder8 = diamondsFragment.getBinding();
                    rootViewHolder8.getClass();
                    TextView availableText = ((live.vopa.me.databinding.DiamondsFragmentBinding) rootViewHolder8).tvAvailableDiamond;
                    BigDecimal availableDiamond = walletInfo.getAvailableDiamond();
                    // A null available amount shows an empty string rather than zero.
                    availableText.setText(availableDiamond == null ? "" : AmountFormatter.format(availableDiamond));
                }
                ExchangeConfigBean exchangeConfigBean = diamondsUiState.getExchangeConfig();
                if (exchangeConfigBean != null) {
                    androidx.viewbinding.ViewBinding rootViewHolder9 = diamondsFragment.getBinding();
                    rootViewHolder9.getClass();
                    ((live.vopa.me.databinding.DiamondsFragmentBinding) rootViewHolder9).tvExchangeRatio.setText(diamondsFragment.getString(R$string.diamonds_exchange_ratio_format, exchangeConfigBean.getExchangeRatioText()));
                }
                long j = diamondsUiState.getExchangeSuccessCount();
                // Clears the amount input once per new success: 0 means no success yet, and a
                // count equal to the handled one was already processed. With counts 0, 1, 1, 2 the
                // field is cleared on the first 1 and on 2 only.
                if (j != 0 && j != diamondsFragment.getHandledSuccessCount()) {
                    diamondsFragment.setHandledSuccessCount(j);
                    androidx.viewbinding.ViewBinding rootViewHolder10 = diamondsFragment.getBinding();
                    rootViewHolder10.getClass();
                    Editable text = ((live.vopa.me.databinding.DiamondsFragmentBinding) rootViewHolder10).etExchangeAmount.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
                ExchangePreviewBean exchangePreviewBean = diamondsUiState.getExchangePreview();
                androidx.viewbinding.ViewBinding rootViewHolder11 = diamondsFragment.getBinding();
                rootViewHolder11.getClass();
                TextView textView2 = ((live.vopa.me.databinding.DiamondsFragmentBinding) rootViewHolder11).tvDeductionAmount;
                BigDecimal deductDiamond = exchangePreviewBean != null ? exchangePreviewBean.getDeductDiamond() : null;
                // A missing preview or deduction is shown as zero.
                if (deductDiamond == null) {
                    deductDiamond = BigDecimal.ZERO;
                }
                String plainText = AmountFormatter.format(deductDiamond);
                String string2 = diamondsFragment.getString(R$string.diamonds_deducted_amount_format, plainText);
                SpannableString spannableString = new SpannableString(string2);
                // Locates the formatted amount inside the full sentence so that only that part is
                // colored; a negative index means it was not found, and no span is set.
                Integer valueOf = Integer.valueOf(StringUtils.indexOf(string2, plainText, 0, false, 6));
                Integer num = valueOf.intValue() >= 0 ? valueOf : null;
                if (num != null) {
                    int intValue = num.intValue();
                    // The span runs from the found index over the amount's length, so an amount
                    // "12" found at 8 colors chars 8 to 10; flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D7BCFF")), intValue, plainText.length() + intValue, 33);
                }
                textView2.setText(spannableString);
                String exchangeRatioText = exchangePreviewBean != null ? exchangePreviewBean.getExchangeRatioText() : null;
                // A non-blank preview ratio overwrites the config ratio set above, so the preview
                // wins when both exist.
                if (exchangeRatioText != null && !StringUtils.isBlank(exchangeRatioText)) {
                    androidx.viewbinding.ViewBinding rootViewHolder12 = diamondsFragment.getBinding();
                    rootViewHolder12.getClass();
                    ((live.vopa.me.databinding.DiamondsFragmentBinding) rootViewHolder12).tvExchangeRatio.setText(diamondsFragment.getString(R$string.diamonds_exchange_ratio_format, exchangePreviewBean.getExchangeRatioText()));
                }
                androidx.viewbinding.ViewBinding rootViewHolder13 = diamondsFragment.getBinding();
                rootViewHolder13.getClass();
                TextView textView3 = ((live.vopa.me.databinding.DiamondsFragmentBinding) rootViewHolder13).tvAmountError;
                String reason = exchangePreviewBean != null ? exchangePreviewBean.getReason() : null;
                textView3.setText(reason != null ? reason : "");
                String shownReason = exchangePreviewBean != null ? exchangePreviewBean.getReason() : null;
                // 0 is View.VISIBLE and 8 is View.GONE, so the error line shows only for a
                // non-blank reason.
                textView3.setVisibility(shownReason != null && !StringUtils.isBlank(shownReason) ? 0 : 8);
                // Exchange stays disabled while loading, and also unless the preview reports
                // canExchange as exactly true; a null flag counts as false.
                diamondsFragment.setExchangeButtonEnabled((exchangePreviewBean != null ? Equality.areEqual(exchangePreviewBean.getCanExchange(), Boolean.TRUE) : false) && !diamondsUiState.isLoading());
                return result;
            case 13:
                ((EmojiViewModel) this.target).faceListState.setValue((State) obj);
                return result;
            case 14:
                WaveVolumeEvent wheatVolumeUpdate = (WaveVolumeEvent) obj;
                EmotionRoomFragment emotionRoomFragment = (EmotionRoomFragment) this.target;
                int i2 = emotionRoomFragment.seatMode;
                // seatMode 0 uses getWheat10Views and 1 uses getWheat20Views, and any other mode
                // ignores the update. The loop stops at the first view whose updateWaveVolume
                // returns true.
                if (i2 == 0) {
                    for (RoomDefaultWheatView roomDefaultWheatView : emotionRoomFragment.getWheat10Views()) {
                        if (roomDefaultWheatView.updateWaveVolume(wheatVolumeUpdate.volume, wheatVolumeUpdate.uid)) {
                            return result;
                        }
                    }
                } else if (i2 == 1) {
                    for (RoomDefaultWheatView roomDefaultWheatView2 : emotionRoomFragment.getWheat20Views()) {
                        if (roomDefaultWheatView2.updateWaveVolume(wheatVolumeUpdate.volume, wheatVolumeUpdate.uid)) {
                            return result;
                        }
                    }
                }
                return result;
            case 15:
                // The target is a suspending lambda. If it suspends, COROUTINE_SUSPENDED is passed
                // back so the caller suspends too; otherwise Unit is returned.
                Object invoke = ((Function2) this.target).invoke(obj, continuation);
                return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : result;
            case 16:
                // SlidingPaneLayout's own folding-feature collector of androidx.slidingpanelayout.widget.SlidingPaneLayout
                return result;
            case 17:
                State shareState = (State) obj;
                FriendShareListActivity friendShareListActivity = (FriendShareListActivity) this.target;
                // Success clears the friend list, shows a toast, posts on
                // live_bus_room_share_success and finishes the activity. Error only shows a toast.
                if (shareState instanceof State.Success) {
                    friendShareListActivity.friendList.clear();
                    ToastUtil.show(friendShareListActivity.getString(live.vopa.base.R$string.share_success));
                    LiveEventBus.get("live_bus_room_share_success", String.class).post("success");
                    friendShareListActivity.finish();
                }
                if (shareState instanceof State.Error) {
                    ToastUtils2.show(friendShareListActivity.getString(live.vopa.base.R$string.get_user_info_failed));
                }
                return result;
            case 18:
                ((GiftDialogViewModel) this.target).loading.setValue((State) obj);
                return result;
            case 19:
                // Success shows a toast and posts 0 on livedata_send_friend; other states do
                // nothing.
                if (((State) obj) instanceof State.Success) {
                    ToastUtils2.show(((GiftFriendFragment) this.target).getString(live.vopa.mall.R$string.mall_toast_gift_success));
                    LiveEventBus.get("livedata_send_friend").post(0);
                }
                return result;
            case 20:
                ((MainViewModel) this.target).loadingState.setValue((State) obj);
                return result;
            case 21:
                ((MeDynamicListViewModel) this.target).stateFlow.setValue((State) obj);
                return result;
            case 22:
                // The callback runs only on success; kind 22 and the default branch share this
                // pattern.
                if (((State) obj) instanceof State.Success) {
                    ((SettingChangeCallback) this.target).invoke();
                }
                return result;
            case 23:
                ((MinRoomViewModel) this.target).isLoading.setValue((State) obj);
                return result;
            case 24:
                ((NoMoneyViewModel) this.target).balance.setValue((State) obj);
                return result;
            case 25:
                GameEvent gameEvent = (GameEvent) obj;
                PlayGameDialogFragment playGameDialogFragment = (PlayGameDialogFragment) this.target;
                // Handles three event kinds: an error message shown as a toast, an H5 game launch,
                // and a dismiss. Any other event leads to Unreachable.fail and a null return.
                if (gameEvent instanceof GameErrorEvent) {
                    ToastUtils2.show(((GameErrorEvent) gameEvent).msg);
                } else {
                    if (!(gameEvent instanceof OpenH5GameParams)) {
                        if (!Equality.areEqual(gameEvent, GameDismissEvent.INSTANCE)) {
                            Unreachable.fail();
                            return null;
                        }
                        playGameDialogFragment.dismissAllowingStateLoss();
                        return result;
                    }
                    OpenH5GameParams openH5GameParams = (OpenH5GameParams) gameEvent;
                    GameRespBean gameResp = openH5GameParams.gameResp;
                    String gameMode = openH5GameParams.gameMode;
                    String roomId = openH5GameParams.roomId;
                    // The H5 dialog receives the game response, mode, room id and this dialog's
                    // role as arguments. It is shown through showDialogFragmentOnce, and then this
                    // dialog dismisses itself.
                    int i3 = playGameDialogFragment.role;
                    GameH5DialogFragment gameH5DialogFragment = new GameH5DialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("gameResp", gameResp);
                    bundle.putString("gameMode", gameMode);
                    bundle.putString("roomId", roomId);
                    bundle.putInt("role", i3);
                    gameH5DialogFragment.setArguments(bundle);
                    CommonUtils2.showDialogFragmentOnce(gameH5DialogFragment, null);
                    playGameDialogFragment.dismissAllowingStateLoss();
                }
                return result;
            case 26:
                State gamesState = (State) obj;
                kotlinx.coroutines.flow.MutableStateFlow gamesFlow = ((PlayGameViewModel) this.target).uiState;
                // Loading copies in only the show flag, Success sorts and stores the list, and
                // Error stores the message; any other State leaves the flow untouched.
                if (gamesState instanceof State.Loading) {
                    GameListUiState gameListUiState = (GameListUiState) gamesFlow.getValue();
                    State.Loading loading = (State.Loading) gamesState;
                    gamesFlow.setValue(GameListUiState.copy(gameListUiState, loading.getShow(), false, null, null, null, 30));
                } else if (gamesState instanceof State.Success) {
                    List list = (List) ((State.Success) gamesState).getData();
                    Iterable iterable = list;
                    // A null data list is treated as empty, which produces the "No games
                    // available" message.
                    if (list == null) {
                        iterable = EmptyList.INSTANCE;
                    }
                    SortComparator2 sortComparator2 = new SortComparator2(25);
                    // Sort order is SortComparator2 of kind 25 first, then ascending getOrder,
                    // with ascending getId as the final tie-breaker.
                    java.util.Comparator<Object> keyComparator = ((java.util.Comparator<Object>) sortComparator2).thenComparingInt(item -> ((live.vopa.game.play.bean.PlayGameItem) item).getOrder());
                    List sortedGames = kotlin.collections.CollectionsKt.sortedWith(iterable, keyComparator.thenComparingInt(item -> ((live.vopa.game.play.bean.PlayGameItem) item).getId()));
                    GameListUiState gameListUiState2 = (GameListUiState) gamesFlow.getValue();
                    gamesFlow.setValue(GameListUiState.copy(gameListUiState2, false, false, sortedGames, null, sortedGames.isEmpty() ? "No games available" : null, 2));
                } else if (gamesState instanceof State.Error) {
                    GameListUiState gameListUiState3 = (GameListUiState) gamesFlow.getValue();
                    State.Error error = (State.Error) gamesState;
                    // The raw message may be null; the second read replaces null with the fallback
                    // text, so the two slots can differ.
                    String message = error.getE().getMessage();
                    String message2 = error.getE().getMessage();
                    if (message2 == null) {
                        message2 = "No games available";
                    }
                    gamesFlow.setValue(GameListUiState.copy(gameListUiState3, false, false, null, message, message2, 6));
                }
                return result;
            case 27:
                ProfileState uiState2 = (ProfileState) obj;
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                UserHomeResp userInfo = uiState2.getUserInfo();
                boolean isLoading = uiState2.isLoading();
                // Layout precedence: present user info shows content even if an error or loading
                // is also set. Otherwise an error message shows the error view, and otherwise
                // loading shows the spinner. With none of these, the layout is left as it was.
                if (userInfo != null) {
                    androidx.viewbinding.ViewBinding rootViewHolder14 = profileFragment.binding;
                    rootViewHolder14.getClass();
                    ((ProfileFragmentBinding) rootViewHolder14).profileStateLayout.showContent();
                } else if (uiState2.getErrorMessage() != null) {
                    androidx.viewbinding.ViewBinding rootViewHolder15 = profileFragment.binding;
                    rootViewHolder15.getClass();
                    ((ProfileFragmentBinding) rootViewHolder15).profileStateLayout.showError();
                } else if (isLoading) {
                    androidx.viewbinding.ViewBinding rootViewHolder16 = profileFragment.binding;
                    rootViewHolder16.getClass();
                    ((ProfileFragmentBinding) rootViewHolder16).profileStateLayout.showLoading();
                }
                // The loading flag reaches the fragment only once user info exists, while
                // bindUserInfo runs on every state.
                if (uiState2.getUserInfo() != null) {
                    profileFragment.setLoading(isLoading);
                }
                profileFragment.bindUserInfo(uiState2);
                return result;
            case 28:
                kotlin.Unit unit = (kotlin.Unit) obj;
                RecommendRoomFragment recommendRoomFragment = (RecommendRoomFragment) this.target;
                androidx.viewbinding.ViewBinding rootViewHolder17 = recommendRoomFragment.getBinding();
                rootViewHolder17.getClass();
                ((RecommendRoomBinding) rootViewHolder17).refreshLayout.finishRefresh(true);
                return result;
            default:
                // Every kind without its own case lands here and invokes the ActionInvoker only on
                // State.Success.
                if (((State) obj) instanceof State.Success) {
                    ((ActionInvoker) this.target).invoke();
                }
                return result;
        }
    }
}

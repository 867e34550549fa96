/*
 * Bundles seventeen two-argument behaviors into one Function2, picked by kind and applied to
 * target. Kinds 0 and 13 resize panels when the keyboard changes, and kinds 1, 3 to 6, 8 and 10
 * turn a view-model state into a copied one. Kind 2 saves a reward choice and updates a state
 * flow, kinds 7, 9 and 11 forward to callbacks, and kind 12 looks up a gift seat. Kind 15 and
 * every kind above 15 search a CharSequence for delimiters and return a Pair of start and length,
 * or null. first and second must have the types their branch casts them to, or a
 * ClassCastException follows.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.flow.internal.SafeCollector;

import live.vopa.biz.cp.CpGiftReward;
import live.vopa.biz.cp.gift.CpGiftBlockedException;
import live.vopa.biz.cp.invitation.CpInvitationInbox;
import live.vopa.biz.cp.invitation.CpInvitationRejectedException;
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel;
import live.vopa.core.ui.state.LoadStatus;
import live.vopa.cp.dialog.invitation.CpInvitationContacts;
import live.vopa.cp.dialog.invitation.CpInvitationViewModel;
import live.vopa.cp.introduction.CpIntroductionViewModel;
import live.vopa.cp.presentation.CpViewModel;
import live.vopa.cp.upgrade.CpUpgradeViewModel;
import live.vopa.feature.profile.presentation.ProfileState;
import live.vopa.feature.profile.presentation.ProfileViewModel;
import live.vopa.news.activity.ChatActivity;
import live.vopa.news.viewmodel.ChatViewModel;
import live.vopa.room.gift.contacts.GiveGiftViewModel;
import live.vopa.room.home.effect.RoomEffectFragment;
import live.vopa.index.rank.fragment.RankingFriendDialogController;

public final class CpActionHandler implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the branch in invoke. Values 0 through 15 have their own cases, and any other value,
     * negative ones included, takes the delimiter-list search.
     */
    public final int kind;
    /**
     * Its meaning depends on kind. It may be an activity, fragment, controller, callback or view
     * model, a WeakReference to a CpContentController, a char array of delimiters, or a List of
     * delimiter strings.
     */
    public final Object target;

    public CpActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Side-effect branches return Unit. Reducer branches return a new state built from the state
     * passed in. The two search branches return a Pair, or null when nothing matches.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        Relationship relationship = null;
        CpRelation relation = null;
        // result is both the null return of the search branches and, in kinds 1 and 10, the marker
        // that a relation was found.
        Object result = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ChatActivity activity = (ChatActivity) target;
                    boolean booleanValue = (Boolean) first;
                    int intValue = (Integer) second;
                    // Only an open panel with a positive height is applied. (true, 320) stores 320
                    // in panelHeight and calls updatePanelHeight(320), while (false, 320) or
                    // (true, 0) changes nothing.
                    if (booleanValue && intValue > 0) {
                        activity.panelHeight = intValue;
                        activity.updatePanelHeight(intValue);
                    }
                    return unitResult;
                }
            case 1:
                {
                    ChatViewModel model = (ChatViewModel) target;
                    UiState8 state = (UiState8) first;
                    CpSummary summary = (CpSummary) second;
                    // Here and in the other branches, the getClass calls throw
                    // NullPointerException on a null argument before any state is built.
                    state.getClass();
                    summary.getClass();
                    CpRelation relationInfo = summary.relation;
                    if (relationInfo != null) {
                        // The latest level update pushed to the invitation inbox is applied to the
                        // relation before it goes into the copied summary.
                        relation = CpRelation.withLevelUpdate(relationInfo, CpInvitationInbox.INSTANCE.state.getValue().levelUpdate);
                        result = relation;
                    }
                    // With no relation the summary gets a null relation and the time argument
                    // falls back to 1L. Otherwise it is the days since the relation started, by
                    // currentTimeProvider.
                    return UiState8.copyWith(state, CpSummary.copy(summary, relation), LoadStatus.SUCCESS, false, result != null ? CpRelation.togetherDays(relation, ((Number) model.currentTimeProvider.invoke()).longValue()) : 1L, null, 41);
                }
            case 2:
                {
                    Reference reference = (WeakReference) target;
                    // Unboxing throws NullPointerException on a null level. levelId stays boxed
                    // because it is the key in the selected-rewards map.
                    Integer levelId = (Integer) first;
                    int intValue = levelId;
                    String giftKey = (String) second;
                    giftKey.getClass();
                    CpContentController holder = (CpContentController) reference.get();
                    // The holder is held weakly. Once it is collected, or when it has no
                    // viewModel, the call does nothing and returns Unit.
                    if (holder != null) {
                        CpViewModel viewModel = holder.viewModel;
                        if (viewModel != null) {
                            // stateFlow is read here only to check the current rewards. The write
                            // happens later, in the retry loop.
                            kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.stateFlow;
                            CpRewardsState listState = ((CpState) stateFlow.getValue()).getRewards();
                            // Continues only after the rewards have loaded and only when the key
                            // differs from the level's current pick, so choosing the already
                            // selected gift again does nothing.
                            if (listState.getStatus() == LoadStatus.SUCCESS && !Equality.areEqual(listState.getSelected().get(levelId), giftKey)) {
                                // Finds the first tier whose level equals levelId. With no such
                                // tier, nothing is saved.
                                Iterator iterator = ((Iterable) listState.getTiers()).iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (((CpRewardLevel) candidate).level != intValue);
                                CpRewardLevel level = (CpRewardLevel) candidate;
                                if (level == null) {
                                    return unitResult;
                                }
                                ArrayList rewards = level.rewards;
                                // A tier with no rewards can never match, so it returns early.
                                if (rewards.isEmpty()) {
                                    return unitResult;
                                }
                                Iterator rewardIterator = rewards.iterator();
                                // The key must belong to one of that tier's rewards. Key "a"
                                // against rewards keyed "b" and "c" returns Unit without saving.
                                do {
                                    if (!rewardIterator.hasNext()) {
                                        return unitResult;
                                    }
                                } while (!Equality.areEqual(((CpGiftReward) rewardIterator.next()).getKey(), giftKey));
                                // Saves the choice before the flow is updated, under "reward_"
                                // plus the level, so level 3 gives "reward_3".
                                viewModel.getSavedStateHandle().set("reward_" + intValue, giftKey);
                                Object previous;
                                CpState chatState;
                                CpRewardsState listState1;
                                // Re-reads the state on every pass and repeats until stateFlow.g
                                // returns true for the value just read and the copy built from it.
                                // Only the levelId entry of the selected rewards is replaced.
                                do {
                                    Object current;
                                    previous = current = stateFlow.getValue();
                                    chatState = (CpState) current;
                                    chatState.getClass();
                                    listState1 = chatState.getRewards();
                                } while (!stateFlow.compareAndSet(previous, chatState.withRewards(listState1.withSelected(kotlin.collections.MapsKt.plus(listState1.getSelected(), new Pair<>(levelId, giftKey))))));
                                return unitResult;
                            }
                        }
                    }
                    return unitResult;
                }
            case 3:
                {
                    CpIntroductionViewModel model = (CpIntroductionViewModel) target;
                    CpIntroductionUiState state = (CpIntroductionUiState) first;
                    CpOverview input = (CpOverview) second;
                    state.getClass();
                    input.getClass();
                    model.getClass();
                    // After null checks on both arguments and on the model, buildState produces
                    // the whole new state.
                    return model.buildState(state, input);
                }
            case 4:
                {
                    CpInvitationViewModel model = (CpInvitationViewModel) target;
                    CpInvitationUiState state = (CpInvitationUiState) first;
                    Exception e = (Exception) second;
                    state.getClass();
                    e.getClass();
                    boolean rejected = e instanceof CpInvitationRejectedException;
                    // A rejection that needs a recharge gives RECHARGE_REQUIRED. Otherwise the
                    // "submission_started" flag decides, so the same network error yields FAILED
                    // before the flag is TRUE and UNKNOWN after.
                    CpInvitationContacts.SubmissionStatus status = rejected && ((CpInvitationRejectedException) e).rechargeRequired ? CpInvitationContacts.SubmissionStatus.RECHARGE_REQUIRED : !Equality.areEqual(model.getSavedStateHandle().get("submission_started"), Boolean.TRUE) ? CpInvitationContacts.SubmissionStatus.FAILED : CpInvitationContacts.SubmissionStatus.UNKNOWN;
                    Throwable cause;
                    if (rejected) {
                        cause = (CpInvitationRejectedException) e;
                    }
                    else {
                        cause = null;
                    }
                    String message;
                    // Only a rejection supplies the error text. A null or blank message, or any
                    // other exception type, leaves the message null.
                    if (cause == null || (message = cause.getMessage()) == null || StringUtils.isBlank(message)) {
                        message = null;
                    }
                    // Every field except the submission status and the message is carried over
                    // from the current state.
                    return state.copy(state.getReceivedInvitation(), state.getLoadStatus(), state.getSelectedIndex(), state.isSelectable(), status, state.getResponseStatus(), state.getRemainingSeconds(), state.getExpiryText(), message, state.isCoverVisible(), state.isClosed(), state.isFinished());
                }
            case 5:
                {
                    CpUpgradeViewModel model = (CpUpgradeViewModel) target;
                    CpUpgradeUiState state = (CpUpgradeUiState) first;
                    List<CpUpgradeRewardEntry> request = (List<CpUpgradeRewardEntry>) second;
                    state.getClass();
                    UpgradeInfo upgrade = model.getUpgradeInfo();
                    CpUpgradeUiState newState;
                    // Without upgrade info the state is replaced by a fresh CpUpgradeUiState, and
                    // the reward rows are ignored.
                    if (upgrade == null) {
                        LoadStatus status = LoadStatus.INITIAL;
                        newState = new CpUpgradeUiState();
                    }
                    else {
                        // With upgrade info, a SUCCESS copy of the current fields goes to
                        // applyUpgrade together with the reward rows and the upgrade info, and its
                        // result becomes the new state.
                        newState = CpUpgradeViewModel.applyUpgrade(new CpUpgradeUiState(LoadStatus.SUCCESS, state.upgrade, state.me, state.partner, state.rewards, state.selectedTarget, state.inProgress), request, upgrade);
                    }
                    return newState;
                }
            case 6:
                {
                    CpViewModel model = (CpViewModel) target;
                    CpState state = (CpState) first;
                    List<CpRewardLevel> items = (List<CpRewardLevel>) second;
                    state.getClass();
                    items.getClass();
                    LoadStatus status = LoadStatus.SUCCESS;
                    // The loaded levels replace the rewards tab; the reward picked earlier for
                    // each level is restored from savedStateHandle ("reward_<level>"), and a level
                    // never picked stays without one.
                    Map<Integer, String> selected = model.restoreSelections(items);
                    return state.withLoadedRewards(items, selected);
                }
            case 7:
                ((FileDownloadCallback) target).onProgress((Long) first, (Long) second);
                return unitResult;
            case 8:
                {
                    GiveGiftViewModel model = (GiveGiftViewModel) target;
                    UiState3 state = (UiState3) first;
                    Exception e = (Exception) second;
                    state.getClass();
                    e.getClass();
                    // The "cp_send_started" entry counts as set only when it is exactly
                    // Boolean.TRUE. An absent or false entry reads as not started.
                    boolean sendStarted = Equality.areEqual(model.savedStateHandle.get("cp_send_started"), Boolean.TRUE);
                    // cpStatus becomes ERROR only when no send had started and the exception is
                    // neither a CpGiftBlockedException nor a CpInvitationRejectedException.
                    // Otherwise the previous cpStatus stays. sendStarted is also passed into the
                    // copy.
                    return UiState3.copyWithChanges(state, false, null, null, null, null, 0, 0, null, false, false, false, null, null, null, null, 0, false, null, !sendStarted && !(e instanceof CpGiftBlockedException) && !(e instanceof CpInvitationRejectedException) ? LoadStatus.ERROR : state.cpStatus, null, null, sendStarted, 3538943);
                }
            case 9:
                {
                    FeedCallback callback = (FeedCallback) target;
                    String action = (String) first;
                    String value = (String) second;
                    action.getClass();
                    value.getClass();
                    // Only the "confirm" action reaches the callback, with value as its argument.
                    // Any other action is dropped, and a null action or value throws before that.
                    if (action.equals("confirm")) {
                        callback.invoke(value);
                    }
                    return unitResult;
                }
            case 10:
                {
                    ProfileViewModel model = (ProfileViewModel) target;
                    ProfileState state = (ProfileState) first;
                    CpOverview overview = (CpOverview) second;
                    state.getClass();
                    overview.getClass();
                    LoadStatus status = LoadStatus.SUCCESS;
                    CpRelation relationInfo = overview.relation;
                    if (relationInfo != null) {
                        // The same level update as the chat summary's, read through the view
                        // model's cpInvitations.
                        relation = CpRelation.withLevelUpdate(relationInfo, model.cpInvitations.getValue().levelUpdate);
                        result = relation;
                    }
                    // Without a relation, the overview is copied with a null relation. In both
                    // cases the profile state receives it with status SUCCESS.
                    return state.withCp(status, CpOverview.copy(overview, relation));
                }
            case 11:
                {
                    RankingFriendDialogController controller = (RankingFriendDialogController) target;
                    String action = (String) first;
                    CoreDialogUserUiModel model = (CoreDialogUserUiModel) second;
                    action.getClass();
                    model.getClass();
                    if (action.equals("confirm")) {
                        // On "confirm", the three controller suppliers run left to right:
                        // onSecondaryClick, onCancelClick, then onSearchRetry. Their String,
                        // Integer and Long results go to listenerFactory along with the user's id
                        // and the model.
                        controller.listenerFactory.invoke((String) controller.onSecondaryClick.invoke(), model.getUserId(), (Integer) controller.onCancelClick.invoke(), (Long) controller.onSearchRetry.invoke(), model);
                    }
                    return unitResult;
                }
            case 12:
                {
                    RoomEffectFragment fragment = (RoomEffectFragment) target;
                    RoomLuckyGiftLaunchState animation = (RoomLuckyGiftLaunchState) first;
                    PointF point = (PointF) second;
                    // A null animation or point throws NullPointerException here, before the
                    // locator is called. The receiver's seat is found by user id alone.
                    animation.getClass();
                    point.getClass();
                    // The locator's result is returned as it is, so this kind returns whatever
                    // locateSeat gives rather than Unit.
                    return fragment.getGiftSeatLocator().locateSeat(animation.getUserId(), null, point);
                }
            case 13:
                {
                    RoomInputDialogFragment dialog = (RoomInputDialogFragment) target;
                    boolean booleanValue = (Boolean) first;
                    int intValue = (Integer) second;
                    // As in kind 0, only an open panel with a positive height counts, so (false,
                    // 300) leaves everything as it is.
                    if (booleanValue && intValue > 0) {
                        View view = dialog.getInputBinding().view1;
                        // inputMode remembers the last height applied, so a repeated height is
                        // skipped. The layout params are reassigned only when their height
                        // differs, which avoids a needless relayout. For example, 300 and then 300
                        // resizes view1 once.
                        if (intValue > 0 && intValue != dialog.inputMode) {
                            dialog.inputMode = intValue;
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            if (layoutParams.height != intValue) {
                                layoutParams.height = intValue;
                                view.setLayoutParams(layoutParams);
                            }
                        }
                    }
                    return unitResult;
                }
            case 14:
                // kotlinx.coroutines' SafeCollector context check fold (library internals, merged in by R8)
                return unitResult;
            case 15:
                {
                    char[] delimiters = (char[]) target;
                    CharSequence sequence = (CharSequence) first;
                    int intValue = (Integer) second;
                    sequence.getClass();
                    // Finds the first delimiter char at or after the start index. A hit at i gives
                    // Pair(i, 1) and a miss gives null, so delimiters ',' and ';' in "a;b" from 0
                    // give (1, 1).
                    int index = StringUtils.indexOfAny(sequence, delimiters, intValue, false);
                    if (index >= 0) {
                        Integer start = index;
                        Integer matchLength = 1;
                        result = new Pair<>(start, matchLength);
                    }
                    return result;
                }
            default:
                {
                    // Each element is cast to String when it is reached, so a non-String delimiter
                    // throws ClassCastException.
                    List delimiters = (List) target;
                    CharSequence sequence = (CharSequence) first;
                    int intValue = (Integer) second;
                    sequence.getClass();
                    Collection collection = (Collection) delimiters;
                    Pair pair;
                    l3: {
                        // A single delimiter goes straight to StringUtils.indexOf and is returned
                        // with its index. With no delimiters or with several, the positions are
                        // scanned in order instead.
                        if (collection.size() == 1) {
                            String delimiter = (String) kotlin.collections.CollectionsKt.single((Iterable) collection);
                            int index = StringUtils.indexOf(sequence, delimiter, intValue, false, 4);
                            if (index >= 0) {
                                Integer integer = index;
                                pair = new Pair<>(integer, delimiter);
                            } else {
                                pair = null;
                            }
                        } else {
                            Object companion = kotlin.ranges.IntRange.Companion;
                            // A negative start is clamped to 0. The range runs to length
                            // inclusive, so the end of the text is tried too, where only an empty
                            // delimiter can match. A start beyond length gives an empty range and
                            // null.
                            if (intValue < 0) {
                                intValue = 0;
                            }
                            int length = sequence.length();
                            kotlin.ranges.IntProgression progression = new kotlin.ranges.IntRange(intValue, length);
                            boolean isString = sequence instanceof String;
                            int step = progression.getStep();
                            int last = progression.getLast();
                            // Strings are matched with String.regionMatches, and other
                            // CharSequences with StringUtils.regionMatches. Both loops walk the
                            // positions the same way.
                            if (isString) {
                                if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                                    while (true) {
                                        // At each position the delimiters are tried in list order,
                                        // and the first match wins even if a longer one also
                                        // matches. ["a", "ab"] on "xab" gives index 1 with "a". An
                                        // empty list scans every position and returns null.
                                        Iterator iterator = ((Iterable) collection).iterator();
                                        Object candidate;
                                        String delimiter;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            delimiter = (String) candidate;
                                        } while (!delimiter.regionMatches(0, (String) sequence, intValue, delimiter.length()));
                                        String found = (String) candidate;
                                        if (found != null) {
                                            Integer integer = intValue;
                                            pair = new Pair<>(integer, found);
                                            break l3;
                                        }
                                        // Checking last before adding step keeps the index from
                                        // moving past the end of the range.
                                        if (intValue == last) {
                                            break;
                                        }
                                        intValue += step;
                                    }
                                    pair = null;
                                } else {
                                    pair = null;
                                }
                            } else if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                                while (true) {
                                    Iterator iterator = ((Iterable) collection).iterator();
                                    Object candidate;
                                    String delimiter;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                    } while (!StringUtils.regionMatches(delimiter, 0, sequence, intValue, delimiter.length(), false));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer integer = intValue;
                                        pair = new Pair<>(integer, found);
                                        break l3;
                                    }
                                    if (intValue == last) {
                                        break;
                                    }
                                    intValue += step;
                                }
                                pair = null;
                            } else {
                                pair = null;
                            }
                        }
                    }
                    // Turns (index, delimiter) into (index, delimiter length), the same
                    // start-and-length shape as kind 15. "ab" found at 4 gives (4, 2).
                    if (pair != null) {
                        Object start = pair.getFirst();
                        Integer integer = ((String) pair.getSecond()).length();
                        result = new Pair<>(start, integer);
                    }
                    return result;
                }
        }
    }
}

/*
 * Holds the diamond counter sheet's state and sends its server requests. The constructor seeds a
 * UiState7 from manager status, any session PushCounterStore holds for this user and room, and the
 * stored custom minutes. It then launches a collecting coroutine and, for a known room, a refresh.
 * Start, duration, clear and end requests all go through submit, which refuses while a request is
 * pending and sets the submitting flag before launching the call, so only one request runs at a
 * time.
 */
package live.vopa.room.counter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import live.vopa.base.manager.RoomManager;
import live.vopa.core.common.preferences.MicSeatPreferences;

import unnamed.AppUtils2;
import unnamed.CounterDurations;
import unnamed.CoroutineLauncher;
import unnamed.DiamondCounterRepository;
import unnamed.GiftRecord;
import unnamed.PreferenceHolder;
import unnamed.PushCounterStore;
import unnamed.SessionInfo;
import unnamed.StateFlowFactory;
import unnamed.UiState7;

public final class DiamondCounterViewModel extends ViewModel {
    public final MicSeatPreferences preferences;
    public final MutableStateFlow state;
    public final DiamondCounterRepository config;
    public final Channel commands;
    public final Flow commandFlow;
    public final String roomId;
    public final long userId;
    public final StateFlow uiState;

    public DiamondCounterViewModel(String str, long j) {
        DiamondCounterRepository values = DiamondCounterRepository.Companion.getInstance();
        MicSeatPreferences micSeatPreferences = PreferenceHolder.preferences;
        // Both dependencies are checked for null up front through getClass.
        values.getClass();
        micSeatPreferences.getClass();

        this.roomId = str;
        this.userId = j;
        this.config = values;
        this.preferences = micSeatPreferences;
        boolean isManager = RoomManager.isManager();
        PushCounterStore pushCounterStore = PushCounterStore.INSTANCE;
        // A stored entry restores a session that was already running before this view model
        // existed; without one, runningTask starts as null.
        GiftRecord findEntry = PushCounterStore.findEntry(j, str);
        SessionInfo sessionInfo = findEntry != null ? findEntry.session : null;
        int intValue = micSeatPreferences.getDiamondCounterCustomMinutes();
        List presets = CounterDurations.options;
        // Stored custom minutes are only used within 1..1440.
        this.state = StateFlowFactory.create(new UiState7(isManager, sessionInfo, 6, (1 <= intValue && intValue < 1441) ? Integer.valueOf(intValue) : null, false));
        this.uiState = FlowKt.asStateFlow(this.state);
        this.commands = AppUtils2.createChannel(-2, 6, null);
        // receiveAsFlow hands each sent command to a single collector, so commands are not
        // replayed to later subscribers.
        this.commandFlow = FlowKt.receiveAsFlow(this.commands);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new DiamondCounterViewModel$1(this, null), 3);
        // Without a room id no refresh is launched, and submit also refuses later because it needs
        // the room id.
        if (str == null) {
            return;
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new DiamondCounterViewModel$refresh$1(this, str, null), 3);
    }

    public static void submit(
        DiamondCounterViewModel diamondCounterViewModel,
        String str,
        Integer num,
        Integer num2,
        Function2 function2,
        int i
    ) {
        // Bits of i blank out optional arguments: bit 2 drops the message num and bit 4 drops
        // num2. Callers here pass 4, so the message is kept and num2 becomes null.
        Integer num3 = 2 == (i & 2) ? null : num;
        Integer num4 = (i & 4) != 0 ? null : num2;
        StateFlow delegatingFlow = diamondCounterViewModel.uiState;
        String str2 = diamondCounterViewModel.roomId;
        // Nothing is sent without a room, without manage rights, or while an earlier request is
        // still in flight, so a double tap cannot send twice.
        if (str2 == null || !((UiState7) delegatingFlow.getValue()).canManage || ((UiState7) delegatingFlow.getValue()).isSubmitting) {
            return;
        }
        MutableStateFlow gVar = diamondCounterViewModel.state;
        Object value;
        UiState7 uiState7;
        // The compare-and-set loop retries against the latest value, so a concurrent state update
        // is not overwritten; the copy sets the submitting flag checked above.
        do {
            value = gVar.getValue();
            uiState7 = (UiState7) value;
            uiState7.getClass();
        } while (!gVar.compareAndSet(value, UiState7.copy(uiState7, false, null, null, null, true, 15)));

        // The coroutine receives the request lambda, the room id to call it with, the message, the
        // key name and this view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(diamondCounterViewModel), null, null, new DiamondCounterViewModel$submit$2(function2, str2, num3, str, num4, diamondCounterViewModel, null), 3);
    }

    /** Clears the running session's counts (confirmed on the sheet); without one nothing is sent. */
    public final void clear() {
        // Reading the session here fixes the key that is sent, even if runningTask changes before
        // the request runs.
        SessionInfo task = ((UiState7) this.uiState.getValue()).runningTask;
        if (task == null) {
            return;
        }
        submit(this, "clear", live.vopa.base.R.string.diamond_counter_cleared, null,
                (roomId, continuation) -> this.config.clear(task.key, (String) roomId, (kotlin.coroutines.Continuation) continuation), 4);
    }

    /** Ends the running session early (confirmed on the sheet); without one nothing is sent. */
    public final void end() {
        SessionInfo task = ((UiState7) this.uiState.getValue()).runningTask;
        if (task == null) {
            return;
        }
        // End passes no message, unlike clear and duration updates.
        submit(this, "end", null, null,
                (roomId, continuation) -> this.config.end((String) roomId, this.userId, task.key, (kotlin.coroutines.Continuation) continuation), 4);
    }
}

/*
 * Watches a stream of pairs whose first value is a numeric key and keeps ChatViewModel's CP data
 * in step with it. A new key restarts the CP summary task, resets cpUiState and refreshes. The
 * same key only refreshes when no load is running.
 */
package live.vopa.news.viewmodel;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.core.ui.state.LoadStatus;

import unnamed.CpSummary;
import unnamed.UiState8;
import unnamed.ValueEmitter;
import unnamed.kj6;
import kotlin.coroutines.Continuation;

public final class ChatCpStatusCollector implements ValueEmitter {
    public final ChatViewModel chatViewModel;

    public ChatCpStatusCollector(ChatViewModel chatViewModel) {
        this.chatViewModel = chatViewModel;
    }
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair pair = (Pair) obj;
        long longValue = ((Number) pair.a).longValue();
        ChatViewModel chatViewModel = this.chatViewModel;
        long previousKey = chatViewModel.cpKey;
        MutableStateFlow uiState = chatViewModel.cpUiState;
        boolean changed = longValue != previousKey;
        // Stored before the branch, so the next emission is compared against this key.
        chatViewModel.cpKey = longValue;
        if (changed) {
            // Key changed: restart the summary task and reset the CP state
            chatViewModel.runTask(ChatViewModel.ChatTask.CP_HOME, new ChatViewModel$startCpSummary$3$1$2$1(2, null));
            Object value;
            UiState8 state;
            // Retries until compareAndSet succeeds, so a write made elsewhere between the read and
            // the set is not overwritten by a stale copy.
            do {
                value = uiState.getValue();
                state = (UiState8) value;
                state.getClass();
            } while (!uiState.compareAndSet(value, UiState8.copyWith(state, new CpSummary(null, null, false, 7), null, false, 0L, LoadStatus.INITIAL, 29)));
        }
        // After a reset the status is normally INITIAL, so a refresh follows. With the same key
        // twice, say 5 then 5, the refresh is skipped only while the status is LOADING.
        if (changed || ((UiState8) uiState.getValue()).status != LoadStatus.LOADING) {
            chatViewModel.refreshCpState();
        }
        return kj6.a;
    }
}

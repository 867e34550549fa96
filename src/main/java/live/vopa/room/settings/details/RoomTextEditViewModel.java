/*
 * Edits one text field of a room, either the name or the playing text, and keeps the typed draft
 * in the saved state handle. The initial state is built from that handle. onTextChanged then
 * updates the text, and save validates it, marks the state as saving and hands the captured state
 * to runSave in the view model scope. Both entry points do nothing once released is set or while a
 * save is running or done.
 */
package live.vopa.room.settings.details;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.R;
import live.vopa.biz.room.settings.RoomTextField;
import live.vopa.biz.room.settings.RoomSettingsSession;
import live.vopa.core.ui.viewmodel.MviViewModel;

import unnamed.CoroutineLauncher;
import unnamed.Equality;
import unnamed.RoomEditPlayState;
import unnamed.StringUtils;

public final class RoomTextEditViewModel extends MviViewModel<RoomEditPlayState, RoomTextEditEvent> {
    public final RoomSettingsSession roomIdentity;
    public final SavedStateHandle savedState;
    public boolean released;

    public RoomTextEditViewModel(SavedStateHandle savedStateHandle) {
        super(initialState(savedStateHandle));
        this.savedState = savedStateHandle;
        this.roomIdentity = new RoomSettingsSession((String) savedStateHandle.get("roomId"));
        // The session's room id is written back, so a recreated instance starts with the same
        // room.
        savedStateHandle.set("roomId", this.roomIdentity.getRoomId());
    }

    // Picks the edited field and restores its text, cut to the field's length limit
    private static RoomEditPlayState initialState(SavedStateHandle savedStateHandle) {
        savedStateHandle.getClass();
        // The field is PLAYING when "field" equals "PLAYING" or when a "playing" key exists at
        // all, even with a null value; otherwise it is NAME.
        boolean isPlaying = Equality.areEqual(savedStateHandle.get("field"), "PLAYING");
        RoomTextField field = !isPlaying && !savedStateHandle.contains("playing") ? RoomTextField.NAME : RoomTextField.PLAYING;
        // Text is taken from the saved draft first, then "text", then the field's own key
        // ("roomName" or "playing"), and is empty if none of these is set.
        String text = (String) savedStateHandle.get("draft");
        if (text == null) {
            text = (String) savedStateHandle.get("text");
            if (text == null) {
                text = (String) savedStateHandle.get(field == RoomTextField.NAME ? "roomName" : "playing");
            }
            if (text == null) {
                text = "";
            }
        }
        int maxLength = field.maxLength;
        // Example: a 30-char text with a limit of 20 keeps its first 20 chars; if the 20th is a
        // high surrogate, 19 remain.
        if (text.length() > maxLength) {
            text = StringUtils.takeFirst(maxLength, text);
            // Don't leave half of a surrogate pair at the end
            if (Character.isHighSurrogate(StringUtils.lastChar(text))) {
                text = StringUtils.dropLastChar(text);
            }
        }
        return new RoomEditPlayState(field, text, false, false, false, null, R.string.request_failed);
    }

    public final void onTextChanged(String text) {
        RoomEditPlayState currentUpdate;
        if (this.released) {
            return;
        }
        MutableStateFlow stateFlow = this.state;
        // Ignored while saving or once saved, so the state keeps the text being saved.
        if (((RoomEditPlayState) stateFlow.getValue()).saving || ((RoomEditPlayState) stateFlow.getValue()).saved) {
            return;
        }
        // The draft goes to the handle first; initialState reads "draft" before any other key.
        this.savedState.set("draft", text);
        Object obj;
        do {
            obj = stateFlow.getValue();
            currentUpdate = (RoomEditPlayState) obj;
            currentUpdate.getClass();
        } while (!stateFlow.compareAndSet(obj, RoomEditPlayState.copy(currentUpdate, text, false, false, null, 0, 77)));
    }

    public final void save() {
        Integer errorRes;
        RoomEditPlayState currentUpdate;
        MutableStateFlow stateFlow = this.state;
        RoomEditPlayState state = (RoomEditPlayState) stateFlow.getValue();
        if (this.released) {
            return;
        }
        // The checks run in order: released, busy, too long, then blank PLAYING text. A blank NAME
        // passes these checks.
        boolean busy = state.saving || state.saved;
        String text = state.text;
        if (busy) {
            return;
        }
        if (text.length() > state.field.maxLength) {
            errorRes = Integer.valueOf(R.string.the_text_is_out_of_limit);
        } else {
            RoomTextField roomTextField = state.field;
            RoomTextField roomTextField2 = RoomTextField.PLAYING;
            if (roomTextField == roomTextField2 && StringUtils.isBlank(text)) {
                errorRes = Integer.valueOf(R.string.input_play_content);
            } else {
                errorRes = null;
            }
        }
        // On a failed check, the error's string id goes into the state and no save starts.
        if (errorRes != null) {
            Object obj;
            do {
                obj = stateFlow.getValue();
                currentUpdate = (RoomEditPlayState) obj;
                currentUpdate.getClass();
            } while (!stateFlow.compareAndSet(obj, RoomEditPlayState.copy(currentUpdate, null, false, true, null, errorRes.intValue(), 15)));
            return;
        }
        Object obj2;
        do {
            obj2 = stateFlow.getValue();
            currentUpdate = (RoomEditPlayState) obj2;
            currentUpdate.getClass();
        } while (!stateFlow.compareAndSet(obj2, RoomEditPlayState.copy(currentUpdate, null, true, false, null, 0, 75)));
        // runSave gets the state read at the start of save, which holds the text that was
        // validated.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> RoomTextEditSaveKt.runSave(this, state, continuation), 3);
    }
}

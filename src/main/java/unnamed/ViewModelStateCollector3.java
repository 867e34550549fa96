/*
 * Forwards flow values into one of two view models, chosen by kind. Kinds 0 to 2 take State values
 * and write them into a GiftFriendViewModel: into gifting when the flag is true, and into
 * balanceState otherwise. Kind 3, which the ProfileViewModel constructor sets, takes user action
 * events. It updates the profile state flow with compareAndSet retry loops and sends a message
 * effect on success and on error.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.net.State;
import live.vopa.core.ui.viewmodel.MviViewModel;
import live.vopa.feature.profile.presentation.ProfileState;
import live.vopa.feature.profile.presentation.ProfileViewModel;
import live.vopa.mall.viewmodel.GiftFriendViewModel;
import kotlin.coroutines.Continuation;

public final class ViewModelStateCollector3 implements ValueEmitter {
    public final int kind;
    public final ViewModel viewModel;
    /**
     * The flag means different things per path. For State values it picks gifting over
     * balanceState. For profile actions, true clears the black flag and shows the removal message.
     */
    public final boolean $emitsFirst;

    public ViewModelStateCollector3(ProfileViewModel viewModel, boolean emitsFirst) {
        this.kind = 3;
        this.viewModel = viewModel;
        this.$emitsFirst = emitsFirst;
    }

    /**
     * Any kind other than 0, 1 or 2 sends values down the profile path, which casts the view model
     * to ProfileViewModel.
     */
    public ViewModelStateCollector3(boolean emitsFirst, GiftFriendViewModel viewModel, int kind) {
        this.kind = kind;
        this.$emitsFirst = emitsFirst;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Kinds 0, 1 and 2 share one State handler; every other kind goes to the event handler.
        switch (kind) {
            case 0:
                return emit((State) obj, continuation);
            case 1:
                return emit((State) obj, continuation);
            case 2:
                return emit((State) obj, continuation);
            default: {
                return emit((UserActionEvent) obj, continuation);
            }
        }
    }

    public final Object emit(State state, Continuation continuation) {
        GiftFriendViewModel giftFriendViewModel;
        if (this.$emitsFirst) {
            giftFriendViewModel = (GiftFriendViewModel) this.viewModel;
            giftFriendViewModel.gifting.setValue(state);
        } else {
            giftFriendViewModel = (GiftFriendViewModel) this.viewModel;
            giftFriendViewModel.balanceState.setValue(state);
        }
        return kj6.a;
    }

    public final Object emit(UserActionEvent userActionEvent, Continuation continuation) {
        UserActionEvent event = userActionEvent;
        MviViewModel profileViewModel = (ProfileViewModel) this.viewModel;
        if (event instanceof LoadingState) {
            MutableStateFlow stateFlow = profileViewModel.state;
            Object previous;
            ProfileState current;
            // Read, copy and compareAndSet repeat until no other writer changed the value in
            // between, so concurrent updates are not lost. Only the loading flag changes here.
            do {
                previous = stateFlow.getValue();
                current = (ProfileState) previous;
            } while (!stateFlow.compareAndSet(previous,
                    current.copy(((LoadingState) event).show, current.getProfile(), current.getErrorMessage())));
        } else if (event instanceof ActionSuccessEvent) {
            // Success stores loading as false with the updated profile and keeps the existing
            // error message.
            MutableStateFlow stateFlow = profileViewModel.state;
            Object previous;
            ProfileState current;
            UserHomeResp userHome;
            do {
                previous = stateFlow.getValue();
                current = (ProfileState) previous;
                UserHomeResp original = current.getProfile();
                // copy the profile so the black flag change does not touch the previous state
                if (original != null && (userHome = original.deepCopy()) != null) {
                    // The black flag becomes the inverse of the flag. A null profile or a null
                    // copy stores a null profile instead.
                    userHome.setBlack(!this.$emitsFirst);
                } else {
                    userHome = null;
                }
            } while (!stateFlow.compareAndSet(previous,
                    current.copy(false, userHome, current.getErrorMessage())));
            boolean z2 = this.$emitsFirst;
            profileViewModel.sendEffect(new ShowMessage(z2 ? "Removed from blacklist." : "Added to blacklist."));
        } else if (event instanceof UserActionError) {
            String str = ((UserActionError) event).message;
            // A blank message falls back to a fixed text, which is both stored as the error and
            // shown as the message.
            if (StringUtils.isBlank(str)) {
                str = "Unable to update personal blacklist.";
            }
            MutableStateFlow stateFlow = profileViewModel.state;
            Object previous;
            ProfileState current;
            do {
                previous = stateFlow.getValue();
                current = (ProfileState) previous;
            } while (!stateFlow.compareAndSet(previous,
                    current.copy(false, current.getProfile(), str)));
            profileViewModel.sendEffect(new ShowMessage(str));
        } else {
            // Any other event type throws NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return kj6.a;
    }
}

/*
 * Launches the account-password and account-settings requests in the view model scope, and their
 * results go through flows that start at State.Init. Nothing guards against repeats, so each call
 * starts its own coroutine.
 */
package live.vopa.me.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.State;
import live.vopa.base.net.user.UserRepository;

import unnamed.CoroutineLauncher;
import unnamed.StateFlowFactory;

public final class PwdViewModel extends ViewModel {

    public final UserRepository userRepository = new UserRepository();

    public final kotlinx.coroutines.flow.MutableStateFlow passwordState = StateFlowFactory.create(new State.Init<>());

    public final kotlinx.coroutines.flow.MutableStateFlow settingsState = StateFlowFactory.create(new State.Init<>());

    /**
     * The three strings go to the coroutine in order and unchecked; the outcome ends up in
     * passwordState or settingsState.
     */
    public final void accountPassword(String str, String str2, String str3) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PwdViewModel$accountPassword$1(this, str, str2, str3, null), 3);
    }

    public final void accountSettings() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PwdViewModel$accountSettings$1(this, null), 3);
    }
}

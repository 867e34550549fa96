/*
 * Forwards block and user-info requests to UserInfoLaunches. It keeps two loading flags that a
 * screen can collect.
 */
package live.vopa.news.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.user.UserRepository;

import unnamed.CoroutineLauncher;
import live.vopa.base.net.State;
import unnamed.HashUtils;

public final class UserInfoViewModel extends ViewModel {

    public final UserRepository userRepository = new UserRepository();

    /**
     * Starts as a State.Loading wrapping false, whereas userInfoLoading starts as a plain false.
     */
    public final MutableStateFlow blackUserLoading = HashUtils.mutableStateFlow(new State.Loading<>(false));
    public final MutableStateFlow userInfoLoading = HashUtils.mutableStateFlow(false);

    public final void blackUser(int blackUserState, String userId) {
        // The arguments are passed in swapped order, with the user id first.
        UserInfoLaunches.launchBlackUser(this, userId, blackUserState);
    }

    public final void getSimpleUserInfo(String userId) {
        UserInfoLaunches.launchGetSimpleUserInfo(this, userId);
    }
}

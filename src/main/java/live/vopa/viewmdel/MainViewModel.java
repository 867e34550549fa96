/*
 * Holds a shared repository and a loading-state flow that starts at null, and runs the app-version
 * request as a coroutine owned by the view model.
 */
package live.vopa.viewmdel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.base.BaseRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class MainViewModel extends ViewModel {

    public final BaseRepository repository = new BaseRepository();
    public final MutableStateFlow loadingState = HashUtils.mutableStateFlow(null);

    public final void appVersion() {
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new MainViewModel$appVersion$1(this, null),
                3
        );
    }
}

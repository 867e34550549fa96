package live.vopa.index.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.index.IndexRepository;

import unnamed.CoroutineLauncher;

public final class NewUserGiftDialogViewModel extends ViewModel {
    public final IndexRepository repository = new IndexRepository();

    /**
     * Every call launches a new coroutine in the view model scope, and nothing prevents
     * overlapping requests.
     */
    public final void receiveNewUserGift() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new NewUserGiftDialogViewModel$receiveNewUserGift$1(this, null), 3);
    }
}

/*
 * Holds a repository and hands the new-user gift request to IndexLaunches with this view model.
 */
package live.vopa.index.viewmodel;

import androidx.lifecycle.ViewModel;

import live.vopa.base.net.index.IndexRepository;


public final class NewUserGiftDialogViewModel extends ViewModel {
    public final IndexRepository repository = new IndexRepository();

    public final void receiveNewUserGift() {
        IndexLaunches.launchReceiveNewUserGift(this);
    }
}

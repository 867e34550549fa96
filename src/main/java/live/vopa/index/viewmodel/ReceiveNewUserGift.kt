/*
 * Claims the new-user gift and collects the result with ActionEmitter.SIXTH.
 */
package live.vopa.index.viewmodel

import unnamed.ActionEmitter

internal suspend fun NewUserGiftDialogViewModel.receiveNewUserGift() {
    repository.receiveNewUserGift().collect(ActionEmitter.SIXTH)
}

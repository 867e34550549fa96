/*
 * Copies the text to the clipboard and toasts the copy-success message with the text on a second
 * line.
 */
package live.vopa.room.profile

import live.vopa.base.R

import unnamed.copyToClipboard
import unnamed.showToast

internal class RoomOwnerInfoDialogFragmentInitListener6(
  private val receiver: RoomOwnerInfoDialogFragment,
) : (String) -> Unit {
  override operator fun invoke(text: String) {
    copyToClipboard(text)
    showToast(receiver.getString(R.string.copy_success) + "\n" + text)
  }
}

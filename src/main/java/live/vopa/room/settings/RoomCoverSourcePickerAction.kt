/*
 * When invoked, hands the management fragment, its shared cover picture options and its
 * picker-launching lambda to AppUtils.startPickerFromFragment.
 */
package live.vopa.room.settings

import unnamed.AppUtils

internal class RoomCoverSourcePickerAction(private val fragment: RoomManagementFragment) : () -> Unit {
    override fun invoke() {
        AppUtils.startPickerFromFragment(
            fragment,
            RoomManagementFragment.coverPicOptions,
            fragment.sourcePickerLauncher
        )
    }
}

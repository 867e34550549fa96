/*
 * A leave-room callback that ignores both success and error results.
 */
package live.vopa.base.manager

import io.rong.imlib.RongIMClient

internal class RoomLeaveCallback : RongIMClient.OperationCallback() {

    override fun onSuccess() = Unit

    override fun onError(errorCode: RongIMClient.ErrorCode) = Unit

}

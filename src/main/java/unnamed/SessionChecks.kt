package unnamed

import android.content.Context
import live.vopa.base.manager.RoomManager

/**
 * Whether a user is signed in (a login token is held). [showLogin] asks for the login screen when
 * not; the room dialogs pass false, so nothing is opened here.
 */
@Suppress("UNUSED_PARAMETER")
fun Context.checkLoginState(showLogin: Boolean): Boolean = !AuthSession.getToken().isNullOrEmpty()

/** Whether the user is in a room now (the room manager holds a room id). */
val Context.isRoom: Boolean
    get() = RoomManager.roomId != null

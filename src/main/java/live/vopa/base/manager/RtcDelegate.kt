/*
 * Holds the room media engine and an application-context reference set by init. getRoomMedia
 * throws if called before init.
 */
package live.vopa.base.manager

import android.content.Context
import java.lang.ref.WeakReference
import unnamed.RtcEngineApi as RoomMedia

object RtcDelegate {

    private var mMedia: RoomMedia? = null

    fun getRoomMedia(): RoomMedia = mMedia!!

    var weakContext: WeakReference<Context> = WeakReference(null)

    fun init(context: Context, media: RoomMedia) {
        mMedia = media
        weakContext = WeakReference(context.applicationContext)
    }
}

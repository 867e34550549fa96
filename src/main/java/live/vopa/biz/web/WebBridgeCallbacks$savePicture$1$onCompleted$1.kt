package live.vopa.biz.web

import androidx.fragment.app.FragmentActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine SavePictureCallback launches (on the IO dispatcher) once a page's picture has
 * been downloaded, as Java sees it: the gallery is told of the new file.
 */
class `WebBridgeCallbacks$savePicture$1$onCompleted$1`(
    private val file: File,
    private val activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        SavePictureOnCompleted(file, activity).run()
        return Unit
    }
}

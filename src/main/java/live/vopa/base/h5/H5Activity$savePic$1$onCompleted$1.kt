package live.vopa.base.h5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.MediaStoreHelper

/**
 * The coroutine SavePictureCallback launches (on the IO dispatcher) once the H5 page's picture has
 * been downloaded to [savedPath], as Java sees it: the gallery is told of the new file.
 */
class `H5Activity$savePic$1$onCompleted$1`(
    private val savedPath: String,
    private val activity: H5Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        MediaStoreHelper.notifyGallery(activity, savedPath)
        return Unit
    }
}

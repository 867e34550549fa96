package live.vopa.dynamic.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine PublishClickListener launches once the publish screen is created, as Java sees it:
 * the moment is published (DynamicPublishActivity.publish uploads the media, then sends it). Named
 * apart from DynamicPublishActivity$publish$1, the class Kotlin generates for publish's own launch.
 */
class `DynamicPublishActivity$publishWhenCreated$1`(
    private val activity: DynamicPublishActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        activity.publish()
        return Unit
    }
}

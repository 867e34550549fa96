@file:JvmName("ReportLaunches")

package live.vopa.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine bodies AppUtils launches on its scope: each runs one ReportUtils report. */
@Suppress("UNCHECKED_CAST")
private fun body(block: suspend CoroutineScope.() -> Unit) =
    block as Function2<CoroutineScope, Continuation<Unit>, Any?>

fun reportEnterRoom() = body { ReportUtils.reportEnterRoom() }

fun reportReplyRecommendAnchor() = body { ReportUtils.reportReplyRecommendAnchor() }

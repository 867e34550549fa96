package live.vopa.base.log

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The reload ClearLogsAction launches after deleting the log files, as Java sees it: the list is
 * read again (LogListActivity.initData lists the files on the IO dispatcher).
 */
class `LogListActivity$loadData$1`(private val activity: LogListActivity, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        activity.initData()
        return Unit
    }
}

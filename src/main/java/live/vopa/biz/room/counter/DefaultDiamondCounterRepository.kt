/*
 * Implements the diamond counter repository by sending each action to the remote API and folding
 * the reply into PushCounterStore, keyed by uid and amount. start and updateDuration turn the
 * returned task into a running session with createRunningSession and apply it through
 * compareAndUpdate. An event is emitted only when that update returns true. refresh reads the
 * stored entry's version before its request so the update filter can compare against it.
 */
package live.vopa.biz.room.counter

import unnamed.DiamondCounterPush.Event
import live.vopa.core.network.repository.networkRequestWithDefaults
import unnamed.DiamondCounterApi
import unnamed.DiamondCounterRepository
import unnamed.Logger3
import unnamed.PushCounterStore
import unnamed.SessionUpdateFilter
import unnamed.SwitchingInvoker
import unnamed.GiftRecord
import unnamed.CommonUtils4.createRunningSession

/**
 * UI -> (impl) -> network -> push
 */
class DefaultDiamondCounterRepository : DiamondCounterRepository {
    private val service by lazyServiceInstance<DiamondCounterApi>()
    override suspend fun refresh(uid: String, amount: Long): Boolean? {
        // The version is taken before the network call, or -1 when no entry exists, so the filter
        // sees the state from before the request.
        val originDuration = PushCounterStore.findEntry(amount, uid)?.version ?: -1L
        val overview = networkRequestWithDefaults { service.getDiamondOverview(uid.toLong()) }
        // A null overview returns null, which callers can tell apart from a false permission
        // result.
        if (overview == null) {
            Logger3.f("empty overview")
            return null
        }
        val session = overview.task?.let { createRunningSession(it) }
        PushCounterStore.compareAndUpdate(
            uid,
            amount,
            true,
            SessionUpdateFilter(originDuration, session)
        )
        // Returns true if any of the four permission flags is true. Null flags count as false, and
        // a missing permission gives false.
        return overview.permission?.let { it.canStart == true || it.canClear == true || it.canEnd == true || it.canUpdateDuration == true }
            ?: false
    }

    override suspend fun start(duration: Int, amount: Long, uid: String) {
        // The duration is multiplied by 60 before sending, so 5 is sent as 300.
        val data = networkRequestWithDefaults { service.startDiamondCounter(uid.toLong(), duration * 60) }
        val session = data?.let { createRunningSession(it) }
        // A null session skips the store and is only logged.
        session?.let {
            if (PushCounterStore.compareAndUpdate(
                    uid,
                    amount,
                    true,
                    SwitchingInvoker(session, 1)
                )
            ) {
                PushCounterStore.emitEvent(uid,Event.STARTED)
            }
        } ?: Logger3.f("no running task")
    }

    override suspend fun clear(amount: Long, uid: String) {
        // The reply is ignored, so the store is not touched and no event is sent.
        networkRequestWithDefaults { service.clearDiamondCounter(uid.toLong(), amount) }
    }

    override suspend fun updateDuration(uid: String, amount: Long, duration: Long, add: Int) {
        // Only add is scaled, so add 2 is sent as 120 while duration is passed unchanged.
        val task = networkRequestWithDefaults { service.setDiamondDuration(uid.toLong(), duration, add * 60) }
        val session = task?.let { createRunningSession(it) }
        session?.let {
            if (PushCounterStore.compareAndUpdate(
                    uid,
                    amount,
                    true,
                    SwitchingInvoker(session, 0)
                )
            ) {
                PushCounterStore.emitEvent(uid,Event.DURATION_UPDATED)
            }
        } ?: Logger3.f("no running task")
    }

    override suspend fun end(uid: String, amount: Long, duration: Long) {
        networkRequestWithDefaults { service.endDiamondCounter(uid.toLong(), duration) }
        // The store is updated whatever the request returned, discarding the task for the given
        // duration.
        if (PushCounterStore.compareAndUpdate(
                uid,
                amount,
                true,
                { it: GiftRecord -> it.discardTask(duration) } // TimedFilter kind 3 (left out: its other cases wait on cp/gift classes)
            )
        ) {
            PushCounterStore.emitEvent(uid,Event.ENDED)
        }
    }
}

/*
 * Decides where a CP entry should lead by loading the relation overview and, for profile entries,
 * the creation gifts. Both resolve methods share one Mutex taken with tryLock, so only one
 * resolution runs at a time, and an overlapping call gets null instead of waiting.
 */
package live.vopa.cp.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.sync.Mutex
import live.vopa.biz.cp.invitation.CpInvitationRepository
import live.vopa.biz.cp.relation.CpRelationRepository
import unnamed.ComponentHolder
import unnamed.CpMatchMethodResult
import unnamed.Invitation
import unnamed.KeepCurrentResult
import unnamed.MyCpHomeResult
import unnamed.PartnerCpHomeResult

/** 解析 CP 入口的跳转目标。 */
internal class CpEntryViewModel(
    private val repositories: ComponentHolder<CpRelationRepository, CpInvitationRepository> =
        ComponentHolder(6),
) : ViewModel() {
    /**
     * Held only for the span of one resolution and released in finally, so a failing load still
     * frees it for the next call.
     */
    private val mutex = Mutex()

    // 已有请求在进行时返回 null。
    suspend fun resolveDestination(): CpEntryDestination? {
        if (!mutex.tryLock()) {
            return null
        }
        return try {
            val overview = repositories.primary.loadOverview()
            // With no relation the result is the match-method result carrying the overview; any
            // relation leads to the user's own CP home.
            if (overview.relation == null) {
                CpMatchMethodResult(overview)
            } else {
                MyCpHomeResult
            }
        } finally {
            mutex.unlock()
        }
    }

    // 已有请求在进行时返回 null。
    suspend fun resolveProfileDestination(profileUserId: Long): CpEntryDestination? {
        // A non-positive id throws IllegalArgumentException before the lock is taken, so the mutex
        // stays free.
        require(profileUserId > 0L)
        if (!mutex.tryLock()) {
            return null
        }
        return try {
            val overview = repositories.primary.loadOverview()
            val relation = overview.relation
            when {
                relation != null -> {
                    // Example: partner 42 with profile 42 gives PartnerCpHomeResult; profile 7
                    // gives KeepCurrentResult.
                    if (relation.partnerUserId == profileUserId) {
                        PartnerCpHomeResult
                    } else {
                        KeepCurrentResult
                    }
                }
                else -> {
                    // Gifts are loaded only when no relation exists, still under the lock.
                    val gifts = repositories.secondary.loadCreationGifts()
                    Invitation(gifts)
                }
            }
        } finally {
            mutex.unlock()
        }
    }
}

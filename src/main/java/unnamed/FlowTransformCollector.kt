/*
 * Turns each upstream value into what the wrapped downstream collector receives, picking one of
 * twenty-five branches by the fixed index. Each branch casts the value to one type, then emits a
 * projection of it, emits Unit, or emits nothing for some inputs. The value's runtime type must
 * match the branch's cast, or the cast throws before anything is emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.toSet
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.State
import live.vopa.biz.cp.CpInvitationState
import live.vopa.core.ui.state.LoadStatus

// Downstream collector shared by inlined map/filter operators; transformIndex selects the mapping.
class FlowTransformCollector(
    val downstream: FlowCollector<Any?>,
    val transformIndex: Int,
) : FlowCollector<Any?> {
    /**
     * No state is kept between calls, so each emission depends only on the incoming value and
     * transformIndex.
     */
    override suspend fun emit(value: Any?) {
        when (transformIndex) {
            0 -> {
                val state = value as CpInvitationsData
                downstream.emit(state.selection)
            }
            // Mapping invitations into a set drops their order and any duplicates: two invitations
            // with equal id, state and relationId yield a one-element set.
            1 -> {
                val state = value as CpInvitationsData
                downstream.emit(Pair(state.invitations.map { Triple(it.id, it.state, it.relationId) }.toSet(), state.blockedIds))
            }
            2 -> {
                val state = value as CpInvitationUiState
                downstream.emit(Pair(state.showAccept, state.showReject))
            }
            // Emits true only for SUCCESS with a null error, so SUCCESS with any error still emits
            // false.
            3 -> {
                val state = value as UpgradeUiState
                downstream.emit(state.loadStatus == LoadStatus.SUCCESS && state.error == null)
            }
            // Pairs the set of id-to-state pairs with cpId, so this value differs from branch 1's
            // because relationId and blockedIds are left out.
            4 -> {
                val state = value as CpInvitationsData
                downstream.emit(Pair(state.invitations.map { it.id to it.state }.toSet(), state.cpId))
            }
            5 -> {
                val state = value as CpInvitationsData
                downstream.emit(state.selection)
            }
            // A status other than SUCCESS emits null instead of being skipped. A success without a
            // relationship emits Pair(tab, null).
            6 -> {
                val state = value as ChatState
                downstream.emit(
                    if (state.loadStatus == LoadStatus.SUCCESS)
                        Pair(state.tab, state.info.relationship?.relationId)
                    else
                        null,
                )
            }
            // A missing relationship emits null rather than a pair.
            7 -> {
                val state = value as ChatState
                downstream.emit(state.info.relationship?.let { Pair(it.relationId, it.intimacy) })
            }
            8 -> {
                val state = value as CustomizedState
                downstream.emit(state.rankState)
            }
            9 -> {
                val state = value as CustomizedState
                downstream.emit(state.uploadState)
            }
            // The value is only cast, not read, so each arrival becomes a bare Unit signal.
            10 -> {
                val state = value as GiftEffect
                downstream.emit(Unit)
            }
            // A Loading state passes only when show is true, and every other State passes
            // unchanged.
            11 -> {
                val it = value as State
                if (it !is State.Loading || it.show) downstream.emit(it)
            }
            12 -> {
                val state = value as GiftTabUiState
                downstream.emit(state.selectedGift)
            }
            13 -> {
                val state = value as CpInvitationsData
                downstream.emit(state.cpId)
            }
            14 -> {
                val state = value as CpInvitationsData
                downstream.emit(state.selection)
            }
            // The result of isCoinAgent is compared with 1, so a null response or any other result
            // emits false.
            15 -> {
                val resp = value as UserHomeResp?
                downstream.emit(resp?.isCoinAgent() == 1)
            }
            // Drops every Loading state, unlike branch 11, which keeps the shown ones.
            16 -> {
                val it = value as State
                if (it !is State.Loading) downstream.emit(it)
            }
            // Keeps only ACCEPTED invitation ids: with invitations 1 ACCEPTED and 2 in any other
            // state, it emits (cpId, {1}).
            17 -> {
                val state = value as CpInvitationsData
                downstream.emit(
                    state.cpId to
                        state.invitations
                            .filter { it.state == CpInvitationState.ACCEPTED }
                            .map { it.id }
                            .toSet(),
                )
            }
            18 -> {
                val state = value as CpInvitationsData
                downstream.emit(state.selection)
            }
            19 -> {
                val state = value as CpInvitationsData
                downstream.emit(state.cpId)
            }
            20 -> {
                val state = value as CpInvitationsData
                downstream.emit(state.selection)
            }
            // A null record emits a null status instead of being skipped.
            21 -> {
                val it = value as GiftRecord?
                downstream.emit(it?.status)
            }
            22 -> {
                val state = value as CpInvitationsData
                downstream.emit(state.cpId)
            }
            23 -> {
                val state = value as CpInvitationsData
                downstream.emit(state.selection)
            }
            else -> {
                // Any index outside 0 to 23 lands here. A null response is dropped, and a non-null
                // one passes unchanged.
                val resp = value as UserHomeResp?
                if (resp != null) downstream.emit(resp)
            }
        }
    }

}

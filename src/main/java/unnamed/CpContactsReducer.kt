/*
 * Reduces a current value and an update into a new value, with the captured value, the target and
 * kind choosing one of three reductions. Kind 0 fills a shared coroutine-context array through an
 * index counter and returns Unit. Kind 1 merges a page of received invitations into the list
 * state. Any other kind rebuilds the contacts state from a relation result, but only when the
 * result's relation id matches the current partner's.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import live.vopa.biz.cp.CpInvitationState
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.presentation.CpContacts
import live.vopa.cp.presentation.CpViewModel

/**
 * Two-argument merge function; [kind] selects which merge it performs.
 */
class CpContactsReducer(
    val captured: Serializable?,
    val target: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * The casts are unchecked, so the captured value and target must have the types that the kind
     * expects, or a ClassCastException follows.
     */
    override fun invoke(current: Any?, update: Any?): Any? {
        when (kind) {
            0 -> {
                // Writes each context element into the array at the next index.
                val contexts = captured as Array<CoroutineContext?>
                val index = target as Ref.IntRef
                // The post-increment writes at the current index and then advances it, so repeated
                // calls fill slots 0, 1, 2 and so on. The array must have room for every element,
                // or the write throws.
                contexts[index.element++] = update as CoroutineContext.Element
                return Unit
            }
            1 -> {
                val cursor = captured as String?
                val handledIds = target as Set<Any?>
                val state = current as CpInvitationListState
                val page = update as CpInvitationPage
                var items: List<CpReceivedInvitation> = state.items
                // Without a cursor, invitations that were already handled are dropped.
                if (cursor == null) {
                    items = items.filter { !handledIds.contains(it.id) }
                }
                // distinctBy keeps the first item for each id, so an existing item beats a page
                // item with the same id. Only PENDING invitations survive before sorting.
                val merged = (items + page.items)
                    .distinctBy { it.id }
                    .filter { it.state == CpInvitationState.PENDING }
                    .sortedWith(InvitationComparator(10))
                // The merged list is stored with SUCCESS, the page's next cursor, and a null final
                // field.
                return CpInvitationListState(merged, LoadStatus.SUCCESS, page.nextCursor, null)
            }
            else -> {
                val relationId = captured as Long?
                val viewModel = target as CpViewModel
                var state = current as CpContactsState
                val result = update as CpRelationResult
                val overview = state.overview
                val partner = overview.partner
                // A mismatched relation id returns the state unchanged. When both the partner and
                // the captured id are null, the ids count as equal and the state is rebuilt.
                if (partner?.relationId == relationId) {
                    // Seconds, not milliseconds, are passed to resolveBindTime.
                    val nowSeconds = System.currentTimeMillis() / 1000L
                    val tab = state.tab
                    val relation = result.relation
                    // Stored rankings survive only when both the relation id and the intimacy are
                    // unchanged. Otherwise they are cleared further down.
                    val sameRelation = partner?.relationId == relation?.relationId &&
                        partner?.intimacy == relation?.intimacy
                    var selfCard = overview.self
                    if (relation != null) {
                        val selfProfile = relation.selfProfile
                        // Without a self profile, the existing card keeps its name and avatar and
                        // takes only the new uid.
                        selfCard = if (selfProfile == null) {
                            selfCard.copy(uid = relation.selfUid.toString())
                        } else {
                            CpProfileCard(
                                uid = relation.selfUid.toString(),
                                name = selfProfile.nickname,
                                avatarUrl = selfProfile.avatarUrl,
                                frame = selfProfile.frame
                            )
                        }
                    }
                    val partnerCard = if (relation != null) {
                        val partnerProfile = relation.partnerProfile
                        // A missing partner profile gives an empty name and null avatar and frame.
                        // The card is then normalized using the current partner display mode.
                        normalizePartner(
                            CpPartnerCard(
                                CpProfileCard(
                                    uid = relation.partnerUid.toString(),
                                    name = partnerProfile?.nickname ?: "",
                                    avatarUrl = partnerProfile?.avatarUrl,
                                    frame = partnerProfile?.frame
                                ),
                                resolveBindTime(relation.bindTime, nowSeconds),
                                relation.level,
                                relation.intimacy,
                                null,
                                null,
                                relation.relationId,
                                null
                            ),
                            state.partnerDisplay.mode
                        )
                    } else {
                        // A null relation removes the partner from the overview.
                        null
                    }
                    // Clamps only from above, so a count of 3000000000 becomes 2147483647 instead
                    // of wrapping.
                    val relationCount = (if (result.count > Int.MAX_VALUE) Int.MAX_VALUE.toLong() else result.count).toInt()
                    val newOverview = overview.copy(
                        self = selfCard,
                        partner = partnerCard,
                        relationCount = relationCount,
                        details = result.details
                    )
                    // Having a relation moves the user off the COMPOSE tab to RANKING. Any other
                    // tab is kept.
                    val newTab = if (relation != null && tab == CpContacts.Tab.COMPOSE) CpContacts.Tab.RANKING else tab
                    // The draft is reset to a fresh one carrying only the query whenever the
                    // partner id changes, even when the intimacy is unchanged.
                    val samePartner = partner?.relationId == relation?.relationId
                    val draft = state.composeDraft
                    // Normalization runs last, against the current settings config, so it sees the
                    // fully rebuilt state.
                    state = normalizeContacts(
                        state.copy(
                            overview = newOverview,
                            status = LoadStatus.SUCCESS,
                            tab = newTab,
                            composeDraft = if (!samePartner) CpComposeDraft(query = draft.query) else draft,
                            rankings = if (sameRelation) state.rankings else emptyList(),
                            rankPage = if (sameRelation) state.rankPage else CpPageInfo()
                        ),
                        viewModel.settingsState.value.config
                    )
                }
                return state
            }
        }
    }
}

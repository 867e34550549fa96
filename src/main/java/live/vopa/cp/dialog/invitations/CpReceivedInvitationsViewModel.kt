package live.vopa.cp.dialog.invitations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.biz.cp.invitation.CpInvitationInbox
import live.vopa.biz.cp.invitation.CpReceivedInvitationRepository
import live.vopa.core.ui.state.LoadStatus
import unnamed.CpInvitationsData
import unnamed.OpenInvitation
import unnamed.PendingPage
import unnamed.UiState9

/** The cursor of the page after this one (null on the last page). */
internal val PendingPage.nextCursor: String? get() = cursor

/** Received CP invitations: pages from the invitation repository, kept fresh from the shared inbox. */
class CpReceivedInvitationsViewModel : ViewModel() {
    /** The inbox snapshots the list merges in. */
    class Inbox(val source: StateFlow<CpInvitationsData>)
    class StateHolder(val invitations: Inbox)

    /** Only invitations sent by someone else are listed. */
    class InviterFilter {
        fun accepts(inviterId: Long) = !CpInvitationInbox.INSTANCE.isCurrentUser(inviterId)
    }

    internal val repository = CpReceivedInvitationRepository()
    val stateHolder = StateHolder(Inbox(CpInvitationInbox.INSTANCE.invitationFlow))
    val inviterFilter = InviterFilter()

    private val state = MutableStateFlow(UiState9(emptyList<Any>(), LoadStatus.INITIAL, null, null))
    @JvmField val uiState: StateFlow<UiState9> = state

    private val mutableEffects = MutableSharedFlow<OpenInvitation>(extraBufferCapacity = 1)
    /** The invitation a row asked to open (the list's fragment opens its dialog). */
    val effects: SharedFlow<OpenInvitation> = mutableEffects

    /** Asks the screen to open the listed invitation [id]; an id no longer listed is ignored. */
    fun open(id: Long?) {
        @Suppress("UNCHECKED_CAST")
        val invitation = (state.value.items as List<CpReceivedInvitation>).firstOrNull { it.id == id } ?: return
        mutableEffects.tryEmit(OpenInvitation(invitation))
    }

    /** Replaces the state with what [transform] makes of it. */
    fun updateState(transform: (Any?) -> Any?) = state.update { transform(it) as UiState9 }

    /** Loads the page at [cursor] (null: the first page) and appends it; a first page replaces the list. */
    fun loadMore(cursor: String?) {
        val before = state.value
        state.value = UiState9(before.items, LoadStatus.LOADING, before.nextCursor, null)
        viewModelScope.launch {
            val page = try {
                repository.loadPage(cursor)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                state.update { UiState9(it.items, LoadStatus.ERROR, it.nextCursor, e.message) }
                return@launch
            }
            state.update {
                @Suppress("UNCHECKED_CAST")
                val shown = it.items as List<CpReceivedInvitation>
                val items = if (cursor == null) page.items else (shown + page.items).distinctBy { item -> item.id }
                UiState9(items, LoadStatus.SUCCESS, page.nextCursor, null)
            }
        }
    }
}

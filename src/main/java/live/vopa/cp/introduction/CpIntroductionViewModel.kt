package live.vopa.cp.introduction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.biz.cp.invitation.CpInvitationRepository
import live.vopa.biz.cp.relation.CpRelationRepository
import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.introduction.loadOverview as fetchOverview
import live.vopa.cp.introduction.loadRewards as fetchRewards
import unnamed.AuthSession
import unnamed.ComponentHolder
import unnamed.CpIntroductionUiState
import unnamed.CpOverview
import unnamed.CpProfile
import unnamed.PendingPartner
import unnamed.UiEffect
import unnamed.UserProfile

/**
 * The CP introduction: loads the viewer's CP overview (who the partner is, the demo link) and the
 * rewards of the CP creation gift, each with its own status, and turns the create/home click into
 * a [UiEffect] for the dialog.
 */
class CpIntroductionViewModel(
    val holder: ComponentHolder<CpRelationRepository, CpInvitationRepository> = ComponentHolder(6),
) : ViewModel() {
    val mutableUiState = MutableStateFlow(CpIntroductionUiState(self = viewer()))
    val uiState: StateFlow<CpIntroductionUiState> = mutableUiState.asStateFlow()

    private val effectChannel = Channel<UiEffect>(Channel.BUFFERED)
    val effects: Flow<UiEffect> = effectChannel.receiveAsFlow()
    private var effectSeq = 0L
    private var partnerUserId = 0L

    fun loadOverview() {
        // A load in flight is not started twice.
        if (mutableUiState.value.status == LoadStatus.LOADING) return
        mutableUiState.update { it.copy(status = LoadStatus.LOADING) }
        viewModelScope.launch {
            try {
                val overview = fetchOverview()
                mutableUiState.update { state -> buildState(state, overview) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableUiState.update { it.copy(status = LoadStatus.ERROR) }
            }
        }
    }

    fun loadRewards() {
        if (mutableUiState.value.rewardStatus == LoadStatus.LOADING) return
        mutableUiState.update { it.copy(rewardStatus = LoadStatus.LOADING) }
        viewModelScope.launch {
            try {
                val rewards = fetchRewards()
                mutableUiState.update { it.copy(rewards = rewards, rewardStatus = LoadStatus.SUCCESS) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableUiState.update { it.copy(rewardStatus = LoadStatus.ERROR) }
            }
        }
    }

    /**
     * With a partner the click opens that CP's home; without one it opens the viewer's own CP
     * entry, where a CP is created. Nothing happens before the overview has loaded.
     */
    fun onCreateClicked() {
        val state = mutableUiState.value
        if (state.status != LoadStatus.SUCCESS) return
        val pending = PendingPartner(state.partner ?: state.self, if (state.partner != null) partnerUserId else 0L)
        mutableUiState.update { it.copy(pendingPartner = pending) }
        effectChannel.trySend(UiEffect(pending, ++effectSeq))
    }

    /**
     * [state] with a loaded [overview]: both sides' profiles (the viewer alone without a CP) and
     * the demo link. The partner's id is kept for the create/home click.
     */
    fun buildState(state: CpIntroductionUiState, overview: CpOverview): CpIntroductionUiState {
        val relation = overview.relation
        partnerUserId = relation?.partnerUserId ?: 0L
        return state.copy(
            self = relation?.let { profile(it.selfUserId, it.selfProfile) } ?: viewer(),
            partner = relation?.let { profile(it.partnerUserId, it.partnerProfile) },
            linkUrl = overview.benefits?.link,
            status = LoadStatus.SUCCESS,
        )
    }

    private fun viewer(): UserProfile =
        UserProfile(AuthSession.getUserIdString(), AuthSession.getNickname().orEmpty(), 0, null, null, AuthSession.getUserIdString(), false, emptyList<Any>())

    private fun profile(userId: Long, profile: CpProfile?): UserProfile =
        UserProfile(userId.toString(), profile?.nickname.orEmpty(), 0, profile?.avatar, profile?.avatarFrame, userId.toString(), false, emptyList<Any>())
}

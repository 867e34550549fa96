package live.vopa.widget

import kotlinx.coroutines.flow.MutableStateFlow
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.biz.cp.invitation.CpInvitationInbox
import live.vopa.biz.cp.upgrade.CpUpgradeInbox
import unnamed.CpInvitationsData
import unnamed.NoticeSnapshot
import unnamed.UpgradeInfo

// Typed Kotlin views of the Java inboxes' members, under the names ShowPendingAction reads.

@Suppress("UNCHECKED_CAST")
internal fun CpInvitationInbox.getPendingInvitations(): List<CpReceivedInvitation> =
  CpInvitationInbox.getPendingInvitations(this) as List<CpReceivedInvitation>

internal fun CpInvitationInbox.mergeInvitations(ids: List<Long>) = mergeInvitations(ArrayList(ids))

/** Ids of invitations marked new (first seen as a notification) that still wait for their dialog. */
@Suppress("UNCHECKED_CAST")
internal val CpInvitationsData.pendingStates: Set<Long> get() = newInvitationIds as Set<Long>

internal val CpReceivedInvitation.expireAt: Long? get() = deadlineMillis

internal fun CpUpgradeInbox.refresh() = syncUserState()

@Suppress("UNCHECKED_CAST")
internal val CpUpgradeInbox.mutableUpgradeFlow: MutableStateFlow<NoticeSnapshot>
  get() = stateFlow as MutableStateFlow<NoticeSnapshot>

/** Highest upgrade level already shown per relation. */
@Suppress("UNCHECKED_CAST")
internal val CpUpgradeInbox.shownLevels: MutableMap<Long, Int> get() = levelsByRelation as MutableMap<Long, Int>

@Suppress("UNCHECKED_CAST")
internal val NoticeSnapshot.upgrades: List<UpgradeInfo> get() = notices as List<UpgradeInfo>

@Suppress("UNCHECKED_CAST")
internal val NoticeSnapshot.pendingKeys: Set<String> get() = unpresented as Set<String>

internal val UpgradeInfo.cpId: Long get() = relationId

internal fun UpgradeInfo.noticeKey(): String = key()

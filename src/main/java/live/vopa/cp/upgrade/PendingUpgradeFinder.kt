package live.vopa.cp.upgrade

import unnamed.CpInvitationsData
import unnamed.NoticeSnapshot
import unnamed.UpgradeInfo

/**
 * Returns null when no notice of that kind exists or all are dismissed.
 */
internal fun findUpgrade(
    items: NoticeSnapshot,
    state: CpInvitationsData,
    upgradeKind: Int,
): UpgradeInfo? {
    // First notice of the wanted kind whose id has not been dismissed yet.
    return items.notices.firstOrNull { notice ->
        notice.kind() == upgradeKind && !state.dismissed.contains(notice.id)
    }
}

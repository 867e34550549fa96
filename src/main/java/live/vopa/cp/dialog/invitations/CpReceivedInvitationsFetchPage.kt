/*
 * A null first-page cursor skips the check, and a non-null cursor that comes back unchanged throws
 * IllegalStateException.
 */
package live.vopa.cp.dialog.invitations

import unnamed.PageResult

/**
 * 按游标拉取一页邀请，并校验返回的游标与请求的游标不同。
 */
private suspend fun CpReceivedInvitationsViewModel.fetchPage(cursor: String?): PageResult {
    val result = repository.loadPage(cursor)
    check(cursor == null || result.nextCursor != cursor)
    return result
}

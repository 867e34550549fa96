/*
 * Loads one page of intimacy records for relationId, starting at cursor.
 */
package live.vopa.cp.presentation

import live.vopa.biz.cp.intimacy.loadRecords

// Fails when the returned cursor repeats the requested one.
private class CpViewModelLoadIntimacyRecords1(
    private val viewModel: CpViewModel,
    private val relationId: Long,
    private val cursor: String?,
) {
    suspend operator fun invoke(): Any? {
        val repository = viewModel.intimacyRepository
        // A null cursor means a first request and skips the check; otherwise a repeated cursor
        // throws IllegalStateException instead of returning the page.
        return repository.loadRecords(relationId, cursor).also { page ->
            check(cursor == null || page.nextCursor != cursor) { "亲密度记录游标重复" }
        }
    }
}

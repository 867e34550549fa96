/*
 * Rebuilds the intimacy history list from a chat state and submits it to the fragment's adapter.
 * The adapter keeps the last page state, records, load status and progress, so a call with an
 * identical state does nothing. The list starts with a header only when a relationship exists,
 * then has one row per record, then one trailing row chosen from the progress statuses.
 */
package live.vopa.cp.dialog

import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.R
import unnamed.ChatState
import unnamed.CoroutineLauncher
import unnamed.MessageItem
import unnamed.StatusHeader
import unnamed.ValueRecord

internal fun CpIntimacyDialogFragment.updateHistoryItems(chatState: ChatState) {
    val adapter = adapter ?: return
    val progress = chatState.progress
    val status = chatState.history.status
    val pageState = chatState.pageState
    val relationship = pageState.relationship
    // Without a relationship the records are dropped, so the list holds only the no-CP message.
    val records = if (relationship != null) chatState.records else emptyList()
    if (adapter.cpState == pageState && adapter.items == records && adapter.loadStatus == status && adapter.latestRecords == progress) return
    adapter.cpState = pageState
    adapter.items = records
    adapter.loadStatus = status
    adapter.latestRecords = progress

    val itemsList = CoroutineLauncher.createBuilder<Any>()
    if (relationship != null) {
        itemsList.add(StatusHeader(pageState, status))
    }

    for (item in records) {
        itemsList.add(ValueRecord(item))
    }

    if (relationship == null) {
        itemsList.add(MessageItem(R.string.cp_no_cp))
    } else {
        val status1 = progress.status
        val pendingStatus = progress.pendingStatus
        // Error wins over loading, so a progress status of ERROR with a pending LOADING gives the
        // retry row. With no cursor and no records, the empty message is shown; with records but
        // no cursor, no trailing row is added.
        if (status1 == LoadStatus.ERROR || pendingStatus == LoadStatus.ERROR) {
            itemsList.add(StatusItem(R.string.cp_history_failed, CpIntimacyDialogFragment.StatusAction.RETRY))
        } else if (status1 == LoadStatus.INITIAL || status1 == LoadStatus.LOADING || pendingStatus == LoadStatus.LOADING) {
            itemsList.add(StatusItem(R.string.cp_history_loading, null))
        } else if (progress.cursor != null) {
            itemsList.add(StatusItem(R.string.cp_history_load_more, CpIntimacyDialogFragment.StatusAction.MORE))
        } else if (records.isEmpty()) {
            itemsList.add(MessageItem(R.string.cp_no_records))
        }
    }

    adapter.submitList(CoroutineLauncher.build(itemsList))
}

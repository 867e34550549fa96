package unnamed

/**
 * What the CP intimacy records dialog shows: the page's header ([pageState], the viewer and the CP
 * relationship), the load of the CP levels the header's progress needs ([history]), how far the
 * records have loaded ([progress]) and the records loaded so far.
 */
data class ChatState(
    val pageState: ChatPageState,
    val history: CpRewardsState,
    val progress: IntimacyHistory,
    val records: List<RecordData>,
)

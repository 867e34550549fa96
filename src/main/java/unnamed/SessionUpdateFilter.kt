package unnamed

/**
 * Applies a refreshed counter overview to the stored [GiftRecord], unless the record changed
 * (its version moved past [originVersion], read before the request) while the request ran: a push
 * that arrived meanwhile is newer than the overview. A [session] switches the record to that
 * task; none means no counter is running.
 */
class SessionUpdateFilter(
    private val originVersion: Long,
    private val session: SessionInfo?,
) : (GiftRecord) -> GiftRecord {
    override fun invoke(record: GiftRecord): GiftRecord = when {
        record.version != originVersion -> record
        session != null -> PushCounterStore.updateEntry(record, session.key, session)
        else -> record.copy(enabled = false, session = null)
    }
}

package unnamed

import live.vopa.cp.presentation.CpContacts

/**
 * One intimacy record as the CP history list shows it: CpIntimacyAdapter reads it through
 * ValueRecord.value. [source] picks the description template; [text] is the gift's name and
 * [nameZh] its Chinese name (preferred under a "zh" locale), [extra] a detail formatted after the
 * name, [actor] the other user's name, [time] and [amount] the shown time and intimacy change.
 * Blank texts show the adapter's "unknown" strings.
 */
data class RecordData(
    @JvmField val source: CpContacts.RecordSource,
    @JvmField val text: String?,
    @JvmField val nameZh: String?,
    @JvmField val extra: String?,
    @JvmField val actor: String?,
    @JvmField val time: String?,
    @JvmField val amount: String?,
)

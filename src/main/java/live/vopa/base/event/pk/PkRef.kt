package live.vopa.base.event.pk

/** The id of a PK as the start pushes (7104, 7107) carry it. */
data class PkRef(
    val id: String? = null,
)

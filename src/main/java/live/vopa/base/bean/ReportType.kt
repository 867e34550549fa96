package live.vopa.base.bean

/** A reason a user can be reported for; its name is shown and sent with the report. */
data class ReportType(
    var name: String? = null,
)

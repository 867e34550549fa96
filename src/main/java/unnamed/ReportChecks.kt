package unnamed

object ReportChecks {
    /** No collector means nothing is complete yet. */
    @JvmStatic
    fun isComplete(collector: ReportCollector?): Boolean = collector?.isComplete() == true
}

package unnamed

/** Collects the reports a media lease waits on before its target is discarded. */
fun interface ReportCollector {
    fun isComplete(): Boolean
}

package live.vopa.cp.ui

/** The CP entry's resolved target ([unnamed.ConnectionResult2] is its name in the Java callers). */
typealias CpEntryDestination = unnamed.ConnectionResult2

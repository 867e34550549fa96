package unnamed

/** The app logger under the name some Kotlin callers use. */
typealias AppLog = AppLogger

package unnamed

/** One row of the seat countdown picker: its length in seconds (0 clears the countdown) and its text. */
class CountDownOption(@JvmField val seconds: Int, @JvmField val label: String)

package unnamed

/** A level chosen on one tab of the VIP screen, with the pager position it came from. */
data class VipPageRequest(val level: Int, val tab: Int, val position: Int)

package unnamed

/** No CP yet: the page offering the ways to find one, with the viewer's overview. */
data class CpMatchMethodResult(val overview: CpOverview) : ConnectionResult2

/** The viewer has a CP: its home. */
object MyCpHomeResult : ConnectionResult2

/** The profile shown is the viewer's partner: their shared CP home. */
object PartnerCpHomeResult : ConnectionResult2

/** The viewer has a CP with someone else: stay on the current page. */
object KeepCurrentResult : ConnectionResult2

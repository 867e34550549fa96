package unnamed

import live.vopa.core.web.WebFragmentImpl

/** A web fragment seen from the outside: its [WebHost] and the fragment itself. */
interface WebHostOwner {
    val webHost: WebHost

    fun asWebFragment(): WebFragmentImpl
}

package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import live.vopa.R

/** The page navigation of [fragment] (its NavController in MainActivity's nav graph). */
class PageRouter(private val fragment: Fragment) {
    private val controller get() = fragment.findNavController()

    /** Goes one page back when there is one; false when this page is the first. */
    fun canGoBack(): Boolean = controller.popBackStack()

    /** Leaves [page] (one step back, or closes the screen at the first page). */
    fun close(page: Fragment) = NavActions.navigateBack(page)

    /**
     * Goes to [T]. The source page's back handler [from] is released first; with [removeSelf]
     * the page's own graph (the login screens) leaves the back stack.
     */
    inline fun <reified T : DestPage> replaceTo(from: ManagedResource, removeSelf: Boolean) = replaceTo(T::class.java, from, removeSelf)

    fun replaceTo(page: Class<out DestPage>, from: ManagedResource, removeSelf: Boolean) {
        from.unregister()
        check(page == DestPage.Main::class.java) { "Unknown page $page" }
        val parentGraph = controller.currentDestination?.parent?.id
        if (removeSelf && parentGraph != null && parentGraph != controller.graph.id) controller.popBackStack(parentGraph, true)
        if (!controller.popBackStack(R.id.homeFragment, false)) controller.navigate(R.id.home_graph)
    }
}

fun Fragment.getRouter(): PageRouter = PageRouter(this)

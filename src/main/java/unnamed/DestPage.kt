package unnamed

/** The app's destinations a page can hand over to through [PageRouter.replaceTo]. */
sealed interface DestPage {
    /** The main shell's home tabs (home_graph in MainActivity's main_nav_graph). */
    data object Main : DestPage
}

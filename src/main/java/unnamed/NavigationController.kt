package unnamed

import androidx.navigation.NavController

/**
 * Holds the NavController that destination switches run on: DispatchingFunction (branch 15) reads
 * its current entry and graph to build the options of a switch.
 */
class NavigationController(@JvmField val controller: NavController)

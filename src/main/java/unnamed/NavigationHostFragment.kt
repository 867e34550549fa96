package unnamed

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation host of a feature activity (the CP pages): a NavHostFragment on its graph. */
class NavigationHostFragment : NavHostFragment() {
    /** The controller of this host's graph. */
    fun navigationController(): NavController = navController
}

/*
 * Fragment navigator that keeps the home destination as a fixed bottom page in its own container,
 * homeContainerId, while other destinations go through the base FragmentNavigator. The first
 * navigation to home adds HomeIndexFragment directly and pushes its entry. Later pushes get
 * default page animations and cap home at STARTED, and popping back to it shows it again and
 * resumes it. navigate, onLaunchSingleTop and popBackStack do nothing once the fragment manager
 * has saved state, and getCurrentFragment is their shared lookup for the home fragment.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator as BaseFragmentNavigator
import live.vopa.core.ui.R as CoreUiR
import live.vopa.feature.home.HomeIndexFragment
import live.vopa.feature.home.R

@Navigator.Name("fragment")
class HomeFragmentNavigator(
    context: Context,
    private val fragmentManager: FragmentManager,
    containerId: Int,
    private val homeContainerId: Int,
) : BaseFragmentNavigator(context, fragmentManager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        // Fragment transactions cannot be committed after state is saved, so navigation requested
        // in that window is dropped.
        if (fragmentManager.isStateSaved) {
            return
        }
        var options = navOptions
        if (state.backStack.value.isEmpty()) {
            val firstEntry = entries.firstOrNull()
            if (firstEntry != null && firstEntry.destination.id == R.id.homeFragment) {
                // The home page is added directly so it stays at the bottom of the stack
                val homeEntry = entries.first()
                val homeFragment: Fragment = HomeIndexFragment()
                homeFragment.arguments = homeEntry.arguments
                val transaction = fragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                transaction.add(homeContainerId, homeFragment, homeEntry.id)
                transaction.setMaxLifecycle(
                    homeFragment,
                    if (entries.size == 1) Lifecycle.State.RESUMED else Lifecycle.State.STARTED,
                )
                transaction.setPrimaryNavigationFragment(homeFragment)
                transaction.commit()
                state.push(homeEntry)
                // For entries [home, detail], home is pushed here and navigate runs again with
                // [detail]. The back stack is no longer empty by then, so detail takes the normal
                // path below.
                if (entries.size == 1) {
                    return
                }
                navigate(entries.drop(1), navOptions, navigatorExtras)
                return
            }
        }
        // Applies only when the caller set no popUpTo and no animations. The single-top and
        // restore-state flags are kept and the core page enter, hold and exit animations are
        // added.
        if (state.backStack.value.isNotEmpty() &&
            (options == null || options.popUpToId == -1 && options.enterAnim == -1 && options.exitAnim == -1 &&
                options.popEnterAnim == -1 && options.popExitAnim == -1)
        ) {
            val launchSingleTop = options?.shouldLaunchSingleTop() ?: false
            val restoreState = options?.shouldRestoreState() ?: false
            options = NavOptions.Builder()
                .setLaunchSingleTop(launchSingleTop)
                .setRestoreState(restoreState)
                .setEnterAnim(CoreUiR.anim.core_ui_page_enter)
                .setExitAnim(CoreUiR.anim.core_ui_page_hold)
                .setPopEnterAnim(CoreUiR.anim.core_ui_page_hold)
                .setPopExitAnim(CoreUiR.anim.core_ui_page_exit)
                .build()
        }
        // The home fragment is capped at STARTED only when it is the top entry, meaning the new
        // page is pushed directly over it.
        val currentFragment = getCurrentFragment()
        if (currentFragment != null) {
            val topEntry = state.backStack.value.lastOrNull()
            if (topEntry?.id == currentFragment.tag) {
                val transaction = fragmentManager.beginTransaction()
                transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
                transaction.commit()
            }
        }
        super.navigate(entries, options, navigatorExtras)
    }

    override fun onAttach(navigatorState: NavigatorState) {
        super.onAttach(navigatorState)
        // Registered with recursive false, so only fragments held directly by fragmentManager are
        // reported to the callback.
        val callback = TabFragmentCallback(this, navigatorState)
        fragmentManager.registerFragmentLifecycleCallbacks(callback, false)
    }

    override fun onLaunchSingleTop(backStackEntry: NavBackStackEntry) {
        if (fragmentManager.isStateSaved) {
            return
        }
        val currentFragment = getCurrentFragment()
        // When home is relaunched single-top, its fragment is reused with the new arguments and no
        // transaction is run.
        if (currentFragment != null && currentFragment.tag == backStackEntry.id) {
            currentFragment.arguments = backStackEntry.arguments
            state.onLaunchSingleTop(backStackEntry)
            return
        }
        super.onLaunchSingleTop(backStackEntry)
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (fragmentManager.isStateSaved) {
            return
        }
        val value = state.backStack.value
        val firstEntry = value.firstOrNull()
        val firstFragment = if (firstEntry != null) fragmentManager.findFragmentByTag(firstEntry.id) else null
        // This is checked before super.popBackStack changes the back stack, as are the home
        // fragment and firstFragment lookups.
        val isFirst = popUpTo == value.firstOrNull()
        val currentFragment = getCurrentFragment()
        // Popping the page right above home shows the home page again
        val revealHome = currentFragment != null && value.indexOf(popUpTo) == 1
        if (revealHome && currentFragment != null) {
            currentFragment.view?.visibility = View.VISIBLE
        }
        super.popBackStack(popUpTo, savedState)
        // This class added the first fragment itself, so when that entry is popped, the fragment
        // is removed in a separate transaction.
        if (isFirst && firstFragment != null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.setReorderingAllowed(true)
            transaction.remove(firstFragment)
            transaction.commit()
            return
        }
        // Home is resumed again after the base pop.
        if (revealHome && currentFragment != null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED)
            transaction.commit()
        }
    }

    /**
     * Returns the fragment of the bottom back-stack entry only if that entry is the home
     * destination and its fragment sits in homeContainerId; otherwise it returns null.
     */
    fun getCurrentFragment(): Fragment? {
        var entry = state.backStack.value.firstOrNull()
        if (entry != null) {
            if (entry.destination.id != R.id.homeFragment) {
                entry = null
            }
            if (entry != null) {
                val fragment = fragmentManager.findFragmentByTag(entry.id)
                if (fragment != null && fragment.id == homeContainerId) {
                    return fragment
                }
            }
        }
        return null
    }
}

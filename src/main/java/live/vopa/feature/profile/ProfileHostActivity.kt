/*
 * Hosts the profile screen: on first creation it builds a NavHostFragment for the profile
 * navigation graph, with start arguments made from a user id in the launching intent. Swipe-back
 * is off, and a back-press callback is registered in initListener.
 */
package live.vopa.feature.profile

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.feature.profile.databinding.ProfileActivityHostBinding
import unnamed.BackPressCallback
import unnamed.ParcelReader
import unnamed.SwipeBackHost

private const val PROFILE_HOST_NAV_FRAGMENT_TAG = "profile_host_nav_host"
private const val ARG_PROFILE_USER_ID = "profile_user_id"
private const val ARG_VISITED_USER_ID = "userId"

class ProfileHostActivity : BaseViewBindActivity<ProfileActivityHostBinding>(ProfileActivityHostBinding::inflate), SwipeBackHost {
    override val isSwipeBackEnabled: Boolean
        get() = false

    private val backPressedCallback = BackPressCallback(this, 6)
    override fun initListener() {
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun initView() {
        // A recreated activity gets the tagged host back from the fragment manager, so a new one
        // is built only when none is found.
        if (supportFragmentManager.findFragmentByTag(PROFILE_HOST_NAV_FRAGMENT_TAG) == null) {
            // The id comes from the profile_user_id extra, falling back to the userId extra when
            // the first is absent.
            val startDestinationArgs = ParcelReader.createArgs(
                    intent?.getStringExtra(ARG_PROFILE_USER_ID) ?: intent?.getStringExtra(
                            ARG_VISITED_USER_ID
                    ), false
            )
            val navHostFragment = NavHostFragment().apply {
                arguments = Bundle().apply {
                    putInt("android-support-nav:fragment:graphId", R.navigation.profile_graph)
                    putBundle("android-support-nav:fragment:startDestinationArgs", startDestinationArgs)
                }
            }
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace(R.id.profile_nav_host, navHostFragment, PROFILE_HOST_NAV_FRAGMENT_TAG)
                // Making the host the primary navigation fragment lets back presses pop its back
                // stack.
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
    }

}

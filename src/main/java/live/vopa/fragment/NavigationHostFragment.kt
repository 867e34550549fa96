/*
 * Extends the navigation host fragment with one more navigator. It also watches the child
 * fragments' lifecycles with a hook object that stays registered for the host's whole life.
 */
package live.vopa.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import live.vopa.R
import unnamed.FragmentLifecycleHooks
import unnamed.HomeFragmentNavigator
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment as NavigationContainerFragment

class NavigationHostFragment : NavigationContainerFragment() {

    private val lifecycleCallbacks = FragmentLifecycleHooks(2)

    /**
     * Runs the parent's setup first so the default navigators exist. It then adds the home
     * navigator, built with this fragment's child fragment manager, its own id and the
     * main_home_content id.
     */
    override fun onCreateNavHostController(binding: NavHostController) {
        super.onCreateNavHostController(binding)
        binding.navigatorProvider.addNavigator(
            HomeFragmentNavigator(
                requireContext(),
                childFragmentManager,
                id,
                R.id.main_home_content
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy. onCreate runs once per instance, so the hooks are
        // registered once.
        childFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment framework.
        return inflater.inflate(R.layout.main_navigation_host, container, false)
    }

    override fun onDestroy() {
        childFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        super.onDestroy()
    }
}

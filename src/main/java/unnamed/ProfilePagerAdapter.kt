package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * The profile content pager: the info page, then the moments page; both read the visited user
 * from the profile's arguments. (R8 named this adapter after its base class; [kind] is its role.)
 */
class ProfilePagerAdapter(
    private val owner: Fragment,
    manager: FragmentManager,
    lifecycle: Lifecycle,
    @Suppress("unused") private val kind: Int,
) : BaseFragmentAdapter(manager, lifecycle) {

    override fun getItemCount(): Int = PAGES.size

    // Instantiated by class name through the host's fragment factory, as a navigation graph would.
    override fun createFragment(position: Int): Fragment =
        owner.childFragmentManager.fragmentFactory
            .instantiate(owner.requireContext().classLoader, PAGES[position])
            .apply { arguments = owner.arguments }

    private companion object {
        val PAGES = arrayOf(
            "live.vopa.feature.profile.content.detail.ProfileDetailFragment",
            "live.vopa.feature.profile.content.detail.MomentFragment",
        )
    }
}

package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The app's ViewPager2 fragment adapter. Subclasses supply their own pages; built with a host and
 * a [kind], it serves that host's fixed pages. Kinds of other callers are added by their owners.
 */
open class BaseFragmentAdapter : FragmentStateAdapter {
    private val host: Fragment?
    private val kind: Int

    constructor(activity: FragmentActivity) : super(activity) {
        host = null
        kind = -1
    }

    constructor(fragment: Fragment) : super(fragment) {
        host = null
        kind = -1
    }

    constructor(host: Fragment, manager: FragmentManager, lifecycle: Lifecycle, kind: Int) : super(manager, lifecycle) {
        this.host = host
        this.kind = kind
    }

    override fun getItemCount(): Int = when (kind) {
        3 -> PROFILE_PAGES.size
        else -> 0
    }

    override fun createFragment(position: Int): Fragment = when (kind) {
        // The profile content pager: the info page, then the moments page; both read the visited
        // user from the profile's arguments.
        3 -> {
            val owner = checkNotNull(host)
            owner.childFragmentManager.fragmentFactory
                .instantiate(owner.requireContext().classLoader, PROFILE_PAGES[position])
                .apply { arguments = owner.arguments }
        }
        else -> throw IllegalStateException("No pages for BaseFragmentAdapter kind $kind")
    }

    private companion object {
        val PROFILE_PAGES = arrayOf(
            "live.vopa.feature.profile.content.detail.ProfileDetailFragment",
            "live.vopa.feature.profile.content.detail.MomentFragment",
        )
    }
}

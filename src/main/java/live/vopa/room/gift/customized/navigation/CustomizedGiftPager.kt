package live.vopa.room.gift.customized.navigation

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import live.vopa.room.databinding.CustomizedContentFragmentBinding
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Page` as Page
import unnamed.ContactsPagerAdapter
import unnamed.MultiCaseDispatcher
import unnamed.PageDispatcher

/**
 * The customized-gift screen's pager: one page per [Page] (the ranking and the upload form) under
 * a tab row titled by page. A page swiped or tapped to is reported to [onPageSelected]; [select]
 * moves to the page the state names. [release] detaches everything when the view goes.
 */
class CustomizedGiftPager(
    private val binding: CustomizedContentFragmentBinding,
    fragment: Fragment,
    onPageSelected: (Page) -> Unit,
) {
    private val pageCallback = PageDispatcher(onPageSelected, 3)
    private val mediator: TabLayoutMediator

    /** The pages in pager order, as the state lists them. */
    var pages: List<Page> = Page.entries

    init {
        val viewPager = binding.pagerCustomizedPages
        viewPager.adapter = ContactsPagerAdapter(1, fragment)
        // Both pages stay alive, so the upload form keeps its input while the ranking is shown.
        viewPager.offscreenPageLimit = Page.entries.size
        mediator = TabLayoutMediator(binding.tabCustomizedPages, viewPager, MultiCaseDispatcher(0))
        mediator.attach()
        viewPager.registerOnPageChangeCallback(pageCallback)
    }

    /** Shows [page] without animation, unless it is already shown or not among [pages]. */
    fun select(page: Page) {
        val index = pages.indexOf(page)
        if (index < 0 || binding.pagerCustomizedPages.currentItem == index) return
        binding.pagerCustomizedPages.setCurrentItem(index, false)
    }

    fun release() {
        binding.pagerCustomizedPages.unregisterOnPageChangeCallback(pageCallback)
        mediator.detach()
        // The adapter holds the child fragments' state; dropping it lets them go with the view.
        binding.pagerCustomizedPages.adapter = null
    }
}

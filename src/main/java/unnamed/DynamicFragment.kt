/*
 * Shows a two-page ViewPager2 under a header image, with two tab views that switch pages and
 * mirror the page that is showing. initView connects tab clicks to page changes, and a page
 * callback back to the tabs' selected state, so swiping and tapping both leave exactly one tab
 * selected. The header picture is loaded from the session in initView and reloaded each time the
 * fragment is shown again after being hidden.
 */
package unnamed

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import live.vopa.core.ui.image.ImageLoader
import live.vopa.dynamic.R

class DynamicFragment : BaseFragment<DynamicFragmentBinding>(R.layout.fragment_dynamic) {

    override fun initView() {
        ImageLoader.loadImageWithFallback(binding.ivHead, AuthSession.getHeadPicture(), null)

        binding.viewPager.adapter = ContactsPagerAdapter(2, this)

        // The listener is on rgTab itself, so a click on that view selects the first page.
        binding.rgTab.setOnClickListener { binding.viewPager.currentItem = 0 }
        binding.radioSecond.setOnClickListener { binding.viewPager.currentItem = 1 }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> { binding.rgTab.isSelected = true; binding.radioSecond.isSelected = false }
                    1 -> { binding.radioSecond.isSelected = true; binding.rgTab.isSelected = false }
                }
            }
        })
        // Starts on the first page without a scroll animation.
        binding.viewPager.setCurrentItem(0, false)
    }

    override fun loadData() {}
    override fun onReleaseData() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again, so a header picture changed in the
        // session meanwhile is shown.
        if (!hidden) {
            AppLogger.log(3, "onHiddenChanged", hidden.toString())
            ImageLoader.loadImageWithFallback(binding.ivHead, AuthSession.getHeadPicture(), null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewPagerHelper.increaseTouchSlop(binding.viewPager)
        StatusBarUtils.fitsTitleBar(binding.titleLayout)
        super.onViewCreated(view, savedInstanceState)
    }
}

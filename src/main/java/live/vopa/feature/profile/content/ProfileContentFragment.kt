/*
 * Shows a ViewPager2 of profile pages linked to a TabLayout that is handed in from outside through
 * tabLayout. initView sets the pager adapter and then calls setupTabLayout. That call links the
 * tabs and the pager with a TabLayoutMediator and restyles each tab's custom view by whether it is
 * selected. onDestroyView undoes the link and clears the references.
 */
package live.vopa.feature.profile.content

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import live.vopa.feature.profile.R
import live.vopa.feature.profile.databinding.ProfileContentFragmentBinding
import unnamed.ProfilePagerAdapter
import unnamed.BaseViewBindFragment
import unnamed.ProfileTabSelectedListener

class ProfileContentFragment : BaseViewBindFragment<ProfileContentFragmentBinding>(
    ProfileContentFragmentBinding::inflate) {

    var tabLayout: TabLayout? = null
    var tabLayoutMediator: TabLayoutMediator? = null

    val tabSelectedListener = ProfileTabSelectedListener()

    val tabTitles = intArrayOf(R.string.profile_tab_info, R.string.profile_tab_moment)

    override fun initView() {
        binding.profileViewPager.adapter = ProfilePagerAdapter(this, childFragmentManager, viewLifecycleOwner.lifecycle, 3)
        // Keeps as many pages off screen as there are tab titles (two here), so neither is rebuilt
        // when it is out of view.
        binding.profileViewPager.offscreenPageLimit = tabTitles.size
        setupTabLayout()
    }


    /**
     * Does nothing until tabLayout, the view and the pager adapter all exist, so it can be called
     * again once tabLayout has been set.
     */
    fun setupTabLayout() {
        val tabLayout = tabLayout ?: return
        if (view == null) return
        binding.profileViewPager.adapter ?: return

        // Removing the listener and detaching the old mediator first keeps repeated calls from
        // adding a second listener or mediator.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(tabLayout, binding.profileViewPager) { _, _ -> }.also {
            it.attach()
        }
        tabLayout.addOnTabSelectedListener(tabSelectedListener)

        val count = tabLayout.tabCount
        for (index in 0 until count) {
            val tab = tabLayout.getTabAt(index) ?: continue
            val parent = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
            // A tab counts as selected only when the layout has a selection and the tab is at that
            // position. Tabs without a custom view are skipped in updateTabState.
            updateTabState(tab, parent.selectedTabPosition != -1 && parent.selectedTabPosition == tab.position)
        }
    }

    fun applyTabTextStyle(view: TextView, isSelected: Boolean) {
        view.setTextColor(if (isSelected) Color.WHITE else 0xFF929292.toInt())
        view.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 20f else 18f)
    }

    private fun updateTabState(tab: TabLayout.Tab, isSelected: Boolean) {
        val customView = tab.customView ?: return
        customView.findViewById<TextView>(R.id.profile_tab_title)?.let { applyTabTextStyle(it, isSelected) }
        customView.findViewById<View>(R.id.profile_tab_indicator)?.visibility =
            if (isSelected) View.VISIBLE else View.INVISIBLE
    }


    override fun onDestroyView() {
        tabLayout?.removeOnTabSelectedListener(tabSelectedListener)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        tabLayout = null
        binding.profileViewPager.adapter = null
        super.onDestroyView()
    }
}

/*
 * Shows a tabbed pager for the name passed in the "data" extra. The tab strip is bound to the
 * pager using the adapter's source titles, and the page closes at once when no name arrived.
 */
package live.vopa.mall.activity

import live.vopa.base.BaseVBActivity
import live.vopa.mall.R
import unnamed.MallBeautifulNameBinding
import unnamed.MallFragmentAdapter
import unnamed.setupStatusBar

class MallBeautifulNameActivity : BaseVBActivity<MallBeautifulNameBinding>(R.layout.mall_activity_beautiful_name) {

    // Filled from the "data" route extra.
    @JvmField
    var name: String? = null

    override fun initView() {

        setupStatusBar(binding.statusBar)

        // The local copy lets the null check smart-cast. The name field must already be filled by
        // route injection before initView runs, or the page finishes without building the pager.
        val name = this.name
        if (name == null) {
            finish()
            return
        }


        val adapter = MallFragmentAdapter(this, name)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager, adapter.source as Array<String>)
        // Index 0 selects the first tab, once the titles have been set on the line above.
        binding.tabLayout.currentTab = defaultTab
        binding.ivBack.setOnClickListener { finish() }

    }

    override fun initData() {

    }

    companion object {
        const val defaultTab = 0
    }

}

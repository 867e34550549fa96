/*
 * Hosts a pager filled by ContactsPagerAdapter that opens on pageIndex, a public field the router
 * injection sets from the intent. A page-change listener is created lazily, registered in
 * initListener and unregistered in onDestroy.
 */
package live.vopa.me.activity

import android.view.View
import live.vopa.base.BaseVBActivity
import live.vopa.me.R
import unnamed.ActivityPageListener
import unnamed.ContactsPagerAdapter
import unnamed.MyLevelBinding
import unnamed.TabClickListener

class MyLevelActivity : BaseVBActivity<MyLevelBinding>(R.layout.me_activity_my_level), View.OnClickListener {

    @JvmField var pageIndex: Int = 0
    private val pageListener: Lazy<ActivityPageListener> = lazy {
        ActivityPageListener(this)
    }

    override fun initData() {
        binding.pager.adapter = ContactsPagerAdapter(this)
        // pageIndex must already hold the injected value here, otherwise the pager opens on page
        // 0.
        binding.pager.currentItem = pageIndex
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.backButton.setOnClickListener { finish() }
        binding.rightButton.setOnClickListener(TabClickListener(this, 1))
        binding.pager.registerOnPageChangeCallback(pageListener.value)
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun onClick(view: View) {
    }

    override fun onDestroy() {
        // Reading pageListener.value here creates the listener if it was never registered.
        binding.pager.unregisterOnPageChangeCallback(pageListener.value)
        super.onDestroy()
    }
}

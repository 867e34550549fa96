/*
 * Hosts one MessageRelationListFragment for a single relation list. relationType both picks the
 * toolbar title and is handed to the fragment. The activity also observes "live_bus_my_info" bus
 * events through a SwitchObserver.
 */
package live.vopa.news.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.base.BaseVBActivity
import live.vopa.base.R.string
import live.vopa.base.bean.UserHomeResp
import live.vopa.news.R
import live.vopa.news.databinding.ActivityMyRelationBinding
import live.vopa.news.fragment.MessageRelationListFragment
import unnamed.SwitchObserver
import unnamed.addFragment

class MyRelationActivity : BaseVBActivity<ActivityMyRelationBinding>(R.layout.activity_my_relation) {

    /**
     * Per the titles: 0 is friends, 1 attention, 2 fans and 3 visitors. Any other value leaves the
     * toolbar title unset.
     */
    @JvmField
    var relationType:Int = 0

    override fun initData() {
        when(relationType){
            0 ->{
                binding.toolbar.setTitle(getString(string.friend))
            }
            1 ->{
                binding.toolbar.setTitle(getString(string.attention))
            }
            2 ->{
                binding.toolbar.setTitle(getString(string.fans))
            }
            3 ->{
                binding.toolbar.setTitle(getString(string.visitor))
            }
        }
    }

    override val isLogListPage get() = false

    override fun initListener() {
        // Observing with this activity as lifecycle owner ties delivery to its lifecycle.
        // SwitchObserver gets this activity and 29, and is cast to Observer<UserHomeResp>.
        LiveEventBus.get("live_bus_my_info", UserHomeResp::class.java).observe(this, SwitchObserver(this, 29) as Observer<UserHomeResp>)
    }

    override fun initView() {
        val fragment = MessageRelationListFragment()
        val bundle = Bundle()
        // The type travels in the arguments bundle under "type", so it survives fragment
        // re-creation.
        bundle.putInt("type", relationType)
        fragment.arguments = bundle
        addFragment(supportFragmentManager, fragment, R.id.container)
    }
}

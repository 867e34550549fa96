/*
 * Bottom-anchored dialog that lists entries through a WaitForAdapter and reacts to the view
 * model's two flows. initData copies RoomManager.roomId into roomId. loadData runs applyWheatUsers
 * in the view model's scope. initListener collects waitFlow and stateFlow in separate lifecycle
 * coroutines. The item-click listener and both collectors receive this fragment to act on.
 */
package live.vopa.room.mic.queue

import android.view.Gravity
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.manager.RoomManager
import live.vopa.room.R
import unnamed.BaseDialogFragment
import unnamed.RoomRecommendBinding
import unnamed.WaitForCollector
import unnamed.WaitForViewModel

class WaitForDialogFragment : BaseDialogFragment<RoomRecommendBinding>(R.layout.room_roome_dialog_fragment_wait_for) {
    val viewModel by viewModels<WaitForViewModel>()

    @JvmField var roomId: String? = null

    val adapter by lazy {
        WaitForAdapter()
    }

    override fun initView() {
        (binding as RoomRecommendBinding).recycleView.adapter = adapter
        adapter.setOnItemChildClickListener(WaitForItemChildClickListener(this@WaitForDialogFragment))
    }

    override fun initData() {
        roomId = RoomManager.roomId
    }

    override fun loadData() {
        // The request runs in viewModelScope, so it is bound to the view model's lifetime rather
        // than the fragment's lifecycle.
        viewModel.viewModelScope.launch {
            applyWheatUsers(viewModel)
        }
    }

    override fun initListener() {
        // launchWhenCreated pauses collection while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.waitFlow.collect(WaitForCollector(this@WaitForDialogFragment))
        }

        lifecycleScope.launchWhenCreated {
            viewModel.stateFlow.collect(WaitForStateCollector(this@WaitForDialogFragment))
        }
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }
}

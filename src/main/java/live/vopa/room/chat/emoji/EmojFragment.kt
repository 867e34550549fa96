/*
 * Shows faces in a paged 3-by-5 grid, loads them through EmojiViewModel, and sends taps through
 * EventBus back into sendFace, which hands the item to CallbackDispatcher2. Panels of type 0
 * request list type 1. Other panels request type 2 and reload when a BuyNobilityBean is posted.
 * The fragment is registered on EventBus from onViewCreated until onDestroyView.
 */
package live.vopa.room.chat.emoji

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.base.bean.BuyNobilityBean
import live.vopa.base.bean.ExclusiveEmojiResp
import live.vopa.base.net.State
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.pagerecyclerview.PagerGridLayoutManager
import live.vopa.room.R
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseFragment
import unnamed.CallbackDispatcher2
import unnamed.EmojBinding
import unnamed.PagerSnapHelper as PageSnapHelper

class EmojFragment : BaseFragment<EmojBinding>(R.layout.room_fragmenr_room_emoj) {

    private val viewModel: EmojiViewModel by viewModels()
    val adapter = EmojAdapter(R.layout.room_rv_item_emoj)
    var type = 0
    var isSend = 0
    var roomId: String? = null
    var pitNumber: String? = null
    var keyword: String? = null
    private var position: Int = 0
    override fun initView() {
        val pagerManager = PagerGridLayoutManager(3, 5)
        binding.vpEmoj.also { vp ->
            vp.layoutManager = pagerManager
            pagerManager.pageListener = { page -> position = page }
            // Clears any existing fling listener before the snap helper attaches to the list.
            vp.onFlingListener = null
            PageSnapHelper().attachToRecyclerView(vp)

            // Posts the item instead of handling it here, so every registered fragment receives
            // it, and sendFace decides which of them acts.
            adapter.setOnItemClickListener { _, _, index ->
                EventBus.getDefault().post(adapter.getItem(index))
            }
            vp.adapter = adapter
        }
    }

    /**
     * requireArguments throws when the fragment has no arguments, and a missing key reads as 0.
     * The keyword is copied from defaultKeyword at this moment.
     */
    override fun readArguments() {
        type = requireArguments().getInt("type")
        isSend = requireArguments().getInt("isSend")
        keyword = defaultKeyword
        roomId = RoomManager.roomId
        pitNumber = RoomManager.getSelfPitNumber()
    }

    /**
     * Type 0 asks for list 1, and any other type asks for list 2.
     */
    override fun loadData() {
        if (keyword == null) return
        if (type == 0) viewModel.getFaceList(1, keyword!!)
        else viewModel.getFaceList(2, keyword!!)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        // The shared flow has no replay, so results emitted before this collector starts are lost.
        lifecycleScope.launchWhenCreated {
            viewModel.faceListState.collect {
                // Only Success states update the grid, and elements that are not
                // ExclusiveEmojiResp are filtered out.
                if (it is State.Success<*>) adapter.setList((it.data as? List<*>)?.filterIsInstance<ExclusiveEmojiResp>())
            }
        }
    }

    /** A tapped face of this panel goes to the room (CallbackDispatcher2's face case: the room's SendFaceEvent). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendFace(face: ExclusiveEmojiResp) {
        // indexOf matches by equals, so a face that is not in this panel's list gives -1 and is
        // ignored.
        val index = adapter.data.indexOf(face)
        if (index >= 0) CallbackDispatcher2(this, 0).onItemClick(adapter, binding.vpEmoj, index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(bean: BuyNobilityBean) {
        // Type 0 panels ignore this event, while other panels reload list 2 with their current
        // keyword.
        if (type == 0) return
        keyword ?: return
        viewModel.getFaceList(2, keyword!!)
    }

    companion object {
        /**
         * This value is shared and mutable, and a fragment reads it only in readArguments.
         */
        @JvmField var defaultKeyword = "0"
    }
}

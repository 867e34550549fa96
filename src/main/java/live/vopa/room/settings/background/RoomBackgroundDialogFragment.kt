/*
 * Shows the room's backgrounds in a three-column grid inside a dialog, lets the user pick one and
 * save it. loadBackgroundList builds a paged query and hands it to the view model, and the view
 * model's isLoading and isSaving flows are collected by collector objects that are given this
 * fragment. The chosen item is kept in selectedBackground. The adapter reads it to draw the
 * selection icons, and updateSaveButton weighs it against inUseBackgroundId and the saving flag.
 */
package live.vopa.room.settings.background

import android.text.TextUtils
import android.widget.ImageView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.coroutines.launch

import live.vopa.base.R as BaseR
import live.vopa.base.bean.RoomBgBean
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.State
import live.vopa.core.ui.image.ImageLoader
import live.vopa.room.R

import unnamed.BaseDialogFragment
import unnamed.RoomBackgroundDialogBinding
import unnamed.RoomBackgroundStateCollector
import unnamed.RoomBackgroundStateCollector2

class RoomBackgroundDialogFragment : BaseDialogFragment<RoomBackgroundDialogBinding>(R.layout.room_fragment_dialog_room_background) {

    private val viewModel: RoomBackgroundViewModel by viewModels()
    @JvmField val adapter = BackgroundAdapter()
    private var roomId: String? = null
    /**
     * Holds the id of the background already applied, which the save guard and updateSaveButton
     * compare against the selection.
     */
    @JvmField var inUseBackgroundId: Int? = null
    @JvmField var selectedBackground: RoomBgBean? = null
    @JvmField var page = 1
    @JvmField var listState: State<*>? = null
    @JvmField var saveState: State<*>? = null
    /**
     * While true, save clicks are ignored and the save button stays disabled.
     */
    @JvmField var saving = false

    override fun initView() {
        mBinding.tvTitle.text = getString(BaseR.string.room_background)
        mBinding.rvBackground.layoutManager = GridLayoutManager(activity, 3)
        mBinding.rvBackground.adapter = adapter
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableRefresh(true)
        updateSaveButton()
    }

    override fun initData() {
        roomId = RoomManager.roomId
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and lives longer than the view, so it is detached here
        // to drop the RecyclerView's hold on it.
        mBinding.rvBackground.adapter = null
        super.onDestroyView()
    }

    override fun loadData() {
        page = 1
        loadBackgroundList()
    }

    override fun initListener() {
        mBinding.ivClose.setOnClickListener { dismiss() }
        adapter.setOnItemClickListener { _, _, position ->
            selectedBackground = adapter.getItem(position)
            // A full refresh is used because both the old and the new selected rows need their
            // icons redrawn.
            adapter.notifyDataSetChanged()
            updateSaveButton()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            loadBackgroundList()
        }
        mBinding.tvSave.setOnClickListener {
            val bg = selectedBackground ?: return@setOnClickListener
            // A click does nothing when the pick is already the background in use or a save is
            // still running, which matches the disabled button state.
            if (bg.id == inUseBackgroundId || saving) {
                return@setOnClickListener
            }
            // Once the save completes, the list is reloaded with the current page value.
            viewModel.saveBackground(roomId, bg) {
                loadBackgroundList()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it becomes
            // started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.isLoading.collect(RoomBackgroundStateCollector(this@RoomBackgroundDialogFragment)) }
                launch { viewModel.isSaving.collect(RoomBackgroundStateCollector2(this@RoomBackgroundDialogFragment)) }
            }
        }
    }

    private fun loadBackgroundList() {
        // For example, on the first page the query is type 2, page 1, per_page 20 and the current
        // roomId.
        val params = hashMapOf<String, Any?>().apply {
            put("type", 2)
            put("page", page)
            put("per_page", 20)
            put("roomId", roomId)
        }
        viewModel.getRoomBackgroundList(params = params)
    }

    fun updateSaveButton() {
        // Example: with a selected id of 5 and an in-use id of 5, inUse is true and enabled is
        // false, so the button shows the in-use text at half opacity.
        val inUse = selectedBackground != null && selectedBackground?.id == inUseBackgroundId
        val enabled = selectedBackground != null && !inUse && !saving
        mBinding.tvSave.setText(
            if (inUse) BaseR.string.room_background_in_use else BaseR.string.save
        )
        mBinding.tvSave.isEnabled = enabled
        mBinding.tvSave.alpha = if (enabled) 1f else 0.5f
    }

    inner class BackgroundAdapter : BaseQuickAdapter<RoomBgBean, BaseViewHolder>(
        R.layout.room_rv_item_bg_shop
    ) {
        override fun convert(holder: BaseViewHolder, item: RoomBgBean) {
            ImageLoader.loadRoomBackground(holder.getView(R.id.iv_bg), item.picture)
            // The name label is hidden when the name is null or empty.
            if (TextUtils.isEmpty(item.name)) {
                holder.setVisible(R.id.tv_name, false)
            } else {
                holder.setVisible(R.id.tv_name, true)
                holder.setText(R.id.tv_name, item.name)
            }
            val selectIcon = holder.getView<ImageView>(R.id.selcet_icon)
            val selected = selectedBackground
            // Rows are matched to the selection by id, not by object identity.
            if (selected != null && item.id == selected.id) {
                selectIcon.setImageResource(BaseR.drawable.room_background_selected)
            } else {
                selectIcon.setImageResource(BaseR.mipmap.room_background_unselected)
            }
        }
    }
}

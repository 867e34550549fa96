/*
 * Shows room backgrounds in a three-column grid, lets the user pick one and saves the pick through
 * RoomBackgroundViewModel. Resume and load-more ask the view model for the latest list, and its
 * backgroundList and isSaving flows are collected into collector objects bound to this fragment.
 * The click listener and the adapter's convert share three pieces of selection state:
 * selectedBackground, rowClicked and selectedPosition. Together they decide which row shows the
 * selected icon and what Save sends. Save builds a params map from the selection and passes it to
 * editRoomBg, while onBackgroundEdited reports the chosen picture to RoomManager and closes the
 * dialogs.
 */
package live.vopa.room.settings.background

import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RoomBgBean
import live.vopa.base.manager.RoomManager
import live.vopa.core.ui.image.ImageLoader
import live.vopa.room.R
import unnamed.BackgroundListCollector
import unnamed.BaseDialogFragment
import unnamed.RoomBgCollector
import unnamed.RoomFragmentDialogRoomBackgroundNewBinding

class RoomBackgroundNewDialogFragment :
    BaseDialogFragment<RoomFragmentDialogRoomBackgroundNewBinding>(R.layout.room_fragment_dialog_room_background_new) {

    /**
     * viewModels() scopes the view model to this fragment, creating it lazily on first access and
     * keeping it across configuration changes.
     */
    val viewModel: RoomBackgroundViewModel by viewModels()

    @JvmField
    val adapter: MyAdapter = MyAdapter()

    /**
     * Set by a row click, and also while rows bind until a row is clicked: the row at
     * selectedPosition or any row with is_use == 1 overwrites it.
     */
    @JvmField
    var selectedBackground: RoomBgBean? = null

    /**
     * Stays false until the first row click, after which convert marks rows by selectedPosition
     * instead of by is_use.
     */
    private var rowClicked: Boolean = false

    /**
     * Reset to 1 on each resume and raised by one for each load-more.
     */
    var page: Int = 1


    override fun initView() {
        binding.cancelText.setText(getString(live.vopa.base.R.string.room_background))
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(activity, 3)
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)
    }

    /**
     * Only resets the counter; no request is started here.
     */
    fun onRefresh() {
        page = 0
    }

    override fun onResume() {
        super.onResume()
        page = 1
        // Runs on every resume, so the list is requested again each time the dialog returns to the
        // foreground.
        viewModel.launchLatestBackgroundRequest { viewModel.repository.getRoomBackgroundListNew() }
    }

    fun onLoadMore() {
        page += 1
        viewModel.launchLatestBackgroundRequest { viewModel.repository.getRoomBackgroundListNew() }
    }

    override fun initListener() {
        binding.backButton.setOnClickListener {
            // When shown alone, closing also finishes the host activity; when nested in a
            // RoomBackgroundDialogFragment, the parent and this dialog are dismissed and the
            // activity stays open.
            if ((parentFragment as? RoomBackgroundDialogFragment) == null) {
                dismiss()
                activity?.finish()
            } else {
                (parentFragment as? RoomBackgroundDialogFragment)?.dismiss()
                dismiss()
            }
        }

        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as RoomBgBean
            selectedBackground = item
            rowClicked = true
            this@RoomBackgroundNewDialogFragment.adapter.selectedPosition = position
            // Rebinds every row so the old row's icon clears and the clicked row's icon appears.
            adapter.notifyDataSetChanged()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }

        binding.saveText.setOnClickListener {
            val map: HashMap<String, Any> = HashMap()
            map["picture"] = selectedBackground?.picture ?: ""
            // A null selection or a blank picture both map to the empty string here, so Save sends
            // nothing.
            if (map["picture"] == "") {
                //不用改变
                return@setOnClickListener
            }
            // Only backgrounds with special 2 add picture_id, which is an empty string when the id
            // is null.
            if (selectedBackground?.special == 2) {
                map["picture_id"] = selectedBackground?.id ?: ""
            }
            viewModel.editRoomBg(map)
        }

        // launchWhenCreated suspends this collection while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.backgroundList.collect(BackgroundListCollector(this@RoomBackgroundNewDialogFragment))
        }

        lifecycleScope.launchWhenCreated {
            viewModel.isSaving.collect(RoomBgCollector(this@RoomBackgroundNewDialogFragment, 0))
        }

    }

    // Applies the chosen background to the room and closes this dialog, its parent and the activity.
    fun onBackgroundEdited() {
        RoomManager.onRoomBackgroundEdited(selectedBackground?.picture, selectedBackground?.special?.toString())
        val parent = parentFragment as? RoomBackgroundDialogFragment
        if (parent != null) {
            selectedBackground?.picture
            parent.dismiss()
        }
        dismiss()
        activity?.finish()
    }

    inner class MyAdapter : BaseQuickAdapter<RoomBgBean, BaseViewHolder>(R.layout.room_rv_item_bg_shop) {

        /**
         * Defaults to 0, so before any click the first row also writes selectedBackground when it
         * binds.
         */
        @JvmField
        var selectedPosition: Int = 0

        override fun convert(holder: BaseViewHolder, item: RoomBgBean) {
            ImageLoader.loadRoomBackground(holder.getView(R.id.iv_bg), item.picture)

            if (TextUtils.isEmpty(item.name)) {
                holder.setVisible(R.id.tv_name, false)
            } else {
                holder.setVisible(R.id.tv_name, true)
                holder.setText(R.id.tv_name, item.name)
            }
            // Until a row is clicked, binding picks the selection; after that the clicked row holds it.
            if (!rowClicked && selectedPosition == holder.bindingAdapterPosition) {
                selectedBackground = item
            }

            val view = holder.getView<ImageView>(R.id.selcet_icon)
            // Suppose that before any click, row 0 has is_use 0 and row 2 has is_use 1. Row 0 sets
            // selectedBackground at bind, but only row 2 gets the icon. If row 2 binds after row
            // 0, it also ends up as the selection.
            if (if (rowClicked) selectedPosition == holder.bindingAdapterPosition else item.is_use == 1) {
                if (!rowClicked) selectedBackground = item
                view.setImageResource(live.vopa.base.R.drawable.room_background_selected)
            } else {
                view.setImageResource(live.vopa.base.R.mipmap.room_background_unselected)
            }
        }
    }


}

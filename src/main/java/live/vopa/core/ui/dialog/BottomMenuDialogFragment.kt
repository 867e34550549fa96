/*
 * Builds a bottom sheet menu from a list of BottomMenuItem kept in the fragment arguments, adding
 * one TextView per item to the menu container. Each row gets its title, an enabled state, an
 * opacity and a text colour picked by its style. A click calls onItemClick and then dismisses the
 * sheet. onStart reads the dim amount and makes the sheet transparent, full width and fully
 * expanded.
 */
package live.vopa.core.ui.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import live.vopa.core.ui.R
import live.vopa.core.ui.databinding.CoreUiDialogBottomMenuBinding
import live.vopa.core.ui.dialog.model.BottomMenuItem
import live.vopa.core.ui.dialog.model.CoreBottomMenuItemStyle
import unnamed.BaseDialogFragment3

class BottomMenuDialogFragment :
    BaseDialogFragment3<CoreUiDialogBottomMenuBinding>(
        CoreUiDialogBottomMenuBinding::inflate
    ) {

    /**
     * A plain property that is not kept in the arguments, so a fragment recreated by the system
     * has no callback until one is set again.
     */
    var onItemClick: ((BottomMenuItem) -> Unit)? = null

    override fun initView() {
        // requireArguments throws if the fragment was created without arguments.
        isCancelable = requireArguments().getBoolean("CoreBottomMenuDialogFragment.ARG_CANCELABLE")
        // The panel is hidden when the list is missing, is not an ArrayList, or is empty.
        binding.layoutPanel.isVisible =
            (arguments?.getSerializable("CoreBottomMenuDialogFragment.ARG_ITEMS") as? ArrayList<BottomMenuItem>).orEmpty()
                .isNotEmpty()

        // Clearing the container first means a second run of initView rebuilds the rows instead of
        // adding duplicates.
        binding.layoutMenuItems.removeAllViews()
        val items = (arguments?.getSerializable("CoreBottomMenuDialogFragment.ARG_ITEMS") as? ArrayList<BottomMenuItem>)
            .orEmpty()
        items.forEach { item ->
            val itemView = LayoutInflater.from(requireContext()).inflate(
                R.layout.core_ui_item_bottom_menu,
                binding.layoutMenuItems,
                false
            ) as TextView
            itemView.text = item.title
            itemView.isEnabled = item.enabled
            // Disabled rows are drawn at 45% opacity.
            itemView.alpha = if (item.enabled) 1f else 0.45f
            itemView.setTextColor(
                when (item.style) {
                    CoreBottomMenuItemStyle.NORMAL -> Color.parseColor("#D9ECE9FF")
                    CoreBottomMenuItemStyle.MUTED -> Color.parseColor("#807A748A")
                    // A six-digit value has no alpha, so Highlight text is fully opaque, while the
                    // eight-digit NORMAL and MUTED values carry their own alpha.
                    CoreBottomMenuItemStyle.Highlight -> Color.parseColor("#D9B45F")
                }
            )
            itemView.setOnClickListener {
                // The callback runs before dismiss, while the fragment is still attached.
                onItemClick?.invoke(item)
                dismiss()
            }
            binding.layoutMenuItems.addView(itemView)
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // A missing dim amount reads as 0f, which turns off dimming.
        dialog?.window?.setDimAmount(requireArguments().getFloat("CoreBottomMenuDialogFragment.ARG_DIM_AMOUNT"))
        // ADJUST_NOTHING stops the window from resizing or panning when a keyboard appears.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        // This is Material's bottom sheet container; by onStart the dialog's views exist and can
        // be found.
        val bottomSheet = dialog
            ?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        bottomSheet?.layoutParams = bottomSheet?.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Expanding at start shows the whole menu instead of stopping at the peek height.
        bottomSheet?.let { BottomSheetBehavior.from(it) }?.state =
            BottomSheetBehavior.STATE_EXPANDED
    }

}

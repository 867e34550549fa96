/*
 * Shows a single-action dialog whose content comes entirely from its arguments Bundle: initView
 * fills the title, message, button text and icon, then restyles the layout into a compact item
 * view with frame, image and coin price when an item-details Bundle is present. onCreateDialog and
 * onStart read the same arguments to set outside-touch cancelling, height and gravity. A click on
 * the primary button runs actionListener and then dismisses. The optional imageLoader replaces the
 * default icon only in the standard layout, and onDestroyView clears pending Glide requests on
 * both image views.
 */
package live.vopa.core.ui.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import live.vopa.core.ui.R
import live.vopa.core.ui.image.ImageLoader
import unnamed.BaseDialogFragment
import unnamed.DialogShowcaseActionBinding
import unnamed.configureBottomSheet

/**
 * 单按钮弹窗。
 *
 * 用于展示图标、标题、正文和一个主动作按钮。
 */
class DisplayActionDialogFragment : BaseDialogFragment<DialogShowcaseActionBinding>(DialogShowcaseActionBinding::inflate) {

    /**
     * Held on the instance rather than in the arguments, so it is not restored with them and must
     * be set again on a recreated fragment.
     */
    var actionListener: (() -> Unit)? = null

    /**
     * When set, it draws the icon instead of iconResId, but only when the icon is shown and no
     * item details are given.
     */
    var imageLoader: ((ImageView) -> Unit)? = null

    override fun initView() {
        // 读取参数决定是否显示图标，以及展示标准样式还是道具版样式。
        val arguments = requireArguments()
        isCancelable = arguments.getBoolean("CoreDisplayActionDialogFragment.ARG_CANCELABLE")
        // 获取图标资源ID
        val iconResId = arguments.getInt("CoreDisplayActionDialogFragment.ARG_ICON_RES_ID")
        // 获取是否显示图标
        val showIcon = arguments.getBoolean("CoreDisplayActionDialogFragment.ARG_SHOW_ICON")
        // 获取道具详情
        val itemDetails = arguments.getBundle("CoreDisplayActionDialogFragment.ARG_ITEM_DETAILS")

        // Item mode later forces the icon visible regardless of this flag.
        binding.ivIcon.isVisible = showIcon
        // Item mode sets its own image below, so the standard icon is filled here only when there
        // are no item details.
        if (showIcon && itemDetails == null) {
            val loader = imageLoader
            if (loader != null) {
                loader.invoke(binding.ivIcon)
            } else {
                // Bundle.getInt returns 0 for a missing key, so 0 means no icon was supplied and
                // the launcher icon is used.
                binding.ivIcon.setImageResource(if (iconResId == 0) R.mipmap.ic_launcher_round else iconResId)
            }
        }

        val title = arguments.getString("CoreDisplayActionDialogFragment.ARG_TITLE").orEmpty()
        // A null or whitespace-only title hides the view, e.g. " " gives Gone.
        binding.tvTitle.isGone = title.isBlank()
        binding.tvTitle.text = title
        // Read as a CharSequence so styled text passed in the arguments keeps its spans; null
        // becomes empty.
        binding.tvMessage.text = arguments.getCharSequence("CoreDisplayActionDialogFragment.ARG_MESSAGE") ?: ""
        binding.btnPrimary.text = arguments.getString("CoreDisplayActionDialogFragment.ARG_PRIMARY_TEXT")
            ?: getString(R.string.core_ui_dialog_confirm)

        if (itemDetails != null) {
            // 道具弹窗不复用默认图标样式，而是替换为带边框头像框和价格信息的紧凑布局。
            binding.root.setBackgroundResource(R.drawable.core_ui_dialog_showcase_item_bg)
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.dp_20)
            // 设置背景内边距
            binding.root.setPaddingRelative(
                horizontalPadding,
                resources.getDimensionPixelSize(R.dimen.dp_24),
                horizontalPadding,
                resources.getDimensionPixelSize(R.dimen.dp_20)
            )

            // 获取头像框大小
            val frameSize = resources.getDimensionPixelSize(R.dimen.dp_100)
            // The container is fixed at dp_100 square, and the icon inside is sized separately
            // below.
            binding.iconContainer.updateLayoutParams {
                height = frameSize
                width = frameSize
            }
            // 获取头像框URL
            val frameUrl = itemDetails.getString("frame_url")?.takeIf { it.isNotBlank() }
            // With a frame URL the icon shrinks to dp_80 inside the dp_100 container; without one
            // it fills the container. A blank URL counts as none because of takeIf.
            binding.ivIcon.updateLayoutParams {
                val iconSize = resources.getDimensionPixelSize(
                    if (frameUrl == null) R.dimen.dp_100 else R.dimen.dp_80
                )
                height = iconSize
                width = iconSize
            }
            binding.ivIcon.isVisible = true

            // 获取图标资源ID
            val iconResId = arguments.getInt("CoreDisplayActionDialogFragment.ARG_ICON_RES_ID")
            val fallbackIconResId = if (iconResId == 0) {
                R.mipmap.ic_launcher_round
            } else {
                iconResId
            }
            // 获取道具图片URL
            val itemImageUrl = itemDetails.getString("image_url")?.takeIf { it.isNotBlank() }
            // A missing or blank image URL shows the fallback directly; otherwise the fallback
            // serves as the placeholder while the URL loads.
            if (itemImageUrl == null) {
                binding.ivIcon.setImageResource(fallbackIconResId)
            } else {
                ImageLoader.loadImageWithPlaceholder(
                    binding.ivIcon,
                    itemImageUrl,
                    fallbackIconResId
                )
            }

            // The frame view is shown and loaded only when a non-blank frame URL exists, and it
            // gets no placeholder.
            binding.ivItemFrame.isVisible = frameUrl != null
            if (frameUrl != null) {
                ImageLoader.loadImageWithPlaceholder(
                    binding.ivItemFrame,
                    frameUrl,
                    null
                )
            }

            // The title, message and button styling from here on applies to item mode only and
            // overrides the standard layout values.
            binding.tvTitle.setTypeface(null, Typeface.NORMAL)
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
            binding.tvTitle.updateLayoutParams<android.view.ViewGroup.MarginLayoutParams> {
                topMargin = resources.getDimensionPixelSize(R.dimen.dp_8)
            }

            // A missing price key reads as 0, so the label shows "0".
            val price = itemDetails.getInt("price_coins").toString()
            binding.tvItemPrice.isVisible = true
            binding.tvItemPrice.text = price
            // The screen reader announces the formatted price resource rather than the bare
            // number.
            binding.tvItemPrice.contentDescription = getString(R.string.core_ui_dialog_coin_price, price)
            // getDrawable may return null. setBounds is required because
            // setCompoundDrawablesRelative draws with the drawable's existing bounds, here dp_12
            // square.
            val coinIcon = requireContext().getDrawable(R.drawable.gold_coins_icon)
            coinIcon?.setBounds(
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.dp_12),
                resources.getDimensionPixelSize(R.dimen.dp_12)
            )
            binding.tvItemPrice.setCompoundDrawablesRelative(null, null, coinIcon, null)

            binding.tvMessage.setTextColor(0xFFF5C35F.toInt())
            binding.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
            binding.tvMessage.updateLayoutParams<android.view.ViewGroup.MarginLayoutParams> {
                topMargin = resources.getDimensionPixelSize(R.dimen.dp_16)
            }
            // WRAP_CONTENT with a dp_48 minimum lets the button grow with its text while never
            // dropping below dp_48.
            binding.btnPrimary.updateLayoutParams {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.btnPrimary.minHeight = resources.getDimensionPixelSize(R.dimen.dp_48)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Reads the same flag as initView so the back key and outside touches agree; with no
            // arguments it falls back to false.
            val isCancelable = arguments?.getBoolean("CoreDisplayActionDialogFragment.ARG_CANCELABLE") ?: false
            setCanceledOnTouchOutside(isCancelable)
        }
    }

    override fun initListener() {
        binding.btnPrimary.setOnClickListener {
            // The callback runs first and the dialog dismisses after it, so every click on this
            // button invokes the listener before closing.
            actionListener?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Height is picked by key presence alone: 300 for item mode and 245 otherwise, even if the
        // stored item Bundle is null.
        val defaultHeight =
            if (arguments?.containsKey("CoreDisplayActionDialogFragment.ARG_ITEM_DETAILS") == true) 300 else 245
        // Bundle.getInt yields 0 for a missing gravity key, so Gravity.CENTER applies only when
        // the fragment has no arguments at all.
        configureBottomSheet(
            defaultHeight,
            arguments?.getInt("CoreDisplayActionDialogFragment.ARG_GRAVITY") ?: Gravity.CENTER
        )
    }

    override fun onDestroyView() {
        binding.btnPrimary.setOnClickListener(null)
        // 主动清空图片加载请求，避免弹窗销毁后继续持有图片目标。
        val requestManager = Glide.with(requireContext().applicationContext)
        requestManager.clear(binding.ivIcon)
        requestManager.clear(binding.ivItemFrame)
        super.onDestroyView()
    }
}

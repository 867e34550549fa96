/*
 * Shows a backpack item in a dialog pinned to the bottom of the window, with its picture, title,
 * remaining days, expiry date and wear and use buttons. readArguments copies the fragment
 * arguments into fields, and initView renders those fields. Both buttons report through
 * BackpackClickListener. The host context serves as the listener from attach to detach if it
 * implements BackpackActionListener.
 */
package unnamed

import android.content.Context
import androidx.databinding.ViewDataBinding
import android.view.Gravity
import android.view.Window
import androidx.core.view.isGone
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import live.vopa.base.R
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R as MallR

class WearBackpackDialog : BaseDialogFragment<WearBackpackBinding>(WearBackpackBinding::inflate) {

    @JvmField
    var title: String? = null
    var picture: String? = null
    var leftDays: Int = 0
    var expiredTime: Long = 0L
    var isWorn: Boolean = false
    @JvmField
    var categoryId: Int = 0
    @JvmField
    var specialJson: String? = null
    @JvmField
    var listener: BackpackActionListener? = null

    override fun readArguments() {
        val args = requireArguments()
        title = args.getString("title")
        picture = args.getString("picture")
        leftDays = args.getInt("left_days")
        expiredTime = args.getLong("expired_time")
        isWorn = args.getBoolean("is_worn")
        categoryId = args.getInt("category_id")
        specialJson = args.getString("special_json")
    }

    override fun initView() {
        // Category 77 shows the dress view, using the title as its code, and hides the plain
        // image; every other category loads picture, with null passed as an empty string.
        val isBackground = categoryId == 77
        binding.ivPicture.isGone = isBackground
        binding.dressView.isVisible = isBackground

        if (isBackground) {
            binding.dressView.setCode(title, true)
        } else {
            ImageLoader.loadImageWithFallback(
                binding.ivPicture,
                picture.orEmpty(),
                null,
            )
        }

        binding.tvTitle.text = title.orEmpty()
        // A negative leftDays shows the forever text in place of a day count.
        binding.tvLeftDays.text = getString(
            R.string.backpack_remain_days,
            if (leftDays < 0) {
                getString(R.string.forever)
            } else {
                leftDays.toString()
            },
        )

        // expiredTime is read as seconds and multiplied by 1000 for Date; a value of zero or
        // below, or a formatting failure, shows the forever text.
        val expiredText = if (expiredTime > 0) {
            runCatching {
                SimpleDateFormat(
                    "yyyy.MM.dd",
                    Locale.getDefault(),
                ).format(Date(expiredTime * 1000))
            }.getOrNull() ?: getString(R.string.forever)
        } else {
            getString(R.string.forever)
        }
        binding.tvExpireTime.text = getString(R.string.backpack_expire_time, expiredText)

        binding.btnWear.text = if (isWorn) {
            getString(R.string.cancel_wear)
        } else {
            getString(R.string.immediately_wear)
        }

        // The use button shows only when specialJson has content.
        binding.btnUse.isGone = specialJson.isNullOrEmpty()

        // The same listener class serves both buttons and tells them apart by 0 for use and 1 for
        // wear.
        binding.btnUse.setOnClickListener(BackpackClickListener(this, 0))
        binding.btnWear.setOnClickListener(BackpackClickListener(this, 1))
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that doesn't implement the interface leaves listener null.
        listener = context as? BackpackActionListener
    }

    override fun onReleaseView() {
    }

    override fun onReleaseData() {
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the dialog keeps no reference to the old host.
        listener = null
    }
}

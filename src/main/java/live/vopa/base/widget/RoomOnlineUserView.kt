/*
 * One avatar item of the contribution list: setData loads the head picture, formats the score text
 * and picks a background pair by position.
 */
package live.vopa.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import java.util.Locale

import live.vopa.base.R
import live.vopa.base.bean.RoomInfoResp
import live.vopa.core.ui.image.ImageLoader

import unnamed.OnlineUserBinding

class RoomOnlineUserView : ConstraintLayout {
    private val binding: OnlineUserBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.room_online_user_view,
            this,
            true
        )
    }


    /**
     * Any null, empty or non-numeric score shows "0"; values above 9999 are shown in units of ten
     * thousand with one decimal, e.g. "12345" gives 1.2345 and the text "1.2W".
     */
    private fun setContribution(contribute: String?) {
        contribute?.let { it ->
            if (it.isEmpty()) {
                binding.contributeText.text = "0"
                return
            }
            // toLong also rejects decimals such as "12.5", which then fall through to "0".
            try {
                val leer = it.toLong()
                if (leer > 9999) {
                    binding.contributeText.text =
                        String.format(Locale.US, "%.1fW", leer / 10000.0f)
                } else {
                    // The original string is kept here, so "0500" stays "0500" even though it
                    // parses to 500.
                    binding.contributeText.text = contribute
                }
            } catch (e: Exception) {
                binding.contributeText.text = "0"
            }

        } ?: let {
            binding.contributeText.text = "0"
        }
    }

    fun setData(index: Int, onlineListResp: RoomInfoResp.TopVipUser?) {
        // A missing user or picture passes an empty URL to the loader.
        binding.headImage.let { imageView ->
            ImageLoader.loadImageWithDefaults(
                imageView,
                onlineListResp?.headPicture ?: "",
                6
            )
        }
        setContribution(onlineListResp?.scores)
        // Only indices 0 to 2 set backgrounds; any other index leaves the backgrounds the view
        // already had.
        when (index) {
            0 -> {
                binding.backgroundView.setBackgroundResource(R.drawable.shape_bg_avatar_room_online_contribute1)
                binding.contributeText.setBackgroundResource(R.drawable.shape_bg_room_online_contribute1)
            }
            1 -> {
                binding.backgroundView.setBackgroundResource(R.drawable.shape_bg_avatar_room_online_contribute2)
                binding.contributeText.setBackgroundResource(R.drawable.shape_bg_room_online_contribute2)
            }
            2 -> {
                binding.backgroundView.setBackgroundResource(R.drawable.shape_bg_avatar_room_online_contribute3)
                binding.contributeText.setBackgroundResource(R.drawable.shape_bg_room_online_contribute3)
            }
        }

    }
}

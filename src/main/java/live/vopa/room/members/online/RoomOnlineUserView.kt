/*
 * Shows one ranked user: the avatar image, the contribution score, and rank-specific backgrounds
 * picked by the index. A score of 10000 or more is shortened to tens of thousands with a "W"
 * suffix.
 */
package live.vopa.room.members.online

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import live.vopa.base.R
import live.vopa.base.bean.RoomInfoResp
import live.vopa.core.ui.image.loadImageWithDefaults
import unnamed.RoomOnlineUserViewBinding
import kotlin.text.toLongOrNull as parseLong

class RoomOnlineUserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: RoomOnlineUserViewBinding

    init {
        binding = RoomOnlineUserViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // (下标小于3才需要处理数据)
    fun setData(
        index: Int, onlineListResp: RoomInfoResp.TopVipUser?
    ) {
        val userHeadPortrait = binding.headImage
        val contributeImage = binding.backgroundView
        // 贡献值
        val contributeText = binding.contributeText

        // 头像
        val headPicture = onlineListResp?.headPicture ?: ""
        // A null user gives an empty URL, so the image loader's defaults apply.
        userHeadPortrait.loadImageWithDefaults(headPicture)

        val scores = onlineListResp?.scores
        // A null or non-numeric scores string gives null here, and the text then shows "0".
        val contribute = scores?.parseLong()
        val contributeValue = contribute?.let {
            when {
                // For example, 12345 becomes 12345 / 10000f = 1.2345, which is formatted as
                // "1.2W", while 9999 shows as "9999". Locale.US keeps the decimal separator a
                // period on every device locale.
                it >= 10000 -> {
                    String.format(Locale.US, "%.1fW", it.div(10000f))
                }

                else -> {
                    contribute.toString()
                }
            }
        } ?: "0"

        contributeText.text = contributeValue

        // 头像边框
        when (index) {
            0 -> {
                contributeImage.setBackgroundResource(R.drawable.shape_bg_avatar_room_online_contribute1)

                contributeText.setBackgroundResource(R.drawable.shape_bg_room_online_contribute1)
            }

            1 -> {
                contributeImage.setBackgroundResource(R.drawable.shape_bg_avatar_room_online_contribute2)

                contributeText.setBackgroundResource(R.drawable.shape_bg_room_online_contribute2)
            }

            2 -> {
                contributeImage.setBackgroundResource(R.drawable.shape_bg_avatar_room_online_contribute3)

                contributeText.setBackgroundResource(R.drawable.shape_bg_room_online_contribute3)
            }
        }
    }
}

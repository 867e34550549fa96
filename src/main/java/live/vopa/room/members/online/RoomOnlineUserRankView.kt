/*
 * Shows at most the first three top VIP users as RoomOnlineUserView children of one container.
 * Each call rebuilds the row from the given list, and each child opens its user through
 * TopVipUserClickListener(0, user) when tapped.
 */
package live.vopa.room.members.online

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import live.vopa.base.bean.RoomInfoResp
import unnamed.RoomOnlineUserRankViewBinding
import unnamed.TopVipUserClickListener

class RoomOnlineUserRankView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        const val NO_RANK = 0
    }

    private lateinit var mBinding: RoomOnlineUserRankViewBinding

    init {
        if (!isInEditMode) {
            // In edit mode (layout preview) mBinding stays uninitialized, so setOnlineUser would
            // throw there.
            mBinding = RoomOnlineUserRankViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    // 只展示前三名
    fun setOnlineUser(
        onlineList: List<RoomInfoResp.TopVipUser>?
    ) {
        val root = mBinding.onlineUserContainer
        // Clearing first makes repeated calls replace the row instead of appending to it. A null
        // or empty list leaves the row empty.
        root.removeAllViews()

        onlineList?.forEachIndexed { index, user ->
            if (index in 0..2) {
                val v = RoomOnlineUserView(context)
                root.addView(v)
                // The index passed here is the rank, 0 to 2, which picks that child's frame and
                // badge backgrounds.
                v.setData(index, user)

                v.setOnClickListener(
                    TopVipUserClickListener(
                        0, user
                    )
                )
            }
        }
    }
}

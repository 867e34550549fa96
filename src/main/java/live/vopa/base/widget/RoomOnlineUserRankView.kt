/*
 * Fills a container with RoomOnlineUserView items for the first three entries of a contribution
 * list, and each item is styled by its position.
 */
package live.vopa.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import live.vopa.base.R
import live.vopa.base.bean.RoomInfoResp

import unnamed.AbstractDoubleClickListener
import unnamed.ViewHolderBinding

class RoomOnlineUserRankView : ConstraintLayout {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // In the layout editor no binding is inflated, so setOnlineUser must not be called there,
        // since mBinding stays uninitialized.
        if (!isInEditMode) {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.room_online_user_rank_view,
                this,
                true
            )

        }

    }

    private lateinit var mBinding: ViewHolderBinding

    /*
    * 在线贡献榜
    * */
    fun setOnlineUser(onlineList: List<RoomInfoResp.TopVipUser>?) {
        mBinding.onlineUserContainer.let { container ->
            container.removeAllViews()
            onlineList?.let { list ->
                list.forEachIndexed { index, onlineListResp ->
                    if (index < 3) {
                        val child = RoomOnlineUserView(
                            context
                        )
                        // The child is added before setData, and index 0 to 2 selects its
                        // background pair; entries from index 3 on are skipped.
                        container.addView(child)
                        child.setData(index, onlineListResp)
                        child.setOnClickListener(object :
                            AbstractDoubleClickListener(1, onlineListResp) {

                        })
                    }
                }
            }

        }
    }


}

/*
 * Shows one seat on the singing mic row, either occupied or empty. initAttributes reads the seat
 * number from the RoomDefaultWheatView styleable and looks up the label, frame and avatar-frame
 * views. setWheatItemInfo then switches those views between the occupied and empty states.
 */
package live.vopa.room.mic.seat

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.R
import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.core.ui.image.loadImageWithDefaults
import live.vopa.core.ui.widget.avatar.AvatarFrameView
import live.vopa.room.R as RoomR
import unnamed.loadResources

class RoomSingWheatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWheatView(context, attrs, defStyleAttr) {

    private var singLabelView: ImageView? = null
    private var frameImageView: ShapeableImageView? = null
    private var avatarFrameView: AvatarFrameView? = null

    override val layoutId: Int get() {
        return R.layout.room_view_sing_wheat
    }

    override fun initAttributes(context: Context, attrs: AttributeSet?) {
        // The typed array is recycled only after the views are looked up. Nothing returns between
        // those steps, so it is always released.
        val t = context.obtainStyledAttributes(
            attrs, R.styleable.RoomDefaultWheatView, 0, 0
        )
        pitNumber = t?.getString(R.styleable.RoomDefaultWheatView_room_wheat_number)
        singLabelView = findViewById(R.id.iv_sing_label)
        frameImageView = findViewById(R.id.riv_frame)
        avatarFrameView = findViewById(R.id.avatar_frame_view)
        t.recycle()
    }

    /**
     * Both branches hide the ripple, set the name white and load the frame: the locked image when
     * isClosed is true, otherwise the empty-seat drawable.
     */
    override fun setWheatItemInfo(mRoomUpWheatSeatBean: RoomUpWheatSeatBean) {
        val user = mRoomUpWheatSeatBean.user
        if (user != null) {
            rippleController?.hide()
            mTvName.setTextColor(Color.parseColor("#FFFFFF"))
            mTvName.visibility = VISIBLE
            frameImageView?.let {
                loadResources(
                    if (isClosed) RoomR.mipmap.room_wheat_sing_locked else RoomR.drawable.room_ic_wheat_sing_empty,
                    it
                )
            }
            // An occupied seat shows the user's avatar and their special frame, and shows the sing
            // label only when isSinger is true.
            mImgWheatDefaultEmpty.loadImageWithDefaults(user.avatar)
            avatarFrameView?.visibility = VISIBLE
            avatarFrameView?.setSource(mRoomUpWheatSeatBean.avatarSpecial, null)
            if (user.isSinger) {
                // The layout must contain iv_sing_label, because this non-null assertion throws if
                // the view was not found.
                singLabelView!!.visibility = VISIBLE
            } else {
                singLabelView!!.visibility = GONE
            }
        } else {
            frameImageView?.let {
                loadResources(if (isClosed) RoomR.mipmap.room_wheat_sing_locked else RoomR.drawable.room_ic_wheat_sing_empty, it)
            }
            // Resource 0 clears the avatar image, so the previous user's picture does not stay on
            // the empty seat.
            mImgWheatDefaultEmpty.setImageResource(0)
            mTvName.setTextColor(Color.parseColor("#FFFFFF"))
            singLabelView!!.visibility = GONE
            avatarFrameView?.setSource(null, null)
            avatarFrameView?.visibility = GONE
            mIvFace.visibility = GONE
            rippleController?.hide()
        }
    }
}

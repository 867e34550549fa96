/*
 * A mic seat view built on BaseWheatView. It reads the seat number and avatar size from XML
 * attributes. It draws either the seated user or an empty or locked placeholder, chosen by
 * isClosed and whether the seat is "1" or "2". A diamond counter under the avatar comes from
 * PushCounterStore. It is refreshed on each setWheatItemInfo call, and on each entryFlow emission
 * while the view is attached and its lifecycle owner is at least STARTED. applyCompactLayout can
 * be called afterwards to change the constraints.
 */
package live.vopa.room.mic.seat

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.base.manager.RoomManager
import live.vopa.core.ui.widget.avatar.FramedAvatarView
import unnamed.DiamondUnits
import unnamed.PushCounterStore

class RoomDefaultWheatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseWheatView(context, attrs, defStyleAttr) {
    override val layoutId: Int get() = R.layout.room_view_default_wheat
    override fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.RoomDefaultWheatView, 0, 0)
        // The seat number stays a raw string. Only "1" and "2" matter here: they pick the host
        // drawables in setWheatItemInfo.
        val pitNumStr = ta.getString(R.styleable.RoomDefaultWheatView_room_wheat_number)
        pitNumber = pitNumStr
        // If the attribute is missing, 0.7 is used, and setAvatarPercent clamps it to 0.1..1.
        val avatarPercent =
            ta.getFloat(R.styleable.RoomDefaultWheatView_room_wheat_avatar_percent, 0.7f)
        ta.recycle()
        setAvatarPercent(avatarPercent)
        llCharm?.visibility = View.GONE
    }

    private var collectJob: kotlinx.coroutines.Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // Cancel any prior job first, then collect counter updates while STARTED.
        collectJob?.cancel()
        // If no lifecycle owner is found, collectJob stays null. The counter then changes only
        // through setWheatItemInfo. repeatOnLifecycle stops collecting below STARTED and starts
        // again on return.
        collectJob =
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                this@RoomDefaultWheatView.findViewTreeLifecycleOwner()
                    ?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // The emitted value is ignored. Each emission recomputes the counter from
                        // the current getPitInfo().
                        PushCounterStore.entryFlow.collect { updateDiamondCounter(getPitInfo()) }
                    }
            }
    }

    /**
     * Cancelling here stops a detached view from collecting, and from holding the owner's scope
     * until it is destroyed.
     */
    override fun onDetachedFromWindow() {
        collectJob?.cancel()
        collectJob = null
        super.onDetachedFromWindow()
    }

    override fun setWheatItemInfo(bean: RoomUpWheatSeatBean) {
        val user = bean.user
        // This runs before the user check. For an empty seat the key resolves to null, so the
        // counter is hidden.
        updateDiamondCounter(bean)
        if (user != null) {
            mMicAvatar.isVisible = true
            FramedAvatarView.bindAvatar(
                mMicAvatar,
                user.avatar,
                bean.avatarSpecial
            )
            mImgWheatDefaultEmpty.isVisible = false
            mTvName.isVisible = true
            mTvName.text = user.nickname
            mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        } else {
            mMicAvatar.resetAvatar()

            mImgWheatDefaultEmpty.isVisible = true
            mMicAvatar.isVisible = false
            mTvName.visibility = View.INVISIBLE
            mCharmView.text = "0"
            // A closed seat shows a locked icon and an open seat an empty icon. Seats "1" and "2"
            // use the host variants from the room module's resources, and other seats use the
            // default ones.
            mImgWheatDefaultEmpty.setImageResource(
                if (isClosed) {
                    if ("1" == pitNumber || "2" == pitNumber) {
                        live.vopa.room.R.drawable.room_ic_wheat_host_locked
                    } else {
                        R.drawable.room_wheat_locked
                    }
                } else {
                    if ("1" == pitNumber || "2" == pitNumber) {
                        live.vopa.room.R.drawable.room_ic_wheat_host_empty
                    } else {
                        live.vopa.room.R.drawable.room_ic_wheat_default_empty

                    }
                }
            )
            // Only a closed seat clears the name text and changes its colour. An open empty seat
            // just keeps the name INVISIBLE.
            if (isClosed) {
                mTvName.setTextColor(Color.parseColor("#CCFFFFFF"))
                mTvName.text = ""
            }
            mIvFace.isVisible = false
            rippleController?.hide()
        }
    }

    /**
     * 头像列右下角的钻石计数数字：
     *  - 有用户时以席位的 user_id 作为 store key；
     *  - [PushCounterStore] 当前场次内记录有效 → 显示该 key 的累计金额（没有则为 0）；
     *  - 否则整个金额区域隐藏（保留占位）。
     */
    fun updateDiamondCounter(bean: RoomUpWheatSeatBean?) {
        // The key is null when the bean or its user is missing, or when user_id is blank or "0".
        val key = bean?.takeIf { it.user != null }?.user_id
            ?.takeUnless { it.isBlank() || it == "0" }
        val merged: Long? =
            if (key != null) {
                val sessionVersion = RoomManager.getRoomSessionVersion()
                val roomId = RoomManager.roomId
                val entry = PushCounterStore.findEntry(sessionVersion, roomId)
                // If the entry for this session version and room is enabled, a user with no record
                // shows 0. A missing or disabled entry gives null, which hides the counter.
                if (entry?.enabled == true) entry.userDiamonds[key] ?: 0L else null
            } else {
                null
            }
        if (merged == null) {
            // 没有数字：整个金额区域隐藏，保留占位。
            diamondCounterView?.visibility = View.INVISIBLE
            return
        }
        diamondCounterText?.text = formatDiamondCount(merged)
        diamondCounterView?.visibility = View.VISIBLE
    }

    // 按第一个不大于数值的单位缩写，最多保留两位小数（去掉末尾的 0）
    private fun formatDiamondCount(count: Long): String {
        // Negative counts are shown as 0.
        val value = if (count < 0L) 0L else count
        // The first unit in DiamondUnits.units order whose threshold is at or below the value is
        // used. If none qualifies, the plain digits are returned.
        val unit = DiamondUnits.units.firstOrNull { value >= it.first } ?: return value.toString()
        val divisor = unit.first
        val whole = value / divisor
        // Digits are cut off, not rounded. With a divisor of 1000: 12345 gives 12 and 34, so
        // "12.34". 1500 gives 50, so ".5". 1050 gives 5, padded to "1.05". 1005 gives 0, so just
        // "1".
        val hundredths = value % divisor * 100L / divisor
        val fraction = when {
            hundredths == 0L -> ""
            hundredths % 10L == 0L -> "." + hundredths / 10L
            else -> "." + hundredths.toString().padStart(2, '0')
        }
        return "$whole$fraction${unit.second}"
    }

    /**
     * Looked up on every access, not cached. It is null if the inflated layout has no view with
     * this id.
     */
    private val diamondCounterText: TextView?
        get() = findViewById(R.id.tv_diamond_counter)

    private val diamondCounterView: View?
        get() = findViewById(R.id.ll_diamond_counter)

    /**
     * 紧凑布局：调整头像、昵称与钻石计数区的约束，头像保持 1:1，
     * 钻石计数区的最小宽度设为 [availableWidthPx]。
     */
    fun applyCompactLayout(availableWidthPx: Int) {
        // Nothing changes unless both the avatar container and the counter area exist.
        val cl = findViewById<View>(R.id.cl_avatar) ?: return
        val dcv = diamondCounterView ?: return
        (cl.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topToTop = ConstraintLayout.LayoutParams.UNSET
            // "H,1:1" makes the height follow the width, so the avatar stays square once its top
            // constraint is removed.
            dimensionRatio = "H,1:1"
            // Reassigning layoutParams makes the view lay out again with the changed constraints.
            cl.layoutParams = this
        }
        (mTvName.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topToTop = ConstraintLayout.LayoutParams.UNSET
            topMargin = 0
            mTvName.layoutParams = this
        }
        (dcv.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            dcv.layoutParams = this
        }
        dcv.setMinimumWidth(availableWidthPx)
    }

    private fun setAvatarPercent(avatarPercent: Float) {
        // Example: 0.7 puts the start guideline at 0.15 and the end guideline at 0.85, so the
        // avatar sits centred.
        val percent = avatarPercent.coerceIn(0.1f, 1f)
        val startPercent = (1 - percent) / 2

        (findViewById<Guideline>(R.id.room_wheat_avatar_start))?.setGuidelinePercent(startPercent)
        (findViewById<Guideline>(R.id.room_wheat_avatar_end))?.setGuidelinePercent(1 - startPercent)

        // Only at full width is the avatar set to fill its constraints and the wave view widened
        // to 1.3 times them. Smaller percents rely only on the guidelines.
        if (percent == 1f) {
            (mMicAvatar.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                matchConstraintPercentWidth = percent
                mMicAvatar.layoutParams = this
            }

            (mWaveView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                matchConstraintPercentWidth = 1.3f
                mWaveView.layoutParams = this
            }
        }
    }
}

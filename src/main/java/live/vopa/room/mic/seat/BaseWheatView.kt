/*
 * Renders one mic seat of a voice room (avatar, name, charm value, countdown, mute badge,
 * expression overlay, voice ripple and gift animations) as an abstract ConstraintLayout that
 * subclasses give a layout and per-item rendering. Construction inflates the subclass layout,
 * binds the child views, runs initAttributes, builds the ripple controller and renders the seat
 * once from RoomManager's data for pitNumber. setWheatInfo is the central render path: the init
 * block and most EventBus handlers reach it, and each handler first filters by roomId and
 * pitNumber. Volume callbacks drive the ripple through updateWaveVolume, gated by currentUserId
 * and voiceEnabled, which setWheatInfo sets. Gift events fly the gift picture onto the seat and
 * queue interaction animations that play one at a time.
 */
package live.vopa.room.mic.seat

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.qgame.animplayer.AnimView

import java.util.LinkedList
import java.util.Locale

import live.vopa.base.R
import live.vopa.base.bean.FaceBean
import live.vopa.base.bean.RoomGiveGiftModel
import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.base.event.FingerGuessModel
import live.vopa.base.event.RoomBanWheatEvent
import live.vopa.base.event.RoomBeckoningEvent
import live.vopa.base.event.RoomClearCardiacAllModel
import live.vopa.base.event.RoomClearCardiacModel
import live.vopa.base.event.RoomClosePitModel
import live.vopa.base.event.RoomCountDownModel
import live.vopa.base.event.RoomFaceEvent
import live.vopa.base.event.RoomRollModel
import live.vopa.base.event.RoomWheatSeatEvent
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RtcManager
import live.vopa.base.widget.ExpressionImgView
import live.vopa.core.ui.widget.avatar.AvatarFrameView
import live.vopa.core.ui.widget.avatar.FramedAvatarView
import live.vopa.room.RoomJoinActivity
import live.vopa.room.mic.seat.wave.RippleController

import org.greenrobot.eventbus.ThreadMode

import unnamed.ActionInvoker
import unnamed.AnimFileLoader
import unnamed.RoomHost as AnimationOverlayHost
import unnamed.AppUtils
import unnamed.AuthSession
import unnamed.EventBus
import unnamed.EventMessageEncoder
import unnamed.ImageLoader2
import unnamed.MultiTargetCountDownTimer
import unnamed.SpeakingVolumeListener
import unnamed.Subscribe

abstract class BaseWheatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SpeakingVolumeListener {
    /**
     * FIFO of animation sources from interaction gifts; poll returns null both when empty and for
     * a null entry, so a null entry is dropped without playing anything.
     */
    private val interactionQueue = LinkedList<String?>()
    /**
     * Captured once at construction ("" in edit mode), and every event handler compares incoming
     * room ids against it.
     */
    var roomId: String?
    var mCountDownTimer: CountDownTimer? = null

    /**
     * 麦位编号
     */
    var pitNumber: String? = null

    /**
     * Built only outside edit mode, which is why every use is null-checked.
     */
    var rippleController: RippleController? = null
    /**
     * Wave material of the seated user, refreshed by setWheatInfo and handed to the ripple on each
     * volume update.
     */
    private var waveMaterial: String? = null
    /**
     * Null when the seat is empty or its user_id is blank or "0", so no volume callback can match
     * an empty seat.
     */
    @JvmField var currentUserId: String? = null
    /**
     * False only when the seat's voice_switch is "0"; while false, every volume update is drawn at
     * 0.
     */
    private var voiceEnabled = false

    /**
     * Read in the base init block, which runs before subclass property initializers, so the
     * override must yield its id without relying on subclass state.
     */
    abstract val layoutId: Int
    /**
     * Called after the child views are bound but before the ripple controller and the first
     * setWheatInfo, so values it sets, such as pitNumber, are in place for both.
     */
    abstract fun initAttributes(context: Context, attrs: AttributeSet?)
    /**
     * Declared final so subclasses cannot hook inflation here and must use initAttributes instead.
     */
    final override fun onFinishInflate() {
        super.onFinishInflate()
    }

    lateinit var mImgWheatDefaultEmpty: ImageView
    lateinit var mMicAvatar: live.vopa.core.ui.widget.avatar.FramedAvatarView
    lateinit var mIvGift: ImageView
    lateinit var mCharmView: TextView
    var llCharm: LinearLayoutCompat? = null
    lateinit var mTvName: TextView
    lateinit var mWaveView: live.vopa.core.ui.widget.avatar.AvatarFrameView
    lateinit var mIvFace: ExpressionImgView
    lateinit var mIvShutup: ImageView
    lateinit var mCountDownView: ImageView
    /**
     * Nullable, yet the zero branch of startCountDown dereferences it with !! inside its
     * catch-all.
     */
    var mCountTextView: TextView? = null
    var llName: LinearLayout? = null
    init {
        this.roomId = if (this.isInEditMode()) "" else RoomManager.roomId
        // Inflates the subclass layout with this view as the attached parent, so the findViewById
        // calls below search it.
        View.inflate(context, this.layoutId, this as ViewGroup)
        this.mImgWheatDefaultEmpty = findViewById(R.id.riv)
        this.mMicAvatar = findViewById(R.id.iv_mic_avatar)
        this.mIvGift = findViewById(R.id.iv_gift)
        this.mCharmView = findViewById(R.id.tv_value)
        this.llCharm = findViewById(R.id.ll_charm)
        this.mTvName = findViewById(R.id.tv_name)
        this.mWaveView = findViewById(R.id.wave_view)
        this.mIvFace = findViewById(R.id.iv_face)
        this.mIvShutup = findViewById(R.id.iv_shutup)
        this.mCountDownView = findViewById(R.id.countdown_view)
        this.mCountTextView = findViewById(R.id.tv_count_down)
        this.llName = findViewById(R.id.ll_name)
        // Turning clipping off lets children draw outside their own bounds.
        this.setClipChildren(false)
        this.setClipToPadding(false)
        this.initAttributes(context, attrs)
        if (!this.isInEditMode()) {
            // If initAttributes left pitNumber null, the controller receives "".
            rippleController = RippleController(this.mWaveView, pitNumber ?: "", ActionInvoker(this, 4))
            // First render uses the stored seat data; when there is none, null renders the
            // empty-seat state.
            setWheatInfo(getPitInfo())
        }
    }

    /**
     * Screen coordinates the gift picture flies from; 0 means unset, and showGift then replaces it
     * with half the real screen size.
     */
    var posX = 0
        private set
    var posY = 0
        private set
    /**
     * While true, playNextInteraction returns without polling, so queued items wait their turn.
     */
    private var animating = false

    /**
     * Int overload, distinct from View.setX(Float); it only records the gift start point and does
     * not move this view.
     */
    fun setX(x: Int) {
        posX = x
    }

    fun setY(y: Int) {
        posY = y
    }

    /**
     * Takes the head of the queue, covers the whole seat with a new AnimView raised to elevation
     * 10 above its siblings, and hands the item to AnimFileLoader with an encoder holding this
     * view and the AnimView.
     */
    fun playNextInteraction() {
        if (animating) return
        val item = interactionQueue.poll()
        if (item != null) {
            animating = true
            val location = IntArray(2)
            mIvGift.getLocationOnScreen(location)
            val params = ViewGroup.LayoutParams(this.width, this.height)
            val animView = AnimView(this.context)
            animView.elevation = 10F
            animView.layoutParams = params
            this.addView(animView)
            AnimFileLoader.downloadAndPlay(item, animView, EventMessageEncoder(4, this, animView), null)
        }
    }

    /**
     * Performs a fresh RoomManager lookup on every call with no caching, so callers always see the
     * latest stored seat data.
     */
    fun getPitInfo(): RoomUpWheatSeatBean? {
        return if (isInEditMode) { // 编辑模式下不去做数据显示
            null
        } else RoomManager.getPitInfoNew(pitNumber ?: "")
    }

    /**
     * A positive value replaces any running timer with a new one lasting countdown × 1000 ms (30
     * gives 30000); zero or less resets the text to "0:00", hides both countdown views and cancels
     * the timer. Any exception is printed and swallowed.
     */
    fun startCountDown(countdown: Int) {
        try {
            if (countdown > 0) {
                if (mCountDownTimer != null) {
                    mCountDownTimer?.cancel()
                    mCountDownTimer = null
                }
                mCountDownTimer = MultiTargetCountDownTimer(this, countdown * 1000L)
                mCountDownTimer?.start()
            } else {
                mCountTextView!!.setText("0:00")
                mCountTextView!!.setVisibility(View.GONE)
                mCountDownView.setVisibility(View.GONE)
                if (mCountDownTimer != null) {
                    mCountDownTimer?.cancel()
                    mCountDownTimer = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True only when seat data exists, nobody sits there and is_open is not "1"; with no seat data
     * it is false.
     */
    val isClosed: Boolean
        get() {
            // 麦位无人且未开放（is_open 不为"1"）时视为关闭
            val seatBean = getPitInfo()
            if (seatBean != null && !this.isOccupied) {
                return "1" != seatBean.is_open
            }
            return false
        }

    /**
     * Stops the timer and the ripple and releases the avatar frame; unregistering from EventBus is
     * done by release().
     */
    override fun onDetachedFromWindow() {
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
        if (rippleController != null) {
            rippleController?.hide()
            rippleController?.avatarFrame?.release()
        }
        super.onDetachedFromWindow()
    }

    /**
     * An ACTION_DOWN inside RoomManager's fast-click window is consumed here without reaching the
     * base touch handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && RoomManager
                .isFastClick()) { // 如果快速点击
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Occupied means user_id is non-empty and not "0"; for example "0" and "" both give false.
     */
    val isOccupied: Boolean
        get() {
            val seatBean = getPitInfo()
            return if (seatBean != null) {
                !TextUtils.isEmpty(seatBean.user_id) && getPitInfo() != null && "0" != getPitInfo()?.user_id
            } else false
        }

    /**
     * Returns true whenever this attached seat holds userId, even if the volume was forced to 0,
     * and false otherwise. Volume becomes 0 when voice is disabled, or when userId is the local
     * user and RtcManager.muteMic is set; a muted local user speaking at 80 is therefore shown at
     * 0.
     */
    fun updateWaveVolume(volume: Int, userId: String): Boolean {
        var volume = volume
        if (isAttachedToWindow && userId == currentUserId) {
            if (!voiceEnabled || AuthSession.isCurrentUser(userId) && RtcManager.muteMic) {
                volume = 0
            }
            if (rippleController != null) {
                rippleController!!.show(volume, waveMaterial)
            }
            return true
        }
        return false
    }

    /**
     * Null user ids are dropped, and the match result is ignored here.
     */
    final override fun onVolumeChanged(volume: Int, userId: String?) {
        if (userId == null) return
        updateWaveVolume(volume, userId)
    }

    /**
     * Hides the ripple and unregisters this view from EventBus.
     */
    fun release() {
        if (rippleController != null) {
            rippleController?.hide()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * 心动值直接取 RoomUpWheatSeatBean 中的 gift_score 数据
     * @param rough_number 事件中的心动值（未使用）
     */
    open fun setCardiac(rough_number: String?) {
        val user = getPitInfo()?.user
        if (user != null) {
            val readyCount = user.gift_score!!
            setCharm(readyCount)
        } else {
            setCharm("0")
        }
    }

    /**
     * Values from -9999 to 9999 appear as given; anything larger in magnitude is shown in units of
     * ten thousand with two decimals, so 12345 gives "1.23w" and -15000 gives "-1.50w". A
     * non-numeric string throws, is caught and leaves the text unchanged.
     */
    fun setCharm(value: String) { // 大于4位数，变w
        try {
            val lValue = value.toLong()
            if (lValue in -9999..9999) {
                mCharmView.setText(value)
            } else {
                mCharmView.setText(String.format(Locale.US, "%.2fw", lValue / 10000f))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-null bean for another pit is ignored entirely, while null renders the seat as empty.
     */
    open fun setWheatInfo(pitBean: RoomUpWheatSeatBean?) { // pitBean为空则显示无人
        if (pitBean != null) {
            if (pitNumber != pitBean.number) {
                return
            }
        }

        val uid = if (pitBean == null) null else pitBean.user_id
        currentUserId = if (uid.isNullOrBlank() || (uid == "0")) null else uid
        // An empty seat counts as voice-enabled; only voice_switch "0" disables it.
        voiceEnabled = pitBean == null || pitBean.voice_switch != "0"
        // 头像框资源
        waveMaterial = if (pitBean == null) null else pitBean.user?.special?.wave?.material

        // 2. 判断是否闭麦
        if (pitBean?.user == null || pitBean.voice_switch == "0") {
            // The ripple is hidden when there is no user or the seat's voice is switched off.
            if (rippleController != null) {
                rippleController!!.hide()
            }
        }

        // 3. 判断倒计时
        val countdown = pitBean?.countdown ?: 0
        // A missing countdown becomes 0, which clears any running timer.
        startCountDown(countdown)

        // 心动值
        if (pitBean?.user != null) {
            // setCardiac re-reads the stored seat, so the displayed value comes from RoomManager
            // rather than from this bean.
            setCardiac(pitBean.user!!.gift_score)
        } else {
            if (rippleController != null) {
                rippleController!!.hide()
            }
            setCardiac("0")
        }
        // 6. 设置信息
        if (pitBean != null) {
            // Subclasses are only called for a non-null bean whose number matches pitNumber; the
            // empty case gets no call.
            setWheatItemInfo(pitBean)
        }

        // 7 设置禁言
        mIvShutup.setVisibility(if (getPitInfo() != null && "0" == getPitInfo()!!.voice_switch) View.VISIBLE else View.GONE)
    }

    /**
     * Receives a bean already confirmed to belong to this pit.
     */
    abstract fun setWheatItemInfo(pitBean: RoomUpWheatSeatBean)

    /**
     * Acts only when the gift's non-zero user_id, as a string, equals this seat's user_id; for
     * example 1024 matches "1024".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun showGift(listBean: RoomGiveGiftModel.GiftListBean?) {
        if (listBean != null) {
            val pitInfo = getPitInfo() ?: return
            val pitUserId = pitInfo.user_id ?: return

            // 是否送给该麦位用户
            if (listBean.user_id != 0 && listBean.user_id.toString() == pitUserId) {
                if (posX == 0) {
                    posX = AppUtils.getRealScreenWidth() / 2
                }
                if (posY == 0) {
                    posY = AppUtils.getRealScreenHeight() / 2
                }
                // Interaction gifts additionally queue their special animation; the fly-in below
                // runs for every matching gift.
                if (listBean.isInteraction) {
                    interactionQueue.add(listBean.special)
                    playNextInteraction()
                }

                // 送礼互动动效：礼物图片飞到麦位上
                val endLocation = IntArray(2)
                // Flies a copy of the gift picture from (posX, posY) to the gift icon's screen
                // position, then wobbles it in place.
                run {
                    val startLoation: Point = Point(posX, posY)
                    val img = listBean.picture
                    mIvGift.getLocationOnScreen(endLocation) // 获取view在屏幕中的位置
                    val imageIv = ImageView(mIvGift.context)
                    imageIv.layoutParams = ViewGroup.LayoutParams(mIvGift.width, mIvGift.height)
                    ImageLoader2.loadSimple(imageIv, img)
                    val context = mIvGift.context as Activity
                    // The copy is attached only when the activity is an overlay host, and it is
                    // cast to RoomJoinActivity to reach the overlay.
                    if (context is AnimationOverlayHost) { // 动画容器
                        (context as RoomJoinActivity).getLegacyAnimationOverlay()?.addView(imageIv)
                    }
                    // 动画
                    val getMapOfSceneAnimators = arrayOf<Keyframe?>(
                        Keyframe.ofFloat(0.0f, 1.0f),
                        Keyframe.ofFloat(0.1f, 0.9f),
                        Keyframe.ofFloat(0.2f, 0.9f),
                        Keyframe.ofFloat(0.3f, 1.1f),
                        Keyframe.ofFloat(0.4f, 1.1f),
                        Keyframe.ofFloat(0.5f, 1.1f),
                        Keyframe.ofFloat(0.6f, 1.1f),
                        Keyframe.ofFloat(0.7f, 1.1f),
                        Keyframe.ofFloat(0.8f, 1.1f),
                        Keyframe.ofFloat(0.9f, 1.1f),
                        Keyframe.ofFloat(1f, 1.0f)
                    )
                    // Same curve as the X scale: a squeeze to 0.9, a hold at 1.1, then back to
                    // 1.0.
                    val zoomYFrames = arrayOf<Keyframe?>(
                        Keyframe.ofFloat(0.0f, 1.0f),
                        Keyframe.ofFloat(0.1f, 0.9f),
                        Keyframe.ofFloat(0.2f, 0.9f),
                        Keyframe.ofFloat(0.3f, 1.1f),
                        Keyframe.ofFloat(0.4f, 1.1f),
                        Keyframe.ofFloat(0.5f, 1.1f),
                        Keyframe.ofFloat(0.6f, 1.1f),
                        Keyframe.ofFloat(0.7f, 1.1f),
                        Keyframe.ofFloat(0.8f, 1.1f),
                        Keyframe.ofFloat(0.9f, 1.1f),
                        Keyframe.ofFloat(1f, 1.0f)
                    )
                    val pvhZoomY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, *zoomYFrames)
                    val pvhZoomX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, *getMapOfSceneAnimators)
                    // Rotation alternates between -3 and 3 degrees every tenth of the run and ends
                    // at 0.
                    val rotate = arrayOf<Keyframe?>(
                        Keyframe.ofFloat(0.0f, 0.0f),
                        Keyframe.ofFloat(0.1f, -3f),
                        Keyframe.ofFloat(0.2f, -3f),
                        Keyframe.ofFloat(0.3f, 3f),
                        Keyframe.ofFloat(0.4f, -3f),
                        Keyframe.ofFloat(0.5f, 3f),
                        Keyframe.ofFloat(0.6f, -3f),
                        Keyframe.ofFloat(0.7f, 3f),
                        Keyframe.ofFloat(0.8f, -3f),
                        Keyframe.ofFloat(0.9f, 3f),
                        Keyframe.ofFloat(1f, 0.0f)
                    )
                    val pvhRouteY = PropertyValuesHolder.ofKeyframe(View.ROTATION, *rotate)
                    // Scale and rotation run together for 1000 ms.
                    val objectAnim = ObjectAnimator.ofPropertyValuesHolder(imageIv, pvhZoomX, pvhZoomY, pvhRouteY)
                    objectAnim.setDuration(1000)
                    var animStepEnd: ObjectAnimator? = null
                    // 位置
                    val pvhPosYd = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startLoation.y.toFloat(), endLocation[1].toFloat())
                    val pvhPosXd = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startLoation.x.toFloat(), endLocation[0].toFloat())
                    // Translation from the start point to the icon's position, also 1000 ms.
                    animStepEnd = ObjectAnimator.ofPropertyValuesHolder(imageIv, pvhPosYd, pvhPosXd)
                    animStepEnd.setDuration(1000)
                    val giftAnim = AnimatorSet()
                    // The copy is shown at full alpha when the set starts and is hidden and
                    // removed from its parent when it ends.
                    giftAnim.addListener(object : AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // 动画隐藏
                            imageIv.setVisibility(View.GONE)
                            (imageIv.parent as? ViewGroup)?.removeView(imageIv)
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationStart(animation: Animator) {
                            imageIv.setVisibility(View.VISIBLE)
                            imageIv.setAlpha(1f)
                        }
                    })
                    // The flight runs first and the wobble follows on arrival, for 2 seconds in
                    // total.
                    giftAnim.playSequentially(animStepEnd, objectAnim)
                    giftAnim.start()
                }
            }
        }
    }

    /**
     * Shows the sent expression only for this room and pit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun subscribeMessages(roomFaceEvent: RoomFaceEvent?) {
        if ((roomId == roomFaceEvent?.room_id) && (pitNumber == roomFaceEvent?.pit_number)) {
            mIvFace.showExpression(FaceBean(roomFaceEvent?.special, roomFaceEvent?.time!!, 1))
        }
    }

    /**
     * rough_number is ignored by the base setCardiac, which re-reads the stored seat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun subscribeMessages(cardiacListBean: RoomGiveGiftModel.CardiacListBean?) {
        if ((roomId == cardiacListBean?.room_id) && (pitNumber == cardiacListBean?.pit_number)) {
            setCardiac(cardiacListBean?.rough_number)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun subscribeMessages(roomClearCardiacModel: RoomClearCardiacModel?) {
        if ((roomId == roomClearCardiacModel?.room_id) && (pitNumber == roomClearCardiacModel?.pit_number)) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun subscribeMessages(roomClearCardiacAllModel: RoomClearCardiacAllModel?) {
        if ((roomId == roomClearCardiacAllModel?.room_id)) {
        }
    }

    /**
     * Applies each bean whose number matches this pit; duplicates are applied in order, so the
     * last one wins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun subscribeMessages(roomWheatSeatEvent: RoomWheatSeatEvent?) {
        if (roomWheatSeatEvent == null || roomId != roomWheatSeatEvent.room_id) {
            return
        }
        val seats = roomWheatSeatEvent.seats
        if (seats == null || seats.size <= 0) {
            return
        }
        for (bean in seats) {
            if (bean != null && pitNumber == bean.number) {
                setWheatInfo(bean)
            }
        }
    }

    /**
     * A non-positive seconds value clears the countdown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun subscribeMessages(roomCountDownModel: RoomCountDownModel) {
        if (roomId != roomCountDownModel.room_id || pitNumber != roomCountDownModel.pit_number) {
            return
        }
        startCountDown(roomCountDownModel.seconds)
    }

    /**
     * Sets voice_switch to "0" when banned and "1" otherwise, then re-renders, which updates
     * voiceEnabled, the ripple and the mute badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun subscribeMessages(roomBanWheatEvent: RoomBanWheatEvent?) {
        if (roomBanWheatEvent == null || roomId != roomBanWheatEvent.roomId || (pitNumber != roomBanWheatEvent.pit_number)) {
            return
        }
        val pitInfo = getPitInfo()
        if (pitInfo != null) {
            pitInfo.voice_switch = if (roomBanWheatEvent.isBanWheat) "0" else "1"
            setWheatInfo(pitInfo)
        }
    }

    /**
     * Re-renders from the stored seat so a closed seat shows its new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun subscribeMessages(roomClosePitModel: RoomClosePitModel?) {
        if ((roomId == roomClosePitModel?.room_id) && (roomClosePitModel?.pit_number == pitNumber)) {
            setWheatInfo(getPitInfo())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun subscribeMessages(roomBeckoningEvent: RoomBeckoningEvent?) {
        if ((roomId != roomBeckoningEvent?.roomId)) {
            return
        }
    }

    /**
     * Shows the roll result from this event on the expression view, for this room and pit only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun subscribeMessages(roomRollModel: RoomRollModel?) {
        if (roomId == roomRollModel?.room_id && pitNumber == roomRollModel?.pit_number) {
            mIvFace.showExpression(FaceBean(roomRollModel!!.number, 2, roomRollModel.user_id, 6011))
        }
    }

    // 石头剪刀布表情
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeMessages(fingerGuessModel: FingerGuessModel) {
        if ((roomId == fingerGuessModel.room_id) && (pitNumber == fingerGuessModel.pit_number)) {
            mIvFace.showExpression(FaceBean(fingerGuessModel.number, 3, fingerGuessModel.user_id, 6051))
        }
    }
}

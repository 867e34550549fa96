/*
 * Shows a ripple animation over a seat while the seated user speaks. Volume events are filtered to
 * the user in roomUpWheatSeatBean. A nonzero volume shows the ripple and restarts a one-second
 * countdown that hides it again. A zero volume or voice_switch "0" hides it at once.
 * hideCountdownJob is the shared state, and detaching cancels it and stops the animation.
 */
package live.vopa.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import live.vopa.base.R
import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.base.manager.RtcManager
import live.vopa.core.ui.image.ImageLoader

import unnamed.AuthSession
import unnamed.RoomViewMainSingBinding
import com.bumptech.glide.integration.webp.decoder.WebpDrawable as SingAnimDrawable
import unnamed.ViewUtils
import unnamed.VoiceChangeListener

class RoomMainSingView : ConstraintLayout, VoiceChangeListener {
    private val binding: RoomViewMainSingBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.room_view_main_sing,
            this,
            true
        )
    private var hideCountdownJob: Job? = null

    /**
     * While this is null, every volume event is ignored.
     */
    var roomUpWheatSeatBean: RoomUpWheatSeatBean? = null

    override fun onUserVoiceChanged(volume: Int, userId: String?) {
        if (userId == null) return
        updateSingAnimation(volume, userId)
    }

    /**
     * Returns false when the event is ignored (view detached, no seat bean or another user), and
     * true once the ripple has been shown or hidden.
     */
    private fun updateSingAnimation(volume: Int, userId: String): Boolean {

        if (!isAttachedToWindow) return false

        val bean = roomUpWheatSeatBean ?: return false

        if (userId != bean.user_id) return false

        val singView = binding.singImage
        val anim = singView.drawable as? SingAnimDrawable

        val isOwnUser = AuthSession.isCurrentUser(userId)

        // For the current user, the local mic mute flag also hides the ripple, e.g. volume 40
        // while muted gives false; other users only need voice_switch not "0" and a nonzero
        // volume.
        val shouldDisplay =
            bean.voice_switch != "0" &&
                    (!isOwnUser || !RtcManager.muteMic) &&
                    volume != 0

        if (shouldDisplay) {

            // Cancelling first keeps only one countdown alive, so each new voice event moves the
            // hide one second later.
            hideCountdownJob?.cancel()

            // Hide the animation again if no new voice event arrives within a second
            val owner = findViewTreeLifecycleOwner()
            // Without a lifecycle owner no countdown runs, and the ripple stays until a
            // zero-volume event or detach.
            if (owner != null) {
                hideCountdownJob = owner.lifecycleScope.launch {
                    delay(1000)
                    hideCountdownJob = null
                    val currentAnim = binding.singImage.drawable as? SingAnimDrawable
                    ViewUtils.hide(binding.singImage)
                    currentAnim?.stop()
                }
            }

            ViewUtils.show(singView)

            // The first event loads the animated drawable into the view; later events only restart
            // it if it was stopped.
            if (anim == null) {
                ImageLoader.loadDrawableResource(
                    R.mipmap.ripple_sing,
                    singView
                )
            } else if (!anim.isRunning) {
                anim.start()
            }

        } else {

            hideCountdownJob?.cancel()
            hideCountdownJob = null

            ViewUtils.hide(singView)
            anim?.stop()
        }

        return true
    }
    override fun onDetachedFromWindow() {

        val singView = binding.singImage
        val anim = singView.drawable as? SingAnimDrawable

        hideCountdownJob?.cancel()
        hideCountdownJob = null

        ViewUtils.hide(singView)
        anim?.stop()

        super.onDetachedFromWindow()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}

/*
 * Shows a frame animation drawable and starts or stops it as the view attaches, detaches or
 * changes visibility. The constructor reads the drawable resource and the auto-play flag from XML
 * attributes, then setAnimRes loads the image and keeps it only if it is an AnimationDrawable.
 * playAnim starts the animation only while the view is attached; before that it records a pending
 * request that onAttachedToWindow carries out. With autoPlay on, both visibility callbacks follow
 * isShown, and stopAnim also clears any pending request.
 */
package live.vopa.base.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import live.vopa.base.R

class LoadingImageView : AppCompatImageView {
    /**
     * Starts equal to the default resource, but the constructor still loads it because
     * animDrawable is null at that point.
     */
    private var animRes: Int = R.drawable.anim_loading
    var autoPlay: Boolean = true
    private var animDrawable: AnimationDrawable? = null
    /**
     * Set when playAnim runs before attachment and used by onAttachedToWindow even when autoPlay
     * is off.
     */
    private var pendingPlay: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        var loadingRes = R.drawable.anim_loading
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingImageView)
            loadingRes = typedArray.getResourceId(R.styleable.LoadingImageView_loadingSrc, R.drawable.anim_loading)
            autoPlay = typedArray.getBoolean(R.styleable.LoadingImageView_loadingAutoPlay, true)
            typedArray.recycle()
        }
        setAnimRes(loadingRes)
    }

    fun playAnim() {
        // With no AnimationDrawable, for example a plain bitmap resource, nothing plays and no
        // request is queued.
        val drawable = animDrawable ?: return
        if (!isAttachedToWindow) {
            pendingPlay = true
        } else {
            pendingPlay = false
            if (!drawable.isRunning) {
                drawable.start()
            }
        }
    }

    fun stopAnim() {
        pendingPlay = false
        animDrawable?.let { drawable ->
            if (drawable.isRunning) {
                drawable.stop()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoPlay || pendingPlay) {
            playAnim()
        }
    }

    override fun onDetachedFromWindow() {
        // Stopping here clears pendingPlay, so a later attach plays again only when autoPlay is
        // set.
        stopAnim()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (!autoPlay) return
        if (isShown) playAnim() else stopAnim()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (!autoPlay) return
        if (isShown) playAnim() else stopAnim()
    }

    fun setAnimRes(resId: Int) {
        if (resId == 0) return
        // The null check lets a first call, or a call after a non-animated resource, reload even
        // when the id matches.
        if (resId == animRes && animDrawable != null) return
        stopAnim()
        animRes = resId
        setImageResource(animRes)
        // Any other drawable type leaves animDrawable null, which turns playAnim into a no-op.
        animDrawable = drawable as? AnimationDrawable
        if (autoPlay && isShown) {
            playAnim()
        }
    }
}

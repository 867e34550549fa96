/*
 * Builds an avatar from the inflated DecorationHeadBinding: avatarView as a ShapeableImageView,
 * reviewTipView as an AvatarFrameView and shapeImageView as a ReviewTipView. The avatar's
 * constraint percent width changes depending on whether the frame background is shown. init
 * records the layout's original percent as defaultSizePercent and reads the frame drawable and the
 * framed percent from XML. Only refreshFrame writes the frame background and the percent width,
 * and setFramePicture drives it. In edit mode binding stays null: members using ?. do nothing,
 * while members using binding!! throw.
 */
package live.vopa.base.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.R
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.avatar.AvatarFrameView
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import unnamed.DecorationHeadBinding

/**
 * 装饰性头像与审核状态组件
 *
 * 由头像、头像框、描边和审核状态提示组成。
 * 显示头像框时，头像按 localAvatarSizePercent 缩放；不显示时恢复布局中的原始比例。
 */
class DecorationAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is the frame background from XML; when it is null, setFramePicture never calls
     * refreshFrame and no frame background is shown.
     */
    private var avatarFrame: Drawable? = null
    private var binding: DecorationHeadBinding? = null
    /**
     * avatarSizePercent applies while the frame is visible and defaultSizePercent otherwise; both
     * are fractions of the parent width.
     */
    private var avatarSizePercent = 0f
    private var defaultSizePercent = 0f
    /**
     * Holds the last trimmed frame picture, so only a real change resets the frame to visible.
     */
    private var lastFramePicture: String = ""

    init {
        if (!isInEditMode) {
            binding = DecorationHeadBinding.inflate(LayoutInflater.from(context), this)
            binding?.run {
                defaultSizePercent =
                    ((avatarView as ShapeableImageView).layoutParams as ConstraintLayoutParams).matchConstraintPercentWidth
                context.obtainStyledAttributes(attrs, R.styleable.DecorationAvatarView, defStyleAttr, 0)
                    .apply {
                        getDrawable(R.styleable.DecorationAvatarView_avatarFrameSrc)
                            .also { avatarFrame = it }
                        // Values that are not finite or fall outside (0, 1] fall back to the
                        // layout's percent; for example, 1.2 or 0 gives defaultSizePercent, while
                        // 0.8 is kept.
                        avatarSizePercent =
                            getFloat(R.styleable.DecorationAvatarView_localAvatarSizePercent, defaultSizePercent)
                                .takeIf { it.isFinite() && it > 0 && it <= 1 } ?: defaultSizePercent
                        recycle()
                    }
                // The view starts framed when an XML frame drawable exists; otherwise the layout's
                // default percent is restored.
                refreshFrame(avatarFrame != null)
            }
        }
    }

    fun setFramePicture(framePicture: String?) {
        binding?.run {
            val frameView = reviewTipView as AvatarFrameView

            // 未配置头像框背景时直接加载
            avatarFrame ?: run {
                frameView.setSource(framePicture, null)
                return
            }

            val normalizedFramePicture = framePicture?.trim().orEmpty()
            // Repeating the same picture does not undo the visibility that the previous load
            // callback chose.
            if (lastFramePicture != normalizedFramePicture) {
                lastFramePicture = normalizedFramePicture
                refreshFrame(true)
            }

            // When the loaded frame reports that it is blurred, the callback hides the background
            // and restores the default size; otherwise it shows the framed layout.
            frameView.setSource(framePicture) { isBlurred -> refreshFrame(!isBlurred) }
        }
    }

    fun setAvatarAndFrame(headPicture: String?, framePicture: String?) {
        binding?.run {
            ImageLoader.loadImageWithPlaceholder(
                avatarView as ShapeableImageView,
                headPicture.orEmpty(),
                R.mipmap.ic_launcher_round,
            )
        }
        setFramePicture(framePicture)
    }

    /**
     * 显示或隐藏头像框背景，并相应调整头像的尺寸百分比
     */
    internal fun refreshFrame(isAvatarFrameVisibility: Boolean) {
        binding?.run {
            val avatarFrameView: ImageView = avatarView as ShapeableImageView
            val frameView = reviewTipView as AvatarFrameView
            val drawable = if (isAvatarFrameVisibility) avatarFrame else null
            // Comparing before writing avoids needless work; reassigning layoutParams below, for
            // example, requests a new layout each time.
            if (frameView.background != drawable) {
                frameView.background = drawable
            }
            val avatarSizePercent1 = if (isAvatarFrameVisibility) avatarSizePercent else defaultSizePercent
            val params = avatarFrameView.layoutParams as ConstraintLayoutParams
            if (params.matchConstraintPercentWidth != avatarSizePercent1) {
                params.matchConstraintPercentWidth = avatarSizePercent1
                avatarFrameView.layoutParams = params
            }
        }
    }

    /**
     * An empty head picture loads the placeholder with an empty URL; otherwise the picture is
     * loaded rounded with 6. After that, sexIconView is hidden and the frame is applied. binding!!
     * throws when binding is null.
     */
    fun setData1(headPicture: String?, framePicture: String?) {
        if (TextUtils.isEmpty(headPicture))
            binding?.run {
                ImageLoader.loadImageWithPlaceholder(
                    avatarView as ShapeableImageView,
                    "",
                    R.mipmap.ic_launcher_round
                )
            }
        else ImageLoader.loadRoundedImage(
            binding!!.avatarView as ShapeableImageView,
            headPicture,
            6,
        )
        (binding!!.sexIconView as ImageView).visibility = GONE
        setFramePicture(framePicture)
    }

    fun setImageView(@DrawableRes resId: Int) {
        binding?.run {
            ImageLoader.loadImageWithPlaceholder(avatarView as ShapeableImageView, null, resId)
        }
    }

    /**
     * INVISIBLE keeps the avatar's space, so the frame and the surrounding views do not shift.
     */
    fun setImageViewVisible(isVisible: Boolean) {
        binding!!.run {
            (avatarView as ShapeableImageView).visibility = if (isVisible) VISIBLE else INVISIBLE
        }
    }

    fun setReviewInfo(verifyStatus: Int, forbidTime: Long) {
        (binding!!.shapeImageView as ReviewTipView).setData(verifyStatus, forbidTime)
        (binding!!.shapeImageView as ReviewTipView).isClickable = false
        (binding!!.shapeImageView as ReviewTipView).setCorner(100)
    }

    /**
     * A null colour becomes 0, which is fully transparent, so the stroke disappears while its
     * width stays the same; malformed strings make Color.parseColor throw
     * IllegalArgumentException.
     */
    fun setStrokeColor(color: String?) {
        binding!!.run {
            (avatarView as ShapeableImageView).strokeColor =
                ColorStateList.valueOf(if (color != null) Color.parseColor(color) else 0)
        }
    }

    fun setStrokeWidth(width: Float) {
        binding?.run {
            (avatarView as ShapeableImageView).strokeWidth = width
        }
    }
}

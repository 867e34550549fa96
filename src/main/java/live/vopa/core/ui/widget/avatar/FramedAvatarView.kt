/*
 * A FrameLayout that stacks a circular avatar image under a full-size frame overlay. The avatar is
 * sized as a fraction of the padded area. onMeasure derives the avatar diameter from
 * avatarSizeRatio and the smaller inner side, and onLayout centers the avatar inside the padding
 * after FrameLayout has placed both children. XML attributes supply the initial images, scale type
 * and stroke; in the layout editor, preview resources are shown instead of going through the
 * loaders. Later images arrive through bindAvatar, which passes the per-instance tags, and
 * resetAvatar empties both layers.
 */
package live.vopa.core.ui.widget.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import kotlin.math.roundToInt
import live.vopa.core.ui.R
import live.vopa.core.ui.image.ImageLoader
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import unnamed.HashUtils
import unnamed.ImageLoader2

class FramedAvatarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  val imageView = ShapeableImageView(context).apply {
    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    scaleType = ImageView.ScaleType.CENTER_CROP
    // RelativeCornerSize(0.5f) makes each corner radius half the side, so a square view is drawn
    // as a circle.
    val shape = ShapeAppearanceModel.builder()
      .setAllCorners(RoundedCornerTreatment())
      .setAllCornerSizes(RelativeCornerSize(0.5f))
      .build()
    shapeAppearanceModel = shape
  }

  val frameView = AvatarFrameView(context).apply {
    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
  }

  /**
   * Built from this instance's identity hash and passed with each avatar load in bindAvatar;
   * frameTag below is built the same way for the frame.
   */
  val imageTag = HashUtils.buildId(System.identityHashCode(this), "framed-avatar-image-")

  val frameTag = HashUtils.buildId(System.identityHashCode(this), "framed-avatar-frame-")

  var avatarSizeRatio: Float = DEFAULT_AVATAR_SIZE_RATIO
    set(value) {
      // Only finite values in (0, 1] are kept; for example 1.5f, 0f or NaN fall back to 0.575f.
      // The equality check skips requestLayout when nothing changes.
      val safeValue = value.takeIf { it.isFinite() && it > 0f && it <= 1f } ?: DEFAULT_AVATAR_SIZE_RATIO
      if (field == safeValue) return
      field = safeValue
      requestLayout()
    }

  init {
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.FramedAvatarView, defStyleAttr, 0)

    // 0 means the attribute is absent, and the branches below test for it.
    var avatarSrc = attributes.getResourceId(R.styleable.FramedAvatarView_coreUiAvatarSrc, 0)
    var frameSrc = attributes.getResourceId(R.styleable.FramedAvatarView_coreUiAvatarFrameSrc, 0)
    var previewAvatarSrc = 0
    var previewFrameSrc = 0

    // Preview resources are read only in the layout editor, so at runtime both stay 0 and the else
    // branch loads the real sources.
    if (isInEditMode) {
      previewAvatarSrc = attributes.getResourceId(R.styleable.FramedAvatarView_coreUiAvatarPreviewSrc, 0)
      previewFrameSrc = attributes.getResourceId(R.styleable.FramedAvatarView_coreUiAvatarFramePreviewSrc, 0)
    }

    // Assigned through the setter, so an out-of-range XML value is replaced by the default.
    avatarSizeRatio = attributes.getFloat(R.styleable.FramedAvatarView_coreUiAvatarSizeRatio, DEFAULT_AVATAR_SIZE_RATIO)

    imageView.apply {
      // Enum values 1 and 2 map to FIT_CENTER and CENTER_INSIDE; any other value, including a
      // missing attribute, keeps CENTER_CROP.
      scaleType = when (attributes.getInt(R.styleable.FramedAvatarView_coreUiAvatarScaleType, 0)) {
        1 -> ImageView.ScaleType.FIT_CENTER
        2 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER_CROP
      }
      strokeWidth = attributes.getDimension(R.styleable.FramedAvatarView_coreUiAvatarStrokeWidth, 0f)
      strokeColor = attributes.getColorStateList(R.styleable.FramedAvatarView_coreUiAvatarStrokeColor)
    }
    attributes.recycle()

    if (imageView.strokeColor == null) {
      imageView.setStrokeColorResource(android.R.color.transparent)
    }

    // The 0 by 0 size is overwritten in onMeasure with the computed diameter.
    addView(imageView, LayoutParams(0, 0, Gravity.CENTER))
    // Added second, so the frame draws above the avatar and covers the whole view.
    addView(frameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

    if (previewAvatarSrc != 0 || previewFrameSrc != 0) {
      if (previewAvatarSrc != 0) {
        imageView.setImageResource(previewAvatarSrc)
      }
      if (previewFrameSrc != 0) {
        frameView.setBackgroundResource(previewFrameSrc)
      }
      // In preview the avatar is moved above the frame, reversing the runtime stacking.
      imageView.bringToFront()
    } else {
      if (avatarSrc != 0) {
        imageView.visibility = VISIBLE
        ImageLoader2.loadResource(avatarSrc, imageView)
      }
      if (frameSrc != 0) {
        frameView.setResource(frameSrc, frameTag)
      }
    }
  }

  fun resetAvatar() {
    // Loads a null image into the avatar and clears the frame view; bindAvatar can fill both
    // again.
    ImageLoader.loadImage(imageView, null)
    frameView.clear()
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    // The avatar is placed again from its measured size after super. For example, width 200,
    // horizontal padding 10 and 10, and avatar 100 give childLeft = (180 - 100) / 2 + 10 = 50.
    super.onLayout(changed, left, top, right, bottom)
    val availableWidth = width - paddingLeft - paddingRight
    val childLeft = (availableWidth - imageView.measuredWidth) / 2 + paddingLeft
    val availableHeight = height - paddingTop - paddingBottom
    val childTop = (availableHeight - imageView.measuredHeight) / 2 + paddingTop

    imageView.layout(
      childLeft,
      childTop,
      childLeft + imageView.measuredWidth,
      childTop + imageView.measuredHeight,
    )
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // coerceAtLeast(0) keeps the diameter from going negative when the padding is larger than the
    // view.
    val availableWidth = (measuredWidth - paddingLeft - paddingRight).coerceAtLeast(0)
    val availableHeight = (measuredHeight - paddingTop - paddingBottom).coerceAtLeast(0)
    // The smaller inner side is used: a 200 by 160 inner area with ratio 0.575 gives 160 × 0.575 =
    // 92.
    val avatarDiameter = minOf(availableWidth, availableHeight).times(avatarSizeRatio).roundToInt()

    (imageView.layoutParams as LayoutParams).apply {
      width = avatarDiameter
      height = avatarDiameter
    }
    // super.onMeasure measured the avatar with its old params. It is measured again here at
    // exactly the diameter, and the params above are updated to match.
    imageView.measure(
      MeasureSpec.makeMeasureSpec(avatarDiameter, MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(avatarDiameter, MeasureSpec.EXACTLY),
    )
  }

  /** The same as [bindAvatar] on this view, for callers that bind it in place. */
  fun bindAvatar(avatarUrl: String?, frameUrl: String?) = bindAvatar(this, avatarUrl, frameUrl)

  companion object {
    private const val DEFAULT_AVATAR_SIZE_RATIO = 0.575f

    @JvmStatic
    fun bindAvatar(view: FramedAvatarView, avatarUrl: String?, frameUrl: String?) {
      // Makes the avatar visible and starts both loads with the view's tags; null URLs are passed
      // on to the loaders unchanged.
      view.imageView.visibility = View.VISIBLE
      ImageLoader2.load(view.imageView, avatarUrl, false, false, view.imageTag)
      view.frameView.setSource(frameUrl, view.frameTag, null, null)
    }
  }
}

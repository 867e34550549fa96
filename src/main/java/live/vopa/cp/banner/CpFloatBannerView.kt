/*
 * Builds a floating banner by inflating cp_float_banner into this FrameLayout and resolving its
 * children by id in a fixed order. On the first missing child it logs the resource name and throws
 * NullPointerException. Ten of the found views and the root are passed positionally to
 * SeatBinding, and three others are only checked for presence. The static loadAvatar helper shows
 * an avatar image or a placeholder. On detach, the view clears the selected state of two binding
 * fields, hands two image views a null image and releases a frame view.
 */
package live.vopa.cp.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.avatar.AvatarFrameView
import live.vopa.cp.R
import unnamed.ViewFinder as AppUtils4
import unnamed.ErrorLogger
import unnamed.SeatBinding

class CpFloatBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Set once in init from the lookup chain below. A constructed view always holds one, because
     * every failed lookup throws.
     */
    val binding: SeatBinding

    init {
        // Inflated without attaching so that this FrameLayout's layout params apply, then added
        // explicitly.
        val view = LayoutInflater.from(context).inflate(R.layout.cp_float_banner, this, false)
        addView(view)
        binding = run {
            // Tracks the id of the view being looked up, for the error message.
            var id = R.id.cpAvatarACenter
            val avatarACenter = AppUtils4.findViewByIdRecursive(id, view) as Guideline?
            if (avatarACenter != null) {
                id = R.id.cpAvatarBCenter
                val avatarBCenter = AppUtils4.findViewByIdRecursive(id, view) as Guideline?
                if (avatarBCenter != null) {
                    id = R.id.cpAvatarCenterY
                    // cpAvatarCenterY, cpContentCenterY and cpTextStart must exist, but none of
                    // them is kept in the binding.
                    if (AppUtils4.findViewByIdRecursive<View>(id, view) != null) {
                        id = R.id.cpBackground
                        val background = AppUtils4.findViewByIdRecursive(id, view) as AvatarFrameView?
                        if (background != null) {
                            id = R.id.cpContentCenterY
                            if (AppUtils4.findViewByIdRecursive<View>(id, view) != null) {
                                id = R.id.cpFirstAvatar
                                val firstAvatar = AppUtils4.findViewByIdRecursive(id, view) as ShapeableImageView?
                                if (firstAvatar != null) {
                                    id = R.id.cpMessage
                                    val message = AppUtils4.findViewByIdRecursive(id, view) as TextView?
                                    if (message != null) {
                                        id = R.id.cpSecondAvatar
                                        val secondAvatar =
                                            AppUtils4.findViewByIdRecursive(id, view) as ShapeableImageView?
                                        if (secondAvatar != null) {
                                            id = R.id.cpTextEnd
                                            val textEnd = AppUtils4.findViewByIdRecursive(id, view) as Guideline?
                                            if (textEnd != null) {
                                                id = R.id.cpTextStart
                                                if (AppUtils4.findViewByIdRecursive<View>(id, view) != null) {
                                                    id = R.id.cpView
                                                    val cpView = AppUtils4.findViewByIdRecursive(id, view) as TextView?
                                                    if (cpView != null) {
                                                        id = R.id.cpViewCenterX
                                                        val viewCenterX =
                                                            AppUtils4.findViewByIdRecursive(id, view) as Guideline?
                                                        if (viewCenterX != null) {
                                                            id = R.id.cpViewCenterY
                                                            val viewCenterY =
                                                                AppUtils4.findViewByIdRecursive(id, view) as Guideline?
                                                            if (viewCenterY != null) {
                                                                // Eleven positional arguments in lookup order.
                                                                // Swapping two of them would hand a binding field
                                                                // the wrong view.
                                                                return@run SeatBinding(
                                                                    view as ConstraintLayout,
                                                                    avatarACenter,
                                                                    avatarBCenter,
                                                                    background,
                                                                    firstAvatar,
                                                                    message,
                                                                    secondAvatar,
                                                                    textEnd,
                                                                    cpView,
                                                                    viewCenterX,
                                                                    viewCenterY,
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. For example, if both avatar guides are
            // found but cpAvatarCenterY is not, id is still cpAvatarCenterY and its resource name
            // is logged.
            ErrorLogger.fail("Missing required view with ID: ${view.resources.getResourceName(id)}")
            throw NullPointerException()
        }
    }

    companion object {
        @JvmStatic
        fun loadAvatar(view: ImageView, url: String?) {
            // The view is made visible first, so an avatar hidden earlier reappears even when only
            // the placeholder is shown.
            view.visibility = View.VISIBLE
            // Null, empty and whitespace-only URLs all become null. For example, "  " trims to ""
            // and is rejected, while " a.png " is loaded as "a.png".
            val safeUrl = url?.trim()?.takeIf { it.isNotEmpty() }
            if (safeUrl == null) {
                // The early return keeps the placeholder path from also reaching the URL load
                // below.
                ImageLoader.loadImageWithPlaceholder(view, null, R.drawable.cp_ic_avatar)
                return
            }
            ImageLoader.loadImageWithDefaults(view, safeUrl, 2)
        }
    }

    public override fun onDetachedFromWindow() {
        // The two casts below require tvUsername and tvCpName to be ImageViews and usernameBg to
        // be an AvatarFrameView; otherwise detaching throws ClassCastException. super runs only
        // after this cleanup.
        binding.tvDate.isSelected = false
        binding.tvCpId.isSelected = false
        ImageLoader.loadImage(binding.tvUsername as ImageView, null)
        ImageLoader.loadImage(binding.tvCpName as ImageView, null)
        (binding.usernameBg as AvatarFrameView).release()
        super.onDetachedFromWindow()
    }

}

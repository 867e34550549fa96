/*
 * Compound view that inflates view_setting_cover into itself and offers setters for a cover image,
 * a review tip and a title. bindViews resolves the three child views once at construction and
 * throws if any is missing. Each setter casts the matching slot of the generic ViewBindings back
 * to its concrete view type.
 */
package live.vopa.room.settings.cover

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import live.vopa.base.R as BA
import live.vopa.base.widget.ReviewTipView
import live.vopa.core.ui.image.ImageLoader
import live.vopa.room.R
import unnamed.ErrorLogger
import unnamed.ViewBindings
import unnamed.ViewFinder

class SettingCoverItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Holds the root and three children: primaryView is the cover ImageView, secondaryView the
     * ReviewTipView, tertiaryView the title TextView.
     */
    private val binding: ViewBindings

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_setting_cover, this, false)
        addView(view)

        binding = bindViews(view)

        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.SettingCoverItemView,
                0,
                0
            ).recycle()
        }
    }

    /**
     * Looks the views up in order: cover, review tip, title. viewId always names the first one not
     * found; for example, with the cover present but rtv_cover_pic absent, the error names
     * rtv_cover_pic. The layout root must be a ConstraintLayout, or the cast fails.
     */
    private fun bindViews(view: View): ViewBindings {
        // holds the id of the view being looked up, reported if it is missing
        var viewId = R.id.room_cover
        val coverView = ViewFinder.findChildViewById(viewId, view) as ImageView?
        if (coverView != null) {
            viewId = R.id.rtv_cover_pic
            val reviewTipView = ViewFinder.findChildViewById(viewId, view) as ReviewTipView?
            if (reviewTipView != null) {
                viewId = R.id.tvTitle
                val titleView = ViewFinder.findChildViewById(viewId, view) as TextView?
                if (titleView != null) {
                    return ViewBindings(view as ConstraintLayout, coverView, reviewTipView, titleView, 8)
                }
            }
        }
        ErrorLogger.fail("Missing required view with ID: " + view.resources.getResourceName(viewId))
        // Construction always ends in an exception when a required view is missing.
        throw NullPointerException()
    }

    fun setCover(url: String) {
        // The round launcher icon is shown while the URL loads.
        ImageLoader.loadImageWithPlaceholder(
            binding.primaryView as ImageView,
            url,
            BA.mipmap.ic_launcher_round
        )
    }

    /**
     * verifyStatus and forbidTime are passed unchanged to the ReviewTipView, which decides what to
     * display.
     */
    fun setReviewTip(verifyStatus: Int, forbidTime: Long) {
        (binding.secondaryView as ReviewTipView).setData(
            verifyStatus,
            forbidTime
        )
    }

    fun setTitle(title: String) {
        (binding.tertiaryView as TextView).text = title
    }
}

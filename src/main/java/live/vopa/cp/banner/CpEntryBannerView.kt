/*
 * Builds a banner by inflating cp_entry_banner into this FrameLayout and resolving its required
 * children by id in a fixed order. If a child is missing, its resource name is logged and
 * construction fails with NullPointerException. Otherwise seven views go into
 * CpEntryBannerBinding, and five others are only checked for presence. When the view leaves the
 * window, its background frame is released, each image view is handed a null image and the text
 * views lose their selected state.
 */
package live.vopa.cp.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.avatar.AvatarFrameView
import live.vopa.cp.R
import unnamed.AppUtils4
import unnamed.CpEntryBannerBinding
import unnamed.ErrorLogger

class CpEntryBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Assigned exactly once in init. Every failed lookup throws, so a constructed view always has
     * a complete binding.
     */
    val binding: CpEntryBannerBinding

    init {
        // attachToRoot is false, so the root gets layout params generated from this FrameLayout,
        // and addView then attaches it explicitly.
        val view = LayoutInflater.from(context).inflate(R.layout.cp_entry_banner, this, false)
        addView(view)
        binding = run {
            // Tracks the id of the view being looked up, for the error message.
            var id = R.id.cpEntryAvatar
            val avatar = AppUtils4.findViewByIdRecursive(id, view) as ShapeableImageView?
            if (avatar != null) {
                // Both center guides here and the four text views below must exist, but none of
                // them is stored in the binding.
                id = R.id.cpEntryAvatarCenterX
                if (AppUtils4.findViewByIdRecursive(id, view) != null) {
                    id = R.id.cpEntryAvatarCenterY
                    if (AppUtils4.findViewByIdRecursive(id, view) != null) {
                        id = R.id.cpEntryBackground
                        val background = AppUtils4.findViewByIdRecursive(id, view) as AvatarFrameView?
                        if (background != null) {
                            id = R.id.cpEntryFirstBadge
                            val firstBadge = AppUtils4.findViewByIdRecursive(id, view) as ImageView?
                            if (firstBadge != null) {
                                id = R.id.cpEntryNickname
                                val nickname = AppUtils4.findViewByIdRecursive(id, view) as TextView?
                                if (nickname != null) {
                                    id = R.id.cpEntrySecondBadge
                                    val secondBadge = AppUtils4.findViewByIdRecursive(id, view) as ImageView?
                                    if (secondBadge != null) {
                                        id = R.id.cpEntryText
                                        if (AppUtils4.findViewByIdRecursive(id, view) != null) {
                                            id = R.id.cpEntryTextEnd
                                            if (AppUtils4.findViewByIdRecursive(id, view) != null) {
                                                id = R.id.cpEntryTextStart
                                                if (AppUtils4.findViewByIdRecursive(id, view) != null) {
                                                    id = R.id.cpEntryTextTop
                                                    if (AppUtils4.findViewByIdRecursive(id, view) != null) {
                                                        id = R.id.cpEntryWelcome
                                                        val welcome =
                                                            AppUtils4.findViewByIdRecursive(id, view) as TextView?
                                                        if (welcome != null) {
                                                            // The arguments are positional: root, avatar,
                                                            // background, first badge, nickname, second badge,
                                                            // welcome. Reordering them would change which view
                                                            // each binding field receives.
                                                            return@run CpEntryBannerBinding(
                                                                view as ConstraintLayout,
                                                                avatar,
                                                                background,
                                                                firstBadge,
                                                                nickname,
                                                                secondBadge,
                                                                welcome,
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
            // Reached only when some lookup returned null. For example, if every view through
            // cpEntryNickname is found but cpEntrySecondBadge is not, id still holds
            // cpEntrySecondBadge and the log names it.
            ErrorLogger.fail("Missing required view with ID: ${view.resources.getResourceName(id)}")
            // Unlike the host activity, the thrown exception carries no message, so the resource
            // name appears only in the logged text.
            throw NullPointerException()
        }
    }

    public override fun onDetachedFromWindow() {
        // Cleanup runs before super. The binding itself is kept, so the same instance can be
        // attached to a window again.
        binding.cpEntryBackground.release()
        ImageLoader.loadImage(binding.cpEntryAvatar, null)
        ImageLoader.loadImage(binding.cpEntryFirstBadge, null)
        ImageLoader.loadImage(binding.cpEntrySecondBadge, null)
        binding.cpEntryNickname.isSelected = false
        binding.cpEntryWelcome.isSelected = false
        super.onDetachedFromWindow()
    }

}

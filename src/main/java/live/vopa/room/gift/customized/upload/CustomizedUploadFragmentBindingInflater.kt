/*
 * Inflates the upload form's layout and builds CustomizedUploadFragmentBinding by hand; the
 * fragment passes this object to BaseFragment as its inflater. The lookups run one by one in
 * alphabetical order of view ID. The first lookup that returns null stops the build and goes to
 * missingId, which throws. Five views are looked up only to make sure they exist and are not
 * passed to the binding. The remaining 26 views, plus the root, go to the binding constructor by
 * position, in the same order as the lookups.
 */
package live.vopa.room.gift.customized.upload

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import live.vopa.base.widget.StateLayout
import live.vopa.core.ui.widget.MultimediaGridView
import live.vopa.room.R
import live.vopa.room.databinding.CustomizedUploadFragmentBinding
import unnamed.Assertions
import unnamed.ViewLookup

/**
 * Builds the binding by hand. Every listed view must exist in the layout; if one is missing, the
 * assertion reports it and throws.
 */
object CustomizedUploadFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CustomizedUploadFragmentBinding {

    /**
     * Called with the fragment's inflater and container. attachToParent decides whether the new
     * view is added to parent, so the caller chooses whether the root is attached at once.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?,
        attachToParent: Boolean): CustomizedUploadFragmentBinding {
        // The view is inflated without attaching and added by hand below. With attachToParent
        // true, parent must not be null, or `!!` throws NullPointerException.
        val view = inflater.inflate(R.layout.customized_upload_fragment, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // A single id variable is reassigned before each lookup, so missingId always reports the
        // ID of the lookup that just failed.
        var id: Int
        id = R.id.btn_customized_animation_change
        // The cast uses `as` with a nullable type, so a null result goes to missingId. A view that
        // exists but has a different class throws ClassCastException here instead of being
        // reported.
        val btnCustomizedAnimationChange = ViewLookup.findChildView(id, view) as AppCompatButton? ?: run {
            return missingId(view, id)
        }

        id = R.id.btn_customized_cover_change
        val btnCustomizedCoverChange = ViewLookup.findChildView(id, view) as AppCompatButton? ?: run {
            return missingId(view, id)
        }

        id = R.id.btn_customized_upload
        val btnCustomizedUpload = ViewLookup.findChildView(id, view) as AppCompatButton? ?: run {
            return missingId(view, id)
        }

        id = R.id.customized_animation_picker
        val customizedAnimationPicker = ViewLookup.findChildView(id, view) as FrameLayout? ?: run {
            return missingId(view, id)
        }

        id = R.id.customized_cover_picker
        val customizedCoverPicker = ViewLookup.findChildView(id, view) as FrameLayout? ?: run {
            return missingId(view, id)
        }

        id = R.id.et_customized_gift_name
        val etCustomizedGiftName = ViewLookup.findChildView(id, view) as AppCompatEditText? ?: run {
            return missingId(view, id)
        }

        id = R.id.et_customized_gift_price
        val etCustomizedGiftPrice = ViewLookup.findChildView(id, view) as AppCompatEditText? ?: run {
            return missingId(view, id)
        }

        // The ConstraintLayout Group gets the same check as the other views. Its ID must be
        // present in the inflated tree.
        id = R.id.group_customized_upload_locked
        val groupCustomizedUploadLocked = ViewLookup.findChildView(id, view) as Group? ?: run {
            return missingId(view, id)
        }

        id = R.id.iv_customized_animation_add
        val ivCustomizedAnimationAdd = ViewLookup.findChildView(id, view) as AppCompatImageView? ?: run {
            return missingId(view, id)
        }

        id = R.id.iv_customized_cover_add
        val ivCustomizedCoverAdd = ViewLookup.findChildView(id, view) as AppCompatImageView? ?: run {
            return missingId(view, id)
        }

        id = R.id.iv_customized_upload_background
        val ivCustomizedUploadBackground = ViewLookup.findChildView(id, view) as AppCompatImageView? ?: run {
            return missingId(view, id)
        }

        // Required to exist, but not kept in the binding.
        id = R.id.iv_customized_upload_divider
        ViewLookup.findChildView(id, view) as AppCompatImageView? ?: run {
            return missingId(view, id)
        }

        id = R.id.iv_customized_upload_gift_frame
        val ivCustomizedUploadGiftFrame = ViewLookup.findChildView(id, view) as AppCompatImageView? ?: run {
            return missingId(view, id)
        }

        id = R.id.iv_customized_upload_gift_preview
        // Like the divider, the gift preview image is only checked. The binding has no field for
        // it.
        ViewLookup.findChildView(id, view) as AppCompatImageView? ?: run {
            return missingId(view, id)
        }

        id = R.id.iv_customized_upload_panel
        // The panel image is also only checked, so removing it from the layout still fails
        // inflation.
        ViewLookup.findChildView(id, view) as AppCompatImageView? ?: run {
            return missingId(view, id)
        }

        id = R.id.media_customized_animation
        // The two MultimediaGridView lookups are separate, and the animation one is checked before
        // the cover one.
        val mediaCustomizedAnimation = ViewLookup.findChildView(id, view) as MultimediaGridView? ?: run {
            return missingId(view, id)
        }

        id = R.id.media_customized_cover
        val mediaCustomizedCover = ViewLookup.findChildView(id, view) as MultimediaGridView? ?: run {
            return missingId(view, id)
        }

        id = R.id.progress_customized_upload
        // The progress view is expected to be a StateLayout. Any other class fails the cast.
        val progressCustomizedUpload = ViewLookup.findChildView(id, view) as StateLayout? ?: run {
            return missingId(view, id)
        }

        id = R.id.scroll_customized_upload_form
        val scrollCustomizedUploadForm = ViewLookup.findChildView(id, view) as NestedScrollView? ?: run {
            return missingId(view, id)
        }

        id = R.id.tv_customized_upload_action
        val tvCustomizedUploadAction = ViewLookup.findChildView(id, view) as AppCompatTextView? ?: run {
            return missingId(view, id)
        }

        id = R.id.tv_customized_upload_animation_label
        // Both label views (animation here and cover below) must exist but are not kept. The spec
        // views beside them are kept.
        ViewLookup.findChildView(id, view) as AppCompatTextView? ?: run {
            return missingId(view, id)
        }

        id = R.id.tv_customized_upload_animation_spec
        val tvCustomizedUploadAnimationSpec = ViewLookup.findChildView(id, view) as AppCompatTextView? ?: run {
            return missingId(view, id)
        }

        id = R.id.tv_customized_upload_condition
        val tvCustomizedUploadCondition = ViewLookup.findChildView(id, view) as AppCompatTextView? ?: run {
            return missingId(view, id)
        }

        id = R.id.tv_customized_upload_cover_label
        ViewLookup.findChildView(id, view) as AppCompatTextView? ?: run {
            return missingId(view, id)
        }

        id = R.id.tv_customized_upload_cover_spec
        val tvCustomizedUploadCoverSpec = ViewLookup.findChildView(id, view) as AppCompatTextView? ?: run {
            return missingId(view, id)
        }

        id = R.id.tv_customized_upload_entitlement
        val tvCustomizedUploadEntitlement = ViewLookup.findChildView(id, view) as AppCompatTextView? ?: run {
            return missingId(view, id)
        }

        id = R.id.tv_customized_upload_monthly_recharge
        val tvCustomizedUploadMonthlyRecharge = ViewLookup.findChildView(id, view) as AppCompatTextView? ?: run {
            return missingId(view, id)
        }

        id = R.id.tv_customized_upload_name_rule
        val tvCustomizedUploadNameRule = ViewLookup.findChildView(id, view) as AppCompatTextView? ?: run {
            return missingId(view, id)
        }

        id = R.id.tv_customized_upload_price_rule
        val tvCustomizedUploadPriceRule = ViewLookup.findChildView(id, view) as AppCompatTextView? ?: run {
            return missingId(view, id)
        }

        id = R.id.tv_customized_upload_status
        val tvCustomizedUploadStatus = ViewLookup.findChildView(id, view) as AppCompatTextView? ?: run {
            return missingId(view, id)
        }

        id = R.id.tv_customized_upload_title
        val tvCustomizedUploadTitle = ViewLookup.findChildView(id, view) as AppCompatTextView? ?: run {
            return missingId(view, id)
        }
        // The root is cast to ConstraintLayout, so a layout whose root is a different type throws
        // ClassCastException. The arguments are positional, so adding, removing or reordering a
        // view here must match the binding's constructor.
        return CustomizedUploadFragmentBinding(
            view as ConstraintLayout,
            btnCustomizedAnimationChange,
            btnCustomizedCoverChange,
            btnCustomizedUpload,
            customizedAnimationPicker,
            customizedCoverPicker,
            etCustomizedGiftName,
            etCustomizedGiftPrice,
            groupCustomizedUploadLocked,
            ivCustomizedAnimationAdd,
            ivCustomizedCoverAdd,
            ivCustomizedUploadBackground,
            ivCustomizedUploadGiftFrame,
            mediaCustomizedAnimation,
            mediaCustomizedCover,
            progressCustomizedUpload,
            scrollCustomizedUploadForm,
            tvCustomizedUploadAction,
            tvCustomizedUploadAnimationSpec,
            tvCustomizedUploadCondition,
            tvCustomizedUploadCoverSpec,
            tvCustomizedUploadEntitlement,
            tvCustomizedUploadMonthlyRecharge,
            tvCustomizedUploadNameRule,
            tvCustomizedUploadPriceRule,
            tvCustomizedUploadStatus,
            tvCustomizedUploadTitle
        )
    }

    /**
     * Throws after reporting, so no partial binding is built. `getResourceName` throws
     * Resources.NotFoundException for an ID the resources do not know.
     */
    private fun missingId(view: View, id: Int): Nothing {
        // The return type Nothing compiles only because Assertions.fail itself returns Nothing.
        // That is why each lookup can use `return missingId(...)` in a function that returns a
        // binding.
        Assertions.fail("Missing required view with ID: ${view.getResources().getResourceName(id)}")
    }
}

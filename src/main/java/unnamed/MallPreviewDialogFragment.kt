/*
 * Shows a full-screen preview of a mall item in a DressPreviewView, built from a SpecialBean
 * parsed out of the fragment arguments. The close button and the area outside both dismiss it.
 * initData dismisses it too unless applySpecial returns true.
 */
package unnamed

import android.view.Window
import live.vopa.base.bean.SpecialBean
import live.vopa.base.widget.DressPreviewView
import live.vopa.mall.R

class MallPreviewDialogFragment :
    BaseDialogFragment<MallDialogFragmentPreviewBinding>(
        R.layout.mall_dialog_fragment_preview,
    ) {
    var categoryId: Int = 0
    var specialJson: String? = null
    var goodNumber: String? = null

    override fun initView() {
        (requireBinding() as MallDialogFragmentPreviewBinding).closeButton.setOnClickListener { dismissAllowingStateLoss() }
        (requireBinding() as MallDialogFragmentPreviewBinding).outsideView.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun readArguments() {
        categoryId = requireArguments().getInt("category_id")
        // Absent string keys yield null, and a null specialJson makes initData dismiss.
        specialJson = requireArguments().getString("special_json")
        goodNumber = requireArguments().getString("good_number")
    }

    override fun initData() {
        // Missing, empty or unparsable JSON all give null here, since runCatching swallows the
        // parse failure.
        val json = specialJson?.takeIf(String::isNotEmpty)
        val special =
            json?.let {
                runCatching { GsonUtils.fromJson(SpecialBean::class.java, it) as SpecialBean? }.getOrNull()
            }
        if (special != null) {
            ((requireBinding() as MallDialogFragmentPreviewBinding).previewView as DressPreviewView).apply {
                title = goodNumber
                if (applySpecial(this@MallPreviewDialogFragment.categoryId, special)) {
                    return
                }
            }
        }
        dismissAllowingStateLoss()
    }

    override fun initWindow(window: Window) {
        // Fills the screen (-1 is MATCH_PARENT), centers via gravity 17 and turns off window
        // animations.
        window.setLayout(-1, -1)
        window.setGravity(17)
        window.setWindowAnimations(0)
    }

    fun initObservers() {}
}

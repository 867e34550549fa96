/*
 * Inflates the CP intimacy dialog layout and wraps its views in a CpIntimacyDialogBinding. The
 * layout is inflated detached and added to the parent only when attachToParent is set. The
 * required views are looked up in order, and the first missing one is logged by its resource name,
 * so the caller gets null instead of a binding. INSTANCE is one shared reference that describes
 * the binding's three-parameter inflate function.
 */
package live.vopa.cp.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.FunctionReferenceImpl
import live.vopa.cp.R
import unnamed.CpIntimacyDialogBinding
import unnamed.ErrorLogger
import kotlin.jvm.functions.Function3
import unnamed.ViewFinder

internal class CpIntimacyDialogInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): CpIntimacyDialogBinding? {
        val viewInflate = layoutInflater.inflate(R.layout.cp_intimacy_dialog, viewGroup, false)
        if (attachToParent) {
            // The !! makes a call that asks to attach with a null parent throw.
            viewGroup!!.addView(viewInflate)
        }
        val backId = R.id.cpHistoryBack
        val imageView = ViewFinder.findById(backId, viewInflate) as ImageView?
        if (imageView == null) {
            return missingId(viewInflate, backId)
        }
        // The background view is required but not kept in the binding.
        val bgId = R.id.cpHistoryBg
        if (ViewFinder.findById(bgId, viewInflate) as ImageView? == null) {
            return missingId(viewInflate, bgId)
        }
        val contentId = R.id.cpHistoryContent
        val frameLayout = ViewFinder.findById(contentId, viewInflate) as FrameLayout?
        if (frameLayout == null) {
            return missingId(viewInflate, contentId)
        }
        val listId = R.id.cpHistoryList
        val recyclerView = ViewFinder.findById(listId, viewInflate) as RecyclerView?
        if (recyclerView == null) {
            return missingId(viewInflate, listId)
        }
        // The root is cast to FrameLayout, so a root of another type throws here instead of
        // returning null.
        return CpIntimacyDialogBinding(viewInflate as FrameLayout, imageView, frameLayout, recyclerView)
    }

    private fun missingId(view: View, id: Int): CpIntimacyDialogBinding? {
        // getResourceName throws if the id has no resource name, so the error is not logged in
        // that case.
        val resourceName = view.resources.getResourceName(id)
        ErrorLogger.logError("Missing required view with ID: " + resourceName)
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = CpIntimacyDialogInflater(
            3,
            CpIntimacyDialogBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Llive/vopa/cp/databinding/CpIntimacyDialogBinding;",
            0
        )
    }
}

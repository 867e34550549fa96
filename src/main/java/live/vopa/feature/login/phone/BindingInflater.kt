/*
 * Inflates the phone login layout and builds a PhoneLoginFragmentBinding from the views found in
 * it, or returns null when any looked-up view is absent. The object is itself a function of
 * (inflater, parent, attach), so it can be handed over as a binding factory, as PhoneLoginFragment
 * does. The lookups run in a fixed sequence inside a run block. The first miss leaves the block,
 * and the shared id variable then names the missing view in the error message. Several views are
 * looked up only to confirm they exist and are not kept in the binding.
 */
package live.vopa.feature.login.phone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import live.vopa.feature.login.R
import unnamed.ErrorLogger
import unnamed.PhoneLoginFragmentBinding
import unnamed.ViewBindingUtils

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PhoneLoginFragmentBinding? {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PhoneLoginFragmentBinding? {
        // The layout is inflated with attachToParent false so that the call returns the layout
        // root rather than the parent, and attaching is done by hand below.
        val rootView = inflater.inflate(R.layout.phone_login_fragment, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or the !! throws
            // NullPointerException.
            parent!!.addView(rootView)
        }
        // Holds the id being looked up, so a missing view can be reported by name
        var id = R.id.btnBack
        // return@run exits only this block, so a miss falls through to the error report, while a
        // complete pass returns from invoke inside the block.
        run {
            // A null lookup becomes null through the nullable cast and stops the sequence at ?:,
            // but a view of the wrong type throws ClassCastException instead of being reported.
            val btnBack = ViewBindingUtils.findChildViewById(id, rootView) as ImageButton? ?: return@run
            id = R.id.btnClearPhone
            val btnClearPhone = ViewBindingUtils.findChildViewById(id, rootView) as ImageButton? ?: return@run
            id = R.id.btnContinue
            val btnContinue = ViewBindingUtils.findChildViewById(id, rootView) as FrameLayout? ?: return@run
            id = R.id.btnEmailLogin
            val btnEmailLogin = ViewBindingUtils.findChildViewById(id, rootView) as FrameLayout? ?: return@run
            id = R.id.btnFacebookLogin
            // The result is discarded because this is a presence check only, and the binding has
            // no field for this view.
            ViewBindingUtils.findChildViewById(id, rootView) as TextView? ?: return@run
            id = R.id.btnGoogleLogin
            ViewBindingUtils.findChildViewById(id, rootView) as TextView? ?: return@run
            id = R.id.btnMoreLogin
            ViewBindingUtils.findChildViewById(id, rootView) as FrameLayout? ?: return@run
            id = R.id.btnTiktokLogin
            ViewBindingUtils.findChildViewById(id, rootView) as FrameLayout? ?: return@run
            id = R.id.btnTogglePassword
            val btnTogglePassword = ViewBindingUtils.findChildViewById(id, rootView) as ImageButton? ?: return@run
            id = R.id.contentRoot
            ViewBindingUtils.findChildViewById(id, rootView) as ConstraintLayout? ?: return@run
            id = R.id.contentScrollView
            val contentScrollView = ViewBindingUtils.findChildViewById(id, rootView) as NestedScrollView? ?: return@run
            id = R.id.etPassword
            val etPassword = ViewBindingUtils.findChildViewById(id, rootView) as EditText? ?: return@run
            id = R.id.etPhone
            val etPhone = ViewBindingUtils.findChildViewById(id, rootView) as EditText? ?: return@run
            id = R.id.ivCountryCodeArrow
            ViewBindingUtils.findChildViewById(id, rootView) as ImageView? ?: return@run
            id = R.id.layoutCountryCodeSelector
            val layoutCountryCodeSelector = ViewBindingUtils.findChildViewById(id, rootView) as LinearLayout? ?: return@run
            id = R.id.layoutOr
            ViewBindingUtils.findChildViewById(id, rootView) as LinearLayout? ?: return@run
            id = R.id.layoutOtherLogin
            ViewBindingUtils.findChildViewById(id, rootView) as LinearLayout? ?: return@run
            id = R.id.layoutPhoneInput
            ViewBindingUtils.findChildViewById(id, rootView) as ConstraintLayout? ?: return@run
            id = R.id.layoutSocialButtons
            ViewBindingUtils.findChildViewById(id, rootView) as LinearLayout? ?: return@run
            // This cast is unconditional, so a layout root that is not a ConstraintLayout throws
            // here, with id still holding layoutSocialButtons.
            val root = rootView as ConstraintLayout
            id = R.id.tvCountryCode
            val tvCountryCode = ViewBindingUtils.findChildViewById(id, rootView) as TextView? ?: return@run
            id = R.id.tvPasswordLabel
            ViewBindingUtils.findChildViewById(id, rootView) as TextView? ?: return@run
            id = R.id.tvTitle
            ViewBindingUtils.findChildViewById(id, rootView) as TextView? ?: return@run
            id = R.id.viewInputDivider
            // This view is declared as plain View, so no cast is applied and only absence stops
            // the sequence.
            val viewInputDivider: View = ViewBindingUtils.findChildViewById(id, rootView) ?: return@run
            id = R.id.viewPasswordDivider
            val viewPasswordDivider: View = ViewBindingUtils.findChildViewById(id, rootView) ?: return@run
            id = R.id.viewPasswordInputBg
            val viewPasswordInputBg: View = ViewBindingUtils.findChildViewById(id, rootView) ?: return@run
            id = R.id.viewPhoneInputBg
            val viewPhoneInputBg: View = ViewBindingUtils.findChildViewById(id, rootView) ?: return@run
            // Arguments are positional with root first, so their order must match the
            // PhoneLoginFragmentBinding constructor for these 15 views.
            return PhoneLoginFragmentBinding(
                root,
                btnBack,
                btnClearPhone,
                btnContinue,
                btnEmailLogin,
                btnTogglePassword,
                contentScrollView,
                etPassword,
                etPhone,
                layoutCountryCodeSelector,
                tvCountryCode,
                viewInputDivider,
                viewPasswordDivider,
                viewPasswordInputBg,
                viewPhoneInputBg
            )
        }
        // This line is reached only after a lookup missed. For example, if etPhone is absent, id
        // holds R.id.etPhone and the message carries its full resource name.
        ErrorLogger.fail("Missing required view with ID: " + rootView.resources.getResourceName(id))
        return null
    }
}

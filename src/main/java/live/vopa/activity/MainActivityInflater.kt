/*
 * Inflates activity_main without a parent and wraps its root FrameLayout in
 * ActivityMainBindingFactory, exposed as a one-argument function reference through the shared
 * INFLATE instance. It checks main_nav_host first, then profile_overlay_nav_host. The first one
 * not found is reported by resource name, and null is returned.
 */
package live.vopa.activity

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import kotlin.jvm.internal.FunctionReferenceImpl
import live.vopa.R
import unnamed.ActivityMainBindingFactory
import unnamed.ErrorLogger
import unnamed.ViewLookup

internal class MainActivityInflater : FunctionReferenceImpl(
    1,
    ActivityMainBindingFactory::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Llive/vopa/databinding/ActivityMainBinding;",
    0
),
    (LayoutInflater) -> Any? {
    override fun invoke(p0: LayoutInflater): ActivityMainBindingFactory? {
        val view = p0.inflate(R.layout.activity_main, null, false)
        // Both nav hosts must be present in the inflated layout
        var missingId = R.id.main_nav_host
        // missingId moves on only after a lookup succeeds. So if only the overlay host is missing,
        // the report names profile_overlay_nav_host rather than main_nav_host.
        if ((ViewLookup.findChildViewById(missingId, view) as FragmentContainerView?) != null) {
            missingId = R.id.profile_overlay_nav_host
            if ((ViewLookup.findChildViewById(missingId, view) as FrameLayout?) != null) {
                return ActivityMainBindingFactory(view as FrameLayout)
            }
        }
        ErrorLogger.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    companion object {
        val INFLATE: MainActivityInflater = MainActivityInflater()
    }
}

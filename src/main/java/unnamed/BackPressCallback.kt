package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

/** Back-press handlers; [kind] picks the role. Roles of other callers are added by their owners. */
class BackPressCallback(private val target: Any, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            // A navigation host activity (the profile pages): back goes up its graph, and the
            // activity closes from the start page.
            6 -> {
                val activity = target as FragmentActivity
                val host = activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment
                if (host?.navController?.popBackStack() != true) activity.finish()
            }
            // A fragment's back handler (ManagedResource2): runs the fragment's back action.
            1 -> (target as Action2).invoke()
            else -> throw IllegalStateException("Unknown BackPressCallback role $kind")
        }
    }
}

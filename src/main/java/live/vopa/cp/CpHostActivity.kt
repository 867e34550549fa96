/*
 * Hosts the cp navigation graph: initView adds a NavigationHostFragment to the cp_nav_host
 * container under a fixed tag and passes the intent's cp_user_id as the start destination's
 * arguments. getHostFragment finds that fragment by the same tag. The resume and pause hooks use
 * it to publish its navigation controller in NavDeepLinkHelper's shared weak-reference slot and
 * then withdraw it. initListener registers a back-press callback tied to this activity's
 * lifecycle.
 */
package live.vopa.cp

import android.os.Bundle
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import live.vopa.core.ui.activity.BaseViewBindActivity
import unnamed.ViewFinder as AppUtils4
import unnamed.BackPressHandler
import unnamed.CpActivityHostBinding
import unnamed.ErrorLogger
import unnamed.FragmentTransactions
import unnamed.NavDeepLinkHelper
import unnamed.NavigationHostFragment

/**
 * Inflates cp_activity_host and yields a binding only if the cp_nav_host container exists;
 * otherwise it logs the missing id's resource name and throws NullPointerException.
 */
class CpHostActivity : BaseViewBindActivity<CpActivityHostBinding>({ inflater ->
    val view = inflater.inflate(R.layout.cp_activity_host, null, false)

    val id = R.id.cp_nav_host
    if (AppUtils4.findViewByIdRecursive<android.view.View>(id, view) != null) {
        CpActivityHostBinding(view as FrameLayout, 0)
    } else {
        ErrorLogger.fail("Missing required view with ID: ${view.resources.getResourceName(id)}")
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}) {

    override fun initListener() {
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 0))
    }

    override fun initView() {
        if (getHostFragment() != null) return        // Host fragment is already attached; skip re-adding.
        // A missing cp_user_id extra becomes 0L rather than being left out, so the start
        // destination always receives the key.
        val startArgs =
            Bundle().apply { putLong("cp_user_id", intent.getLongExtra("cp_user_id", 0L)) }
        val graphId = R.navigation.cp_graph
        var args: Bundle? =
            if (graphId != 0) Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) } else null
        if (args == null) args = Bundle()
        // These keys are the ones androidx Navigation's NavHostFragment uses for its graph id and
        // start destination arguments. args is non-null here because of the fallback just above.
        args.putBundle("android-support-nav:fragment:startDestinationArgs", startArgs)
        val fragment = NavigationHostFragment()
        fragment.arguments = args
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        transaction.setReorderingAllowed(true)
        transaction.add(FRAGMENT_ID, fragment, TAG)
        // As the primary navigation fragment, it is the fragment to which the fragment manager
        // delegates back-stack pops, through its child fragment manager.
        transaction.setPrimaryNavigationFragment(fragment)
        // commit is asynchronous, so getHostFragment can still return null until the transaction
        // executes.
        transaction.commit()
    }

    // Shared by the add in initView and the lookup in getHostFragment, so the two must use the
    // same tag.
    private val TAG = "cp_host_nav_host"
    private val FRAGMENT_ID = R.id.cp_nav_host

    fun getHostFragment(): NavigationHostFragment? =
        supportFragmentManager.findFragmentByTag(TAG) as? NavigationHostFragment

    // Publishes the host's navigation controller while this activity is in the foreground.
    public override fun onResumeFragments() {
        super.onResumeFragments()
        (getHostFragment()?.navigationController())?.let { NavDeepLinkHelper.sNavControllerRef = WeakReference(it) }
    }

    public override fun onPause() {
        (getHostFragment()?.navigationController())?.let {
            // The slot is cleared only if it still holds this host's controller, so a controller
            // published by another resumed host survives.
            if (NavDeepLinkHelper.sNavControllerRef?.get() === it) NavDeepLinkHelper.sNavControllerRef = null
        }
        super.onPause()
    }

    companion object {
        const val NONE = 0
    }
}

package live.vopa.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import live.vopa.R
import live.vopa.base.BaseApp
import live.vopa.base.event.UserHomeBanEvent
import live.vopa.base.manager.RoomManager
import live.vopa.base.viewmodel.AppViewModel
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.feature.home.HomeIndexFragment
import live.vopa.viewmdel.MainViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ParcelReader
import unnamed.ActivityMainBindingFactory
import unnamed.AuthSession
import unnamed.OverlayNavHostFragment

/**
 * The main shell (route /moduleApp/MainActivity). It hosts main_nav_graph: the home tabs, and the
 * login graph above them when router_target is app://login or there is no session. Extras:
 * selectPos (bottom tab), selectHomePos and roomType (for the Home tab), roomId (a room to enter),
 * router_target (app://login, app://profile with profile_user_id and profile_from_home_page).
 */
class MainActivity : BaseViewBindActivity<ActivityMainBindingFactory>({ MainActivityInflater.INFLATE(it)!! }) {

    @JvmField
    var selectPos: Int = 0

    @JvmField
    var selectHomePos: Int = 1

    @JvmField
    var roomType: String? = ""

    @JvmField
    var roomId: String? = null

    val mainViewModel: MainViewModel by viewModels()

    val appViewModel: AppViewModel
        get() = BaseApp.appViewModel

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackNavigation()
    }

    override fun initView() {
        val navHost = getNavHostFragment() ?: return
        // The graph is set here rather than in the layout so that its start destination (the home
        // tabs) gets this activity's extras; on recreation the saved back stack comes back instead.
        navHost.navController.setGraph(
            R.navigation.main_nav_graph,
            Bundle().apply {
                putInt("selectPos", selectPos)
                putInt("selectHomePos", selectHomePos)
                putString("roomType", roomType ?: "")
            },
        )
    }

    override fun initListener() {
        onBackPressedDispatcher.addCallback(this, backCallback)
        lifecycleScope.launch { collectLoadingStateWhenStarted() }
        lifecycleScope.launch { collectUpdateFlowWhenStarted() }
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** The session whose ban this shell has shown. */
    private var bannedSessionToken: String? = null

    /**
     * A ban of the signed-in user (a 46001 answer or the user's home page): the session it came
     * with ends once (a ban of an older session, under a newer one, is ignored); each open shell
     * shows the login screen, and the ban prompt over it, once a session (more requests of the
     * session may answer with its ban).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserHomeBan(event: UserHomeBanEvent) {
        if (AuthSession.clearIfTokenMatches(event.expectedSessionToken)) {
            (application as BaseApp).onSessionCleared()
            RoomManager.leaveRoomAndCloseRoom()
        } else if (!AuthSession.getToken().isNullOrBlank() || (event.expectedSessionToken != null && event.expectedSessionToken == bannedSessionToken)) {
            return
        }
        bannedSessionToken = event.expectedSessionToken
        navigateToLogin()
        showUserHomeBanPrompt(event.message, event.unsealTimeText)
    }

    override fun initData() {
        handleIntent(intent)
        mainViewModel.appVersion()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A reused instance takes the new extras, then selects the asked-for tab.
        `MainActivity$$ARouter$$Autowired`().inject(this)
        homeFragment()?.selectTab(selectPos)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        when (intent.getStringExtra("router_target")) {
            "app://login" -> binding.root.post { navigateToLogin() }
            "app://profile" -> binding.root.post {
                openProfile(
                    intent.getStringExtra("profile_user_id"),
                    intent.getBooleanExtra("profile_from_home_page", false),
                )
            }
            else -> if (AuthSession.getToken().isNullOrBlank()) {
                binding.root.post { navigateToLogin() }
            } else {
                val rid = roomId?.toLongOrNull()
                if (rid != null) lifecycleScope.launch { routeToTarget(rid) }
            }
        }
        // The target is handled once; a recreation must not repeat it.
        intent.removeExtra("router_target")
        intent.removeExtra("roomId")
        roomId = null
    }

    fun getNavHostFragment(): NavHostFragment? =
        supportFragmentManager.findFragmentById(R.id.main_nav_host) as? NavHostFragment

    private fun homeFragment(): HomeIndexFragment? =
        getNavHostFragment()?.childFragmentManager?.fragments?.firstOrNull { it is HomeIndexFragment } as? HomeIndexFragment

    /** Shows bottom tab [index] of the home screen. */
    fun updateCurrentFragment(index: Int) {
        getNavHostFragment()?.navController?.popBackStack(R.id.homeFragment, false)
        homeFragment()?.selectTab(index)
    }

    /** Opens the login graph unless one of its screens already shows. */
    fun navigateToLogin() {
        if (isFinishing || isDestroyed) return
        val controller = getNavHostFragment()?.navController ?: return
        if (controller.currentBackStackEntry?.destination?.id !in LOGIN_SCREENS) {
            controller.navigate(R.id.login_graph)
        }
    }

    /**
     * Opens a user's profile. From the home tabs it opens above them in the overlay host, which
     * keeps the tabs as they are; elsewhere it is pushed on the main graph.
     */
    fun openProfile(userId: String?, fromHomePage: Boolean) {
        if (isFinishing || isDestroyed) return
        val controller = getNavHostFragment()?.navController ?: return
        val args = Bundle().apply {
            putString(ParcelReader.KEY_USER_ID, userId)
            putBoolean("profile_from_home_page", fromHomePage)
        }
        val onHome = controller.currentBackStackEntry?.destination?.id == R.id.homeFragment
        if (!fromHomePage || !onHome || supportFragmentManager.isStateSaved) {
            controller.navigate(R.id.profile_graph, args)
            return
        }
        prepareProfileOverlay()
        val mainHost = getNavHostFragment() ?: return
        val overlay = NavHostFragment.create(R.navigation.profile_graph, args)
        findViewById<View>(R.id.profile_overlay_nav_host)?.visibility = View.VISIBLE
        supportFragmentManager.commitNow {
            setReorderingAllowed(true)
            // The tabs below stop being resumed while the overlay covers them.
            setMaxLifecycle(mainHost, Lifecycle.State.STARTED)
            add(R.id.profile_overlay_nav_host, overlay, PROFILE_OVERLAY_TAG)
            setPrimaryNavigationFragment(overlay)
        }
    }

    /** Removes an overlay left from an earlier profile, so a new one starts alone. */
    fun prepareProfileOverlay() {
        val overlay = profileOverlay() ?: return
        supportFragmentManager.commitNow { remove(overlay) }
    }

    /** Closes the profile overlay, then runs [action] on the main shell. */
    fun runInProfileOverlay(overlay: OverlayNavHostFragment, action: () -> Unit) {
        closeProfileOverlay(overlay)
        action()
    }

    private fun profileOverlay(): OverlayNavHostFragment? =
        supportFragmentManager.findFragmentByTag(PROFILE_OVERLAY_TAG) as? OverlayNavHostFragment

    private fun closeProfileOverlay(overlay: OverlayNavHostFragment) {
        if (supportFragmentManager.isStateSaved) return
        val mainHost = getNavHostFragment()
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            remove(overlay)
            if (mainHost != null) {
                setMaxLifecycle(mainHost, Lifecycle.State.RESUMED)
                setPrimaryNavigationFragment(mainHost)
            }
        }
        findViewById<View>(R.id.profile_overlay_nav_host)?.visibility = View.GONE
    }

    /**
     * Back: inside the profile overlay first, then the main graph; on the home tabs a tab other
     * than Home goes back to Home, and on Home the app goes to the background.
     */
    fun onBackNavigation() {
        val overlay = profileOverlay()
        if (overlay != null) {
            if (!overlay.navController.popBackStack()) closeProfileOverlay(overlay)
            return
        }
        val controller = getNavHostFragment()?.navController
        // The login screen is not left backwards to the tabs: without a session back leaves the app.
        if (controller?.currentBackStackEntry?.destination?.id == R.id.loginFragment) {
            finish()
            return
        }
        if (controller != null && controller.previousBackStackEntry != null && controller.popBackStack()) return
        val home = homeFragment()
        if (home != null && home.selectedTab != 0) {
            home.selectTab(0)
            return
        }
        moveTaskToBack(true)
    }

    companion object {
        private const val PROFILE_OVERLAY_TAG = "main_profile_overlay_nav_host"

        private val LOGIN_SCREENS = setOf(
            R.id.loginFragment,
            R.id.phoneLoginFragment,
            R.id.emailLoginFragment,
            R.id.loginProfileFragment,
        )
    }
}

/*
 * Hosts entry into a room. A placeholder shows while a join request runs, and a nav host for the
 * room graph is added once the join succeeds or the manager is already in the routed room. While
 * the activity is at least started, two state flows are collected through RoomJoinCollector: the
 * placeholder UI state and the join state. Every navigation step is skipped while finishing,
 * destroyed or state-saved. A ready flag is recomputed after placeholder changes and on resume.
 * The EventBus registration made in initListener is paired with the unregister in onDestroy.
 */
package live.vopa.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.Slide
import kotlinx.coroutines.launch
import java.util.UUID
import live.vopa.base.bean.room.JoinRoomResult
import live.vopa.base.event.CloseRoomActivityEvent
import live.vopa.base.event.RoomOutEvent
import live.vopa.base.event.UserInfoShowEvent
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.APIException
import live.vopa.base.net.State
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.room.databinding.ActivityJoinRoomBinding
import live.vopa.room.entry.JoinRoomViewModel
import live.vopa.room.entry.RoomEntryLoadingViewModel
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.settings.password.RoomPasswordSetDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityAction
import unnamed.MediaCacheTask as ActivityRunnable
import unnamed.AppLogger
import unnamed.EntrySnapshotStore as AppUtils
import unnamed.AuthSession
import unnamed.CallbackDispatcher
import unnamed.DialogClickRouter
import unnamed.FaceAnimManager
import unnamed.FragmentCallbacksDispatcher
import unnamed.LanguageBinder
import unnamed.ObserverWrapper
import androidx.core.view.WindowCompat
import unnamed.PreDrawAction
import androidx.core.view.OneShotPreDrawListener
import unnamed.RoomEntryState
import unnamed.RoomHomeBinding
import unnamed.RoomHost
import unnamed.RoomJoinCallback
import unnamed.RoomJoinCollector
import unnamed.SessionHolder
import unnamed.StringUtils
import unnamed.TicketEntry
import unnamed.ToastHelper
import androidx.core.view.ViewCompat
import unnamed.ViewFinder

/**
 * RoomHost lets other code ask whether the room screen is visible and fetch its legacy animation
 * overlay. The binding comes from JoinRoomBindingInflater.
 */
class RoomJoinActivity  constructor(
) : BaseViewBindActivity<ActivityJoinRoomBinding>(JoinRoomBindingInflater), RoomHost {

    @JvmField
    var roomId: String? = null

    @JvmField
    var followId: String? = null

    /**
     * Zero means unset; getEntryStartedAt then falls back to startedAtRealtime, the
     * elapsed-realtime value captured at construction.
     */
    @JvmField
    var entryStartedAt: Long = 0L

    val joinViewModel: JoinRoomViewModel by viewModels()
    val placeholderViewModel: RoomEntryLoadingViewModel by viewModels()
    /**
     * The last Success or Error acted on, compared by identity, so one state seen by both the
     * collector and onPostResume is handled once.
     */
    var lastState: State<JoinRoomResult>? = null
    /**
     * UUID of the TicketEntry stored for the initial snapshot. It is passed as a start argument of
     * the room graph and stays null when the result had no snapshot.
     */
    var snapshotTicket: String? = null
    val startedAtRealtime = SystemClock.elapsedRealtime()
    var navController: NavController? = null
    /**
     * Set by onNewIntent when the same room is routed again while a nav host exists. Consumed in
     * onPostResume to pop back to room home.
     */
    var pendingHomeNavigation = false
    /**
     * Written only by updateReadyState and finish; read through roomReady by isRoomVisible.
     */
    val roomReadyState = MutableLiveData(false)
    val roomReady: LiveData<Boolean> = roomReadyState
    /**
     * Posted to the root for a fresh join in initView and removed in onDestroy, so it cannot run
     * after the activity is gone.
     */
    val deferredNavigation = ActivityRunnable(this, 24)
    val destinationChangedListener = RoomJoinCallback(this)
    val fragmentLifecycleCallbacks = FragmentCallbacksDispatcher(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        val routedRoomId = intent.getStringExtra("roomId")
        // Saved state is only restored when re-entering the room that is already joined.
        val hasResumableRoom =
            routedRoomId != null && !StringUtils.isEmpty(routedRoomId) && RoomManager.roomId == routedRoomId
        // Passing null keeps the framework from restoring fragments, such as a nav host, for a
        // room the manager is not in. For example, routed "A" while the manager holds "B" starts
        // clean.
        super.onCreate(if (hasResumableRoom) savedInstanceState else null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val routedRoomId = intent.getStringExtra("roomId")
        // Same roomId, and either no nav host yet or the manager still in that room: this instance
        // is kept, with a pop to home requested only if a nav host exists. Any other case, such as
        // a different roomId, finishes this instance and starts a fresh one carrying the new
        // extras.
        if (routedRoomId == roomId && (getNavHostFragment() == null || RoomManager.roomId == routedRoomId)) {
            pendingHomeNavigation = getNavHostFragment() != null
        } else {
            val replacement = Intent(this, RoomJoinActivity::class.java)
            intent.extras?.let { replacement.putExtras(it) }
            finish()
            startActivity(replacement)
        }
    }

    override fun finish() {
        super.finish()
        // Cancels placeholder waiting and clears the ready flag once the framework finish has run,
        // so roomReady observers see false right away.
        placeholderViewModel.cancelWaiting()
        roomReadyState.value = false
    }

    override fun initListener() {
        // A finishing instance, such as one already replaced, registers no subscribers or
        // collectors.
        if (isFinishing) return
        EventBus.getDefault().register(this)
        RoomManager.passwordEvent.observe(this, ObserverWrapper(ActivityAction(this, 23), 9))
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity stops and restarted when it starts.
            // Since both flows expose a current value, the latest state is delivered again on
            // return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    placeholderViewModel.uiState.collect(RoomJoinCollector(this@RoomJoinActivity, 0))
                }
                launch {
                    joinViewModel.joinStateFlow.collect(RoomJoinCollector(this@RoomJoinActivity, 1))
                }
            }
        }
    }

    override fun initView() {

        LanguageBinder.bind(binding.root, AuthSession.getLanguage())

        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackDispatcher(this, 14))
        binding.root.requestApplyInsets()
        binding.roomEntryPlaceholder.setOnCloseClickListener(DialogClickRouter(this, 15))
        // Passing true for recursion also reports nested child fragments to the dispatcher.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)

        OneShotPreDrawListener.add(binding.root, PreDrawAction(19, binding.root, this))

        val routedRoomId = roomId
        // A missing or empty roomId ends entry here, before any event is posted or session state
        // is cleared.
        if (routedRoomId == null || StringUtils.isEmpty(routedRoomId)) {finish(); return}

        // A nav host here can only come from restored state, which onCreate keeps just for the
        // already-joined room. The controller is rebound and the placeholder refreshed instead of
        // joining again.
        val existingNavHost = getNavHostFragment()
        if (existingNavHost != null) {
            bindNavController(existingNavHost)
            updatePlaceholder(placeholderViewModel.uiState.value)
            return
        }

        // Broadcasts a close request to subscribed room activities, then resets face animation and
        // the session holder before entering.
        EventBus.getDefault().post(CloseRoomActivityEvent())
        FaceAnimManager.getInstance().reset()
        SessionHolder.get().clear()
        // Keeps an earlier placeholder start if one was recorded, otherwise uses the entry start.
        // For example, remainingStartedAt 0 and entryStartedAt 0 fall back to startedAtRealtime.
        placeholderViewModel.updateRemaining(placeholderViewModel.uiState.value.remainingStartedAt.takeIf { it > 0L } ?: getEntryStartedAt())
        // If the manager is already in this room, the graph is shown at once. Otherwise the
        // current room is left, a join starts with no reason, and deferredNavigation is posted to
        // run after the current message.
        if (RoomManager.roomId == routedRoomId) {
            navigateToRoomGraph()
        } else {
            RoomManager.leaveRoom()
            startJoin(null)
            binding.root.post(deferredNavigation)
        }
    }

    fun getEntryStartedAt(): Long {
        // For example, an extra of 5000 is used as is, while 0 or a negative value picks the
        // construction time.
        return if (entryStartedAt > 0L) entryStartedAt else startedAtRealtime
    }

    override fun onPostResume() {
        super.onPostResume()
        if (isFinishing) return
        if (pendingHomeNavigation) {
            pendingHomeNavigation = false
            // With inclusive false, roomHomeFragment stays and everything above it is removed.
            getNavHostFragment()?.navController?.popBackStack(R.id.roomHomeFragment, false)
        }
        // handleJoinState returns early while state is saved, so a Success or Error that arrived
        // in that window is applied here.
        @Suppress("UNCHECKED_CAST") handleJoinState(joinViewModel.joinStateFlow.value as? State<JoinRoomResult>)
        updateReadyState()
    }

    override fun onDestroy() {
        binding.root.removeCallbacks(deferredNavigation)
        navController?.removeOnDestinationChangedListener(destinationChangedListener)
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN) fun exitRoom(event: RoomOutEvent) {
        // serverConfirmed chooses between the two RoomManager leave paths; the activity finishes
        // either way.
        if (event.serverConfirmed) {
            RoomManager.leaveRoomAfterServerConfirmation()
        } else {
            RoomManager.leaveRoom()
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN) fun closeRoom(event: CloseRoomActivityEvent) {
        finish()
    }

    /** A seat or list tap asks for a user's card: shown over the room screen while that room is open. */
    @Subscribe(threadMode = ThreadMode.MAIN) fun showUserCard(event: UserInfoShowEvent) {
        // A null roomId in the event counts as the current room.
        if (event.roomId == null || event.roomId == RoomManager.roomId) {
            live.vopa.room.profile.RoomOwnerInfoDialogs.show(this, event.userId, null, null)
        }
    }

    fun getNavHostFragment(): NavHostFragment? = supportFragmentManager.findFragmentById(R.id.room_nav_host) as? NavHostFragment
    fun handleJoinState(state: State<JoinRoomResult>?) {
        // Does nothing once a nav host exists, or while state is saved, because the fragment
        // commit could not run then; onPostResume calls it again later.
        if (isFinishing || isDestroyed || getNavHostFragment() != null || supportFragmentManager.isStateSaved) return
        if (state !is State.Success<JoinRoomResult> && state !is State.Error) {
            // Loading with show true restarts the placeholder countdown from the stored or entry
            // start, and show false cancels waiting. Null and other non-terminal states are
            // ignored.
            if (state is State.Loading<JoinRoomResult>) {
                if (state.show) placeholderViewModel.updateRemaining(placeholderViewModel.uiState.value.remainingStartedAt.takeIf { it > 0L } ?: getEntryStartedAt()) else placeholderViewModel.cancelWaiting()
                return
            }
            return
        }
        if (lastState === state) return
        when (state) {
            is State.Success<JoinRoomResult> -> {
                lastState = state
                val startTime = SystemClock.elapsedRealtime()
                try {
                    // If session setup throws, waiting is cancelled and leaving the room is
                    // attempted, with any failure of that only logged. The activity then finishes
                    // without navigating.
                    RoomManager.joinRoomSuccess(state.data!!.roomInfo, state.data!!.agoraInfo)
                } catch (error: Exception) {
                    AppLogger.d("RoomEntryPerf", "session_setup_failed type=${error.javaClass.simpleName} message=${error.message}", error)
                    placeholderViewModel.cancelWaiting()
                    runCatching { RoomManager.leaveRoom() }.onFailure { AppLogger.d("RoomEntryPerf", "session_cleanup_failed message=${it.message}", it) }
                    finish()
                    return
                }
                // A result carrying an initial snapshot stores a TicketEntry under the AppUtils
                // lock, holding a new UUID, the user id, the room id (empty if null) and the time.
                // The ticket must be set before navigateToRoomGraph, which passes it to the graph.
                snapshotTicket = state.data!!.initialSnapshot?.let { snapshot ->
                    val id = roomId ?: ""
                    synchronized(AppUtils.full) { UUID.randomUUID().toString().also { AppUtils.schemaFactory = TicketEntry(it, AuthSession.getUserIdString(), id, snapshot, SystemClock.elapsedRealtime()) } }
                }
                AppLogger.log(3, "RoomEntryPerf", "session_setup cost=${SystemClock.elapsedRealtime() - startTime}ms")
                navigateToRoomGraph()
            }
            is State.Error -> {
                lastState = state
                placeholderViewModel.cancelWaiting()
                val error = state.e
                when {
                    // Code 40006 shows the server's message and opens the password dialog, at most once by tag, and the activity
                    // stays open. Code 40007 shows a toast and finishes without quitting the chat
                    // room.
                    error is APIException && error.code == 40006 -> { ToastHelper.show(error.message); if (supportFragmentManager.findFragmentByTag("room_entry_password") == null) RoomPasswordSetDialogFragment().also { it.arguments = Bundle().apply { putBoolean("hidePwd", true); putString("roomId", roomId) }; it.show(supportFragmentManager, "room_entry_password") } }
                    error is APIException && error.code == 40007 -> { ToastHelper.show(error.message); finish() }
                    else -> {
                        // Codes 40005 and 40008 show the server message before the chat room is
                        // quit; any other error quits without a toast.
                        if (error is APIException && (error.code == 40005 || error.code == 40008)) ToastHelper.show(error.message)
                        RoomManager.quitChatRoom(roomId)
                        finish()
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * True only while resumed, and only after updateReadyState last found room home shown with the
     * placeholder done.
     */
    override fun isRoomVisible(): Boolean = !isFinishing && !isDestroyed && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && roomReady.value == true

    fun startJoin(reason: String?) {
        // A non-null reason restarts the countdown from now; a null reason keeps the stored or
        // entry start, as in initView.
        placeholderViewModel.updateRemaining(if (reason != null) SystemClock.elapsedRealtime() else placeholderViewModel.uiState.value.remainingStartedAt.takeIf { it > 0L } ?: getEntryStartedAt())
        updatePlaceholder(placeholderViewModel.uiState.value)
        joinViewModel.startJoinProcess(roomId, followId, reason)
    }

    fun navigateToRoomGraph() {
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return
        // Reuses an existing nav host. Otherwise it builds one with the room graph and start
        // arguments for room id, entry start and snapshot ticket, set under NavHostFragment's own
        // argument keys. The host is committed synchronously, so bindNavController can read its
        // controller at once.
        val navHost = getNavHostFragment() ?: run {
            val graphId = R.navigation.room_graph
            val startDestinationArgs = Bundle().apply {
                putString("roomId", roomId)
                putLong("roomEntryStartedAt", getEntryStartedAt())
                putString("roomEntrySnapshotTicket", snapshotTicket)
            }
            val navArgs = (if (graphId != 0) Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) } else null) ?: Bundle()
            navArgs.putBundle("android-support-nav:fragment:startDestinationArgs", startDestinationArgs)
            NavHostFragment().also { fragment ->
                fragment.arguments = navArgs
                supportFragmentManager.commitNow { add(R.id.room_nav_host, fragment, "room_nav_host"); setPrimaryNavigationFragment(fragment) }
            }
        }
        bindNavController(navHost)
    }

    fun bindNavController(navHost: NavHostFragment) {
        val controller = navHost.navController
        // Binding the same controller again does nothing, so the destination listener is never
        // added twice; a new controller takes the listener over from the old one.
        if (navController !== controller) {
            navController?.removeOnDestinationChangedListener(destinationChangedListener)
            navController = controller
            controller.addOnDestinationChangedListener(destinationChangedListener)
            navHost.childFragmentManager.fragments.forEach { fragment ->
                val context = navHost.requireContext()
                // Existing child fragments other than room home and dialogs get an end-edge slide
                // for enter and return. Every child tree is passed to setupFragmentTree.
                if (fragment !is RoomHomeFragment && fragment !is DialogFragment) {
                    fragment.enterTransition = createRoomTransition(context)
                    fragment.returnTransition = createRoomTransition(context)
                }
                setupFragmentTree(fragment, navHost)
            }
        }
    }

    fun updatePlaceholder(state: RoomEntryState) {
        if (isFinishing || isDestroyed) return
        val navHost = getNavHostFragment()
        // The placeholder stays in transitioning mode while no nav host exists, whatever the state
        // says. For example, transitioning false with no nav host still shows it.
        val nextState = state.copy(transitioning = navHost == null || state.transitioning)
        with(binding.roomEntryPlaceholder) {
            val rendered = loadingStub
            visibility = if (nextState.transitioning) View.VISIBLE else View.GONE
            // loadingStub is lazy: it is shown, and so created, only when waitFinished is set, and
            // hidden only if already created, so an unneeded view is never inflated.
            if (nextState.waitFinished) rendered.value.visibility = View.VISIBLE else if (rendered.isInitialized()) rendered.value.visibility = View.GONE
        }
        updateReadyState()
    }

    override fun getLegacyAnimationOverlay(): ViewGroup? {
        if (!isRoomVisible()) return null
        // Returns null unless the room is visible and the primary child is a RoomHomeFragment that
        // is not gone. The overlay is then looked up under that fragment's binding root.
        val home = getNavHostFragment()?.childFragmentManager?.primaryNavigationFragment as? RoomHomeFragment ?: return null
        if (home.isFragmentGone) return null
        return home.binding.root.findViewById(R.id.room_legacy_animation_overlay)
    }

    fun updateReadyState() {
        val home = getNavHostFragment()?.childFragmentManager?.primaryNavigationFragment as? RoomHomeFragment
        val controller = navController
        // Ready needs every check to pass: not finishing or destroyed, the manager in this room,
        // the controller at roomHomeFragment, the home view created and at least started, and the
        // view model's own transitioning flag false. This flag differs from the nav-host-forced
        // one in updatePlaceholder.
        roomReadyState.value = if (!isFinishing && !isDestroyed && RoomManager.roomId == roomId && controller != null && controller.currentDestination?.id == R.id.roomHomeFragment && home?.view != null && home.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !placeholderViewModel.uiState.value.transitioning) true else false
    }

    companion object {

        /**
         * Depth-first: attaches the fragment to the nav host, then each of its children in turn.
         */
        fun setupFragmentTree(fragment: Fragment, navHost: NavHostFragment) {
            ViewFinder.attach(fragment, navHost)
            fragment.childFragmentManager.fragments.forEach { setupFragmentTree(it, navHost) }
        }

        /**
         * A 280 ms slide from the end edge with the platform fast-out-slow-in interpolator. Each
         * call builds a new instance, so every fragment gets its own.
         */
        fun createRoomTransition(context: Context): Slide = Slide(Gravity.END).apply {
            setDuration(280L)
            setInterpolator(AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in))
        }
    }
}

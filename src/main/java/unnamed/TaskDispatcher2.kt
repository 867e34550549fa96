package unnamed

import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewStub
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import io.rong.imlib.model.Message
import java.util.concurrent.Callable
import live.vopa.base.R
import live.vopa.base.bean.RoomRankBean
import live.vopa.base.widget.NewGiftAnimLayout
import live.vopa.feature.login.phone.PhoneLoginFragment
import live.vopa.feature.profile.ProfileFragment
import live.vopa.feature.profile.content.detail.ProfileDetailFragment
import live.vopa.feature.profile.content.header.ProfileHeaderFragment
import live.vopa.index.fragment.RecommendRoomFragment
import live.vopa.index.rank.bean.RankingUserItem
import live.vopa.index.rank.fragment.RankingCallbackHolder
import live.vopa.index.rank.fragment.RankingListFragment
import live.vopa.index.rank.fragment.RankingRechargeListFragment
import live.vopa.news.NewsManager
import live.vopa.news.dialog.recommend.RecommendQueue
import live.vopa.news.fragment.message.NewsDisplayMode
import live.vopa.news.fragment.message.NewsFragment
import live.vopa.room.entry.RoomEntryPlaceholderView
import live.vopa.room.games.pk.PkStatusFragment
import live.vopa.room.gift.lucky.RoomLuckyGiftCardDialogFragment
import live.vopa.room.mic.seat.RoomMicSeatLayout
import live.vopa.room.ranking.RoomRankingMainFragment
import live.vopa.room.settings.RoomManagementFragment
import live.vopa.room.settings.administrators.AdministratorsController

/**
 * Chooses its body by type, and target must be the class that branch casts to, or a
 * ClassCastException is thrown. Any type outside 0..28 falls to the last branch, which expects a
 * RoomRankingMainFragment.
 */
class TaskDispatcher2(@JvmField val target: Any?, @JvmField val type: Int) : Function0<Any?> {

    /**
     * Always uses type 15; the fragment argument is not kept.
     */
    constructor(item: RankingUserItem?, fragment: RankingListFragment) : this(item, 15)

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val entry = (target as ObserverFactory).entry
                // The handle is read only while the entry is on the back stack and not yet
                // DESTROYED. If Errors.fail returns in either failing case, the branch yields
                // null.
                if (entry.isAddedToBackStack) {
                    if (entry.lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
                        return ViewModelProvider.create(
                            entry.owner,
                            entry.defaultFactory.value as ViewModelProvider.Factory
                        ).get(WrapperViewModel::class).handle
                    }
                    Errors.fail("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                } else {
                    Errors.fail("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                null
            }
            1 -> {
                val xy = target as NavHostFragmentLike
                // A null context means the fragment is not attached, so no controller is built and
                // the branch yields null.
                xy.getContext()?.let {
                    val wy = NavControllerLike(it)
                    val b = wy.impl
                    val q = b.lifecycleObserver
                    // The observer moves only when the owner changes, so it is never left on the
                    // old lifecycle or added twice to this one.
                    if (xy != b.lifecycleOwner) {
                        b.lifecycleOwner?.let { m -> m.lifecycle.removeObserver(q) }
                        b.lifecycleOwner = xy
                        xy.getLifecycle().addObserver(q)
                    }
                    val viewModelStore: ViewModelStore = xy.getViewModelStore()
                    val factory = GraphViewModelFactoryHolder.factory
                    // The view model may be replaced only while backQueue is empty. Otherwise the
                    // branch returns null before onCreateNavController runs.
                    if (b.viewModel != ViewModelProvider.create(viewModelStore, factory).get(GraphViewModel::class)) {
                        if (!b.backQueue.isEmpty()) {
                            Errors.fail("ViewModelStore should be set before setGraph call")
                            return null
                        } else {
                            b.viewModel = ViewModelProvider.create(viewModelStore, factory).get(GraphViewModel::class)
                        }
                    }
                    // Runs before restored state and the graph are applied to the controller.
                    xy.onCreateNavController(wy)

                    (xy.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:navControllerState"))?.let { bundle ->
                        bundle.setClassLoader(it.getClassLoader())
                        val l = b.backStackStates
                        b.navigatorStateToRestore = if (bundle.containsKey("android-support-nav:controller:navigatorState")) StateBundleReader.readBundle("android-support-nav:controller:navigatorState", bundle) else null
                        // A present key whose list reads as null is treated as missing saved state
                        // and throws.
                        b.backStackToRestore = if (bundle.containsKey("android-support-nav:controller:backStack")) {
                            val c = Bundle::class.java
                            val collection3: List<Bundle>?
                            if (Build.VERSION.SDK_INT < 34) {
                                collection3 = bundle.getParcelableArrayList<Bundle>("android-support-nav:controller:backStack")
                            } else {
                                collection3 = BundleApi34.getParcelableArrayList(bundle, "android-support-nav:controller:backStack", c)
                            }
                            if (collection3 == null) {
                                UiUtils.throwMissingSavedState("android-support-nav:controller:backStack")
                                throw NullPointerException()
                            } else collection3.toTypedArray()
                        } else null
                        // Cleared first so the restored map holds only ids from this bundle.
                        l.clear()
                        if (bundle.containsKey("android-support-nav:controller:backStackDestIds") &&
                            bundle.containsKey("android-support-nav:controller:backStackIds")) {
                            val ints: IntArray = StateBundleReader.readIntArray("android-support-nav:controller:backStackDestIds", bundle)
                            val list = StateBundleReader.readStringList("android-support-nav:controller:backStackIds", bundle)
                            // The two arrays are parallel, and the list must have at least as many
                            // entries as ints. An empty string maps back to a null id. Example:
                            // dest ids [7, 9] with ids ["a", ""] give {7 → "a", 9 → null}.
                            var index = 0
                            for (i in ints) {
                                b.backStackMap.put(i, if (list[index] != "") list[index] else null)
                                index++
                            }
                        }

                        if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                            val arraylst1 = StateBundleReader.readStringList("android-support-nav:controller:backStackStates", bundle)
                            for (id in arraylst1) {
                                // Listed ids that have no bundle of their own are skipped.
                                if (bundle.containsKey("android-support-nav:controller:backStackStates:".plus(id))) {
                                    val backStackState = StringConcat.concat(
                                        "android-support-nav:controller:backStackStates:",
                                        id)
                                    val c = Bundle::class.java
                                    val parcelableArrayList: List<Bundle>? = if (Build.VERSION.SDK_INT < 34) bundle.getParcelableArrayList<Bundle>(backStackState) else BundleApi34.getParcelableArrayList(
                                        bundle, backStackState, c)
                                    if (parcelableArrayList == null) {
                                        UiUtils.throwMissingSavedState(backStackState)
                                        throw NullPointerException()
                                    }
                                    // addLast keeps the saved order of the entry states.
                                    val rf1 = ArrayDequeList<NavEntryState>(parcelableArrayList.size)
                                    for (bundle2 in parcelableArrayList) {
                                        rf1.addLast(NavEntryState(bundle2))
                                    }
                                    l.put(id, rf1)
                                }
                            }
                        }

                        // Reading twice with the defaults false and true tells an absent key apart
                        // from a stored false. An absent key ends up as false.
                        val deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                        // null when the key is absent, otherwise the stored value
                        val storedDeepLinkHandled: Boolean? =
                            if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else deepLinkHandled
                        wy.deepLinkHandled = storedDeepLinkHandled ?: false
                    }

                    // Registered after consuming, so the next save writes this controller's state
                    // under the same key.
                    xy.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:navControllerState", NavStateProvider(wy, 3))
                    // A restored graph id takes priority, and the arguments are then not read.
                    xy.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:graphId")?.let { bundle1 ->
                        xy.graphId = bundle1.getInt("android-support-nav:fragment:graphId")
                    }
                    xy.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:graphId", NavStateProvider(xy, 4))
                    val c2 = xy.graphId
                    // Zero means no graph id. If the arguments also hold zero, no graph is set.
                    if (c2 != 0) {
                        b.setGraph((wy.graphProvider.value as NavGraphProvider).inflate(c2), null)
                    } else {
                        val arguments = xy.getArguments()
                        val i = (arguments?.getInt("android-support-nav:fragment:graphId") ?: 0)
                        val bundle: Bundle? = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (i != 0) {
                            b.setGraph((wy.graphProvider.value as NavGraphProvider).inflate(i), bundle)
                        }
                    }
                    wy
                } ?: run {
                    Errors.fail("NavController cannot be created before the fragment is attached")
                    null
                }
            }
            2 -> {
                // Distance in pixels, already scaled for the display density.
                ViewConfiguration.get((target as NewGiftAnimLayout).getContext()).scaledTouchSlop
            }
            // A missing name, or one that matches no enum name exactly, falls back to FULL_PAGE.
            3 -> {
                (target as NewsFragment).arguments?.getString("news_display_mode")?.let { name ->
                    val values = NewsDisplayMode.entries.find { it.name == name }
                    if (values != null) values else NewsDisplayMode.FULL_PAGE
                } ?: NewsDisplayMode.FULL_PAGE
            }
            4 -> DelegateHelper(target as DelegateSource)
            5 -> {
                target as PhoneLoginFragment
                // Surrounding whitespace is trimmed from the entered number before it reaches the
                // factory.
                PhoneLoginViewModelFactory(MediaHelper.format(AuthSession.selectedRegion()),
                    AuthSession.enteredNumber().trim().toString()
                )
            }
            6 -> {
                val ki = target as KeyHolder
                val k = NoOpHolder
                val ors = arrayOf<TreeNode>()
                val v = SerialBuilder(ki, 9)
                var impl: SerialDescriptorImpl? = null
                if (!"kotlinx.serialization.Polymorphic".isBlank()) {
                    if (!k.equals(StructureKindMarker)) {
                        val ec = SerialBuilderImpl("kotlinx.serialization.Polymorphic")
                        v.invoke(ec)
                        val size = ec.elementNames.size
                        val list = ors.toList()
                        impl = SerialDescriptorImpl("kotlinx.serialization.Polymorphic", k, size, list, ec)
                    } else {
                        Logger2.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                    }
                } else {
                    Logger2.fail("Blank serial names are prohibited")
                }
                val d = ki.baseClass
                PrimitiveHolder(impl, (d as Identifiable))
            }
            // Returns the grandparent fragment. requireParentFragment throws IllegalStateException
            // if either level has no parent.
            7 -> {
                (target as ProfileDetailFragment).requireParentFragment().requireParentFragment()
            }
            8 -> {
                val fragment = target as ProfileFragment
                val userId = ParcelReader.readUserId(fragment.arguments)
                fragment.viewModel.loadProfile(userId)
                Unit
            }
            9 -> (target as ProfileHeaderFragment).requireParentFragment()
            10 -> {
                NewsManager.updateSentStatus(target as Message, Message.SentStatus.SENT)
                Unit
            }
            11 -> {
                (target as RankingCallbackHolder).onAction.invoke()
                Unit
            }
            12 -> {
                (target as Int).toString().let { id ->
                    AppRouter.openRoom(id, null)
                }
                Unit
            }
            13 -> {
                (target as RoomRankBean?)?.run {
                    AppRouter.openRoom(user_room?.id.toString(), null)
                }
                Unit
            }
            // Returns the current snapshot, not the flow itself.
            14 -> (target as RankingListFragment).viewModel.listState.stateFlow.value

            15 -> {
                (target as RankingUserItem?)?.run { AppRouter.openUserProfile(userId.toString(), false) }
                Unit
            }
            16 -> (target as RankingRechargeListFragment).viewModel.listState.stateFlow.value
            17 -> RecommendQueue((target as FlowEventHolder))
            18 -> {
                (target as RecommendRoomFragment).viewModel.refresh(true)
                Unit
            }
            19 -> {
                val controller = target as AdministratorsController
                controller.sendEvent(ToastEvent(R.string.manager_add_success))
                controller.reload()
                Unit
            }
            // Yields Unit; the Callable branch below returns the call result unchanged.
            20 -> (target as Runnable).run()
            21 -> (target as Callable<*>).call()
            // A ViewStub inflates only once. Taking this branch again after the stub has left its
            // parent throws.
            22 -> ((target as RoomEntryPlaceholderView).binding.entryStub as ViewStub).inflate()
            23 -> {
                val controller = target as GiftAnimController
                // translationZ lifts the container above siblings with a lower elevation.
                controller.binding.animContainer.translationZ = controller.host.resources.getDimension(
                    live.vopa.room.R.dimen.room_visual_level_fullscreen_gift
                )
                Unit
            }
            // A missing argument or key yields "unknown".
            24 -> (target as PkStatusFragment).arguments?.getString("pk_status") ?: "unknown"
            25 -> {
                (target as RoomInputDialogFragment).binding.panelView.setVisibility(View.GONE)
                Unit
            }
            // Throws IllegalStateException when there is no parent fragment.
            26 -> (target as RoomLuckyGiftCardDialogFragment).requireParentFragment()
            27 -> {
                (target as RoomManagementFragment).managerLauncher.launch(Unit)
                Unit
            }
            28 -> {
                val view = target as RoomMicSeatLayout
                val textPaint = TextPaint()
                textPaint.setTextSize(view.resources.getDimension(R.dimen.sp_10))
                val fontMetricsInt = textPaint.getFontMetricsInt()
                // Example: if the metrics give top -12 and bottom 3, and the two dimensions
                // resolve to 8 and 22 px, the result is 15 + 8 + 22 = 45.
                val textHeight = fontMetricsInt.bottom - fontMetricsInt.top
                val withSpacing = view.resources.getDimensionPixelSize(R.dimen.dp_4) + textHeight
                view.resources.getDimensionPixelSize(R.dimen.dp_11) + withSpacing
            }
            else -> (target as RoomRankingMainFragment).getArguments()?.getString("roomId")
        }
    }
}

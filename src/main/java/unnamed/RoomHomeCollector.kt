/*
 * Receives values from the room home screen's flows and routes each one to one of four handlers
 * chosen by mode: 0 renders the room UI state, 1 handles room effects, 2 renders the lucky card
 * count and any other mode handles lucky card effects. Each value is cast to the type its mode
 * expects, so a collector must only collect the flow that matches its mode. The state branch
 * updates the background image or looping video, the banner carousel and the status views on the
 * fragment's binding. The effect branches finish the activity, navigate, request permissions, show
 * dialogs or show toasts. Equality and hashing go through a function reference built from the
 * fragment and mode.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import live.vopa.base.R as BaseR
import live.vopa.base.manager.RoomManager
import live.vopa.base.ext.showDialogFragmentOnce
import live.vopa.core.ui.image.loadImage
import live.vopa.room.R
import live.vopa.room.gift.lucky.RoomLuckyCardContacts
import live.vopa.room.gift.lucky.RoomLuckyGiftCardDialogFragment
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.home.presentation.RoomHomeContacts
import live.vopa.room.home.presentation.RoomHomeViewModel
import live.vopa.room.members.online.RoomOnLineListFragmentDialog
import live.vopa.room.profile.RoomOwnerInfoDialogs
import live.vopa.room.ranking.RoomRankingMainFragment

/** Forwards one of the home fragment's state or effect flows to its handler, chosen by [mode]. */
class RoomHomeCollector(
    @JvmField val homeFragment: RoomHomeFragment,
    @JvmField val mode: Int,
) : FlowCollector<Any>, FunctionAdapter {
    /**
     * The mode picks both the cast and the branch, so a value of another type than the mode
     * expects throws a ClassCastException here.
     */
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                val state = value as RoomHomeUiState
                val isLoading = state.isLoading
                val error = state.error
                val snapshot = state.snapshot
                // Returns before touching any view once the fragment reports itself gone, so late
                // emissions change nothing.
                if (homeFragment.isFragmentGone) {
                    return
                }
                // Without a room in the snapshot nothing below runs, including the loading and
                // error views, so the previous UI stays as it was.
                if (!snapshot.hasRoom) {
                    return
                }
                val binding = homeFragment.binding
                val favorite = snapshot.favorite
                // The online count is bound on every emission that has a room, before and apart
                // from the background change check.
                binding.bindCount(snapshot.roomOnlineCount)

                val backgroundHolder = homeFragment.background
                val background = snapshot.background
                val backgroundVideoPath = state.backgroundVideoPath
                val holderBinding = backgroundHolder.binding
                val imageUrl = background.picture
                val lifecycleOwner = backgroundHolder.lifecycleOwner
                // Rebind only when the background image or its video has changed.
                if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED
                    && (backgroundHolder.background != background || backgroundHolder.videoPath != backgroundVideoPath)
                ) {
                    // The new pair is stored first, so a later emission with the same background
                    // and video path skips all of this work.
                    backgroundHolder.background = background
                    backgroundHolder.videoPath = backgroundVideoPath
                    // The old video is stopped and its file lease closed before any new lease is
                    // taken, so each holder keeps at most one lease.
                    backgroundHolder.player?.stop()
                    backgroundHolder.fileLease?.close()
                    backgroundHolder.fileLease = null
                    val imageView = holderBinding.backgroundImage
                    val rootView = holderBinding.root
                    backgroundHolder.imageLoader.clear(imageView)
                    // With no video path the video is released and the picture shown, and an empty
                    // picture URL clears the image instead of loading it.
                    if (backgroundVideoPath == null) {
                        backgroundHolder.releaseVideo()
                        if (imageUrl.isEmpty()) {
                            imageView.setImageDrawable(null)
                        } else {
                            imageView.loadImage(imageUrl)
                        }
                    } else {
                        // With a video path the still image is cleared, so only the video shows.
                        imageView.setImageDrawable(null)
                        val file = File(backgroundVideoPath)
                        // The lease is taken even when the file does not exist, and it is closed
                        // again on the next background change.
                        backgroundHolder.fileLease = FileCacheManager.acquire(file)
                        // A missing file sets no media item, so the container stays empty and an
                        // existing player stays stopped.
                        if (file.exists()) {
                            // The video player view is created lazily on first use.
                            if (backgroundHolder.player == null) {
                                val inflater = LayoutInflater.from(rootView.context)
                                val container = holderBinding.videoContainer
                                val videoView = inflater.inflate(R.layout.room_background_video, container, false)
                                container.addView(videoView)
                                if (videoView == null) {
                                    throw NullPointerException("rootView")
                                }
                                val playerView = videoView as PlayerView
                                backgroundHolder.videoBinding = RoomBackgroundVideoBinding(playerView, 1)
                                val player = ExoPlayer.Builder(rootView.context).build()
                                backgroundHolder.player = player
                                playerView.player = player
                                // Playback starts at once only if the owner is already at least
                                // STARTED; otherwise playWhenReady stays false.
                                backgroundHolder.player?.playWhenReady =
                                    lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                                // REPEAT_MODE_ONE loops the single background clip.
                                backgroundHolder.player?.repeatMode = Player.REPEAT_MODE_ONE
                            }
                            // Each change replaces the media item and prepares again on the same
                            // player instead of building a new one.
                            backgroundHolder.player?.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
                            backgroundHolder.player?.prepare()
                        }
                    }
                }

                val bannerHolder = homeFragment.banner
                // Each banner becomes a BannerItem with its url, the raw banner as data and its
                // linkUrl as the link; comparing this list with the stored one decides whether to
                // rebuild.
                val banners = (state.banners as List<RoomHomeBanner>).map { item -> BannerItem(item.url, data = item, link = item.linkUrl) }
                val banner = bannerHolder.banner
                // The rebuild is skipped once the fallback owner is destroyed, or when the mapped
                // list equals the one shown last.
                if (bannerHolder.fallbackOwner.lifecycle.currentState != Lifecycle.State.DESTROYED
                    && bannerHolder.items != banners
                ) {
                    bannerHolder.items = banners
                    val gridViews = bannerHolder.gridViews
                    // Old grid views lose their click listener and their content before the list
                    // is emptied, so no stale view keeps handling clicks.
                    for (gridView in gridViews) {
                        gridView.setOnItemClickListener(null)
                        gridView.clear()
                    }
                    gridViews.clear()
                    // An empty list hides the carousel and clears its items; otherwise it shows
                    // the items with the banner item layout.
                    banner.visibility = if (banners.isNotEmpty()) View.VISIBLE else View.GONE
                    if (banners.isEmpty()) {
                        banner.setBannerItems(emptyList())
                    } else {
                        banner.setBannerItems(
                            R.layout.room_item_banner,
                            banners
                        )
                    }
                    // Auto play follows whether the holder reports itself resumed, so a rebuild
                    // while paused does not start scrolling.
                    bannerHolder.setAutoPlay(bannerHolder.isResumed())
                }
                // The retry view shows only for an error while favorite is false; an error
                // "timeout" with favorite false shows it, and the same error with favorite true
                // hides it.
                binding.roomRetry.visibility = if (!favorite && error != null) View.VISIBLE else View.GONE
                // A null error clears the title text.
                binding.titleView.text = error.orEmpty()
                // Favorite is disabled while loading.
                binding.favoriteView.isEnabled = !isLoading
                binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                // The music window shows while background music is switched on (room tools).
                binding.musicView.visibility = if (snapshot.music.isEnabled) View.VISIBLE else View.GONE
                // The music data comes from the shared manager's current table, while the play
                // state comes from the snapshot.
                binding.musicView.setData(live.vopa.base.manager.RoomMusicManager.currentMusicTable)
                binding.musicView.setPalyState(snapshot.music.isPlaying)
                // start() runs on every emission with favorite true, not only the first one.
                if (favorite) {
                    homeFragment.contentFirstFrame.start()
                }
            }

            1 -> {
                // Effects that arrive after the fragment is gone are dropped, not queued.
                val effect = value as RoomHomeContacts.Effect
                if (homeFragment.isFragmentGone) {
                    return
                }
                when (effect) {
                    // Finish ends the activity without checking any other state.
                    RoomHomeContacts.Effect.Finish -> {
                        homeFragment.requireActivity().finish()
                    }

                    // Minimized: the screen closes and the room session stays.
                    RoomHomeContacts.Effect.ExitRoom ->
                        if (homeFragment.presentationViewModel.minimized) homeFragment.requireActivity().finish()

                    // A job still running is cancelled, and the reference is cleared once the job
                    // is cancelled; a job that already completed stays in place. Waiting in the
                    // entry view model is stopped in every case.
                    RoomHomeContacts.Effect.InvalidSession -> {
                        val entryPlayer = homeFragment.contentFirstFrame
                        entryPlayer.job?.takeUnless { it.isCompleted }?.cancel(null)
                        if (entryPlayer.job?.isCancelled == true) {
                            entryPlayer.job = null
                        }
                        homeFragment.entryViewModel.cancelWaiting()
                    }

                    RoomHomeContacts.Effect.RequestPermissions -> {
                        val presentationViewModel = homeFragment.presentationViewModel
                        val requireActivity = homeFragment.requireActivity()
                        // Below API 33 notifications need no runtime permission, so they count as
                        // enabled.
                        val isNotificationEnabled = if (Build.VERSION.SDK_INT < 33) {
                            true
                        } else {
                            XXPermissions.isGranted(
                                requireActivity,
                                "android.permission.POST_NOTIFICATIONS"
                            )
                        }
                        // The microphone check only matters when the user is on the mic, as the
                        // condition below shows.
                        val micEnabled = XXPermissions.isGranted(
                            homeFragment.requireActivity(), "android.permission.RECORD_AUDIO"
                        )
                        // The prompt is sent only for a valid session that is the current room,
                        // while the flag is still false and notifications are off; on the mic,
                        // RECORD_AUDIO must already be granted.
                        val session = presentationViewModel.validRoom
                        // Ask for the notification permission at most once per process.
                        if (session != null
                            && !RoomHomeViewModel.debugEnabled
                            && !isNotificationEnabled
                            && presentationViewModel.roomRules.isCurrentRoom(session)
                            && (!RoomManager.isOnWheat() || micEnabled)
                        ) {
                            // The flag is set before the effect is sent, so a second
                            // RequestPermissions effect cannot queue another prompt.
                            RoomHomeViewModel.debugEnabled = true
                            presentationViewModel.sendEffect(RoomHomeContacts.Effect.RequestNotificationPermission)
                        }
                    }

                    RoomHomeContacts.Effect.RequestNotificationPermission -> {
                        XXPermissions.with(homeFragment.requireActivity())
                            .permission("android.permission.POST_NOTIFICATIONS")
                            .interceptor(PermissionInterceptorImpl())
                            // Nothing waits on the answer: the room's notice shows once it is granted.
                            .request { _, _ -> }
                    }

                    RoomHomeContacts.Effect.ShowMinimizeDisabled -> MinimizeNotice.show()
                    // ShowMinimizeUnavailable is handled with no action.
                    RoomHomeContacts.Effect.ShowMinimizeUnavailable -> Unit
                    is RoomHomeContacts.Effect.PromptMinimize -> {
                        val session = effect.session
                        // No navigation happens once the parent fragment manager has saved its
                        // state, because fragment transactions then risk losing state.
                        if (!homeFragment.parentFragmentManager.isStateSaved) {
                            val presentationViewModel = homeFragment.presentationViewModel
                            val roomSession = presentationViewModel.validRoom
                            // The view model's own session must still be valid and current; the
                            // effect's session only supplies the arguments.
                            if (roomSession != null && presentationViewModel.roomRules.isCurrentRoom(roomSession)) {
                                val navController = homeFragment.findNavController()
                                val destination = navController.currentDestination
                                // Navigation runs only from the home destination, so a second
                                // prompt while the quit screen is open does nothing.
                                if (destination != null && destination.id == R.id.roomHomeFragment) {
                                    val bundle = Bundle()
                                    // roomId and roomSessionVersion hand the effect's session to
                                    // the quit screen.
                                    bundle.putString("roomId", session.roomId)
                                    bundle.putLong("roomSessionVersion", session.sessionVersion)
                                    navController.navigate(
                                        R.id.action_roomHomeFragment_to_quitRoomModeFragment,
                                        bundle,
                                        null
                                    )
                                }
                            }
                        }
                    }

                    is RoomHomeContacts.Effect.ShowActionSheet -> {
                        val owner = effect.owner
                        val remark = owner.remark
                        val originalName = owner.originalName
                        // The remark stands for the nickname only when both names exist and differ.
                        // For example, remark "A" with originalName "A" keeps the nickname, and so
                        // does a null remark.
                        val cardInfo = ProfilePreview(
                            userId = owner.userId,
                            nickname = if (remark != null && originalName != null && remark != originalName) remark else owner.nickname,
                            headPicture = owner.avatar,
                        )
                        // The owner card opens with the child fragment manager and the preview
                        // built above, unlike ShowUserCard, which passes neither.
                        RoomOwnerInfoDialogs.show(
                            homeFragment.requireActivity(),
                            owner.userId,
                            homeFragment.childFragmentManager,
                            cardInfo
                        )
                    }

                    // The owner's avatar on the stage: the owner's card over the room screen.
                    is ShowUserCard -> RoomOwnerInfoDialogs.show(homeFragment.requireActivity(), effect.userId, null, null)

                    is RoomHomeContacts.Effect.ShowParticipantsDialog -> {
                        // The roomId is the online list dialog's only argument, and no fragment
                        // manager is passed to showDialogFragmentOnce.
                        val dialog = RoomOnLineListFragmentDialog().apply {
                            arguments = Bundle().apply { putString("roomId", effect.roomId) }
                        }
                        showDialogFragmentOnce(dialog, null)
                    }

                    is RoomHomeContacts.Effect.ShowRankingDialog -> {
                        val dialog = RoomRankingMainFragment().apply {
                            arguments = Bundle().apply { putString("roomId", effect.roomId) }
                        }
                        showDialogFragmentOnce(dialog, null)
                    }

                    is RoomHomeContacts.Effect.ShowMusicList -> {
                        val dialog = MusicWindowListDialog().apply {
                            // CURRENT_MUSIC carries the effect's current music value to the list
                            // dialog.
                            arguments = Bundle().apply { putInt("CURRENT_MUSIC", effect.currentMusic) }
                        }
                        showDialogFragmentOnce(dialog, homeFragment.childFragmentManager)
                    }

                    is RoomHomeContacts.Effect.ShowCollectState -> {
                        // The custom toast layout is set before showing, and collected picks
                        // between the success text and the cancel text.
                        ToastUtils.setView(BaseR.layout.common_custom_toast)
                        ToastUtils.show(if (effect.collected) BaseR.string.collect_room_success else BaseR.string.collect_room_cancel_success)
                    }

                    is RoomHomeContacts.Effect.ShowToast -> {
                        ToastUtils2.show(effect.message)
                    }

                    is RoomHomeContacts.Effect.Ignored -> Unit
                }
            }

            2 -> {
                val state = value as RoomLuckyCardContacts.UiState
                val binding = homeFragment.binding
                val cardCount = state.cardCount
                // The lucky entry shows only for a positive count, so zero hides it.
                binding.flLuckyEntry.visibility = if (cardCount > 0L) View.VISIBLE else View.GONE
                ViewUtilsBase.setCountText(binding.luckyCardText, cardCount)
            }

            else -> {
                when (val effect = value as RoomLuckyCardContacts.Effect) {
                    RoomLuckyCardContacts.Effect.ShowDrawEntry -> {
                        showDialogFragmentOnce(
                            RoomLuckyGiftCardDialogFragment(),
                            homeFragment.childFragmentManager
                        )
                    }

                    is RoomLuckyCardContacts.Effect.Rewards -> {
                        (homeFragment.childFragmentManager.findFragmentByTag(RoomLuckyGiftCardDialogFragment::class.java.simpleName) as? RoomLuckyGiftCardDialogFragment)?.dismissAllowingStateLoss()
                        // After any open draw dialog found by its simple class name tag is
                        // dismissed, the result dialog gets the draw count and a new ArrayList of
                        // the rewards, which the Bundle stores as Serializable.
                        val dialog = LuckyCardResultDialog().apply {
                            arguments = Bundle().apply {
                                putInt("drawCount", effect.drawCount)
                                putSerializable("rewards", ArrayList(effect.rewards))
                            }
                        }
                        showDialogFragmentOnce(dialog, homeFragment.childFragmentManager)
                    }

                    is RoomLuckyCardContacts.Effect.TitledMessage -> ToastUtils2.show(effect.message?.takeIf { it.isNotBlank() } ?: homeFragment.getString(effect.titleRes))

                    is RoomLuckyCardContacts.Effect.Message -> {
                        // A null or blank message falls back to the resource text; for a message
                        // of "  " the resId string is shown.
                        val message = effect.message?.takeIf { it.isNotBlank() } ?: homeFragment.getString(effect.resId)
                        ToastUtils2.show(message)
                    }
                }
            }
        }
    }

    /**
     * Returns true only for another collector that also adapts a function and has an equal
     * delegate, so the fragment and the mode decide the result.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Each mode maps to a reference naming the fragment's handler and its signature; emit never
     * calls it, and it only feeds equals and hashCode.
     */
    override fun getFunctionDelegate(): Function<*> = when (mode) {
        0 -> AdaptedFunctionReference(2, homeFragment, RoomHomeFragment::class.java, "render", "render(Llive/vopa/room/home/presentation/RoomHomeContacts\$UiState;)V", 4)
        1 -> AdaptedFunctionReference(2, homeFragment, RoomHomeFragment::class.java, "handleEffect", "handleEffect(Llive/vopa/room/home/presentation/RoomHomeContacts\$Effect;)V", 4)
        2 -> AdaptedFunctionReference(2, homeFragment, RoomHomeFragment::class.java, "renderLuckyCard", "renderLuckyCard(Llive/vopa/room/gift/lucky/RoomLuckyCardContacts\$UiState;)V", 4)
        else -> AdaptedFunctionReference(2, homeFragment, RoomHomeFragment::class.java, "handleLuckyCardEffect", "handleLuckyCardEffect(Llive/vopa/room/gift/lucky/RoomLuckyCardContacts\$Effect;)V", 4)
    }

    /**
     * Hashes the same delegate equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

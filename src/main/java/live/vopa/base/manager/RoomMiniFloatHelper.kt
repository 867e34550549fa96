/*
 * Shows a floating minimized-room widget on top of whichever activity is resumed, while the user
 * is in a room and has minimized it. setup registers activity lifecycle callbacks. On resume, the
 * activity is recorded and refresh either attaches the widget to its content view or detaches it.
 * On pause and destroy, the widget is detached. The drop view's position and rotation are saved on
 * detach and restored on the next attach, so the widget seems to carry over between activities.
 * Leaving the room resets the minimized flag and clears the saved values.
 */
package live.vopa.base.manager

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import java.lang.ref.WeakReference
import live.vopa.base.R
import live.vopa.base.widget.DropView
import live.vopa.core.ui.image.ImageLoader
import unnamed.OnDropCloseListener
import unnamed.RouteUtils2 as RouteUtils

object RoomMiniFloatHelper {
    // Activities whose class name starts with one of these prefixes never show the floating window.
    private val excludedPrefixes = listOf(
        "live.vopa.room.",
        "live.vopa.login.",
    )
    private const val FULL_ROTATION_DEGREES = 360f
    private const val ROTATION_DURATION_MS = 20_000L
    /**
     * Last saved position of the drop view, null until a detach stores it; restoreDropPosition
     * does nothing while either coordinate is null.
     */
    private var savedDropX: Float? = null
    private var savedDropY: Float? = null
    /**
     * Angle in [0, 360) that the next created widget starts spinning from.
     */
    private var savedDropRotation: Float = 0f
    private var isMinimized = false
    private var isLifecycleCallbackRegistered = false

    internal var currentActivity: WeakReference<Activity>? = null

    @Synchronized
    fun setup(app: Application) {
        // Together with @Synchronized, this flag makes repeated setup calls register the callbacks
        // once, so each lifecycle event is handled once.
        if (isLifecycleCallbackRegistered) return
        isLifecycleCallbackRegistered = true
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
                refresh(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // Detaching on pause keeps the widget only in the resumed activity; the next
                // resumed activity re-attaches it at the saved position.
                detach(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                detach(activity)
                // Clears the reference only if it still points to the destroyed activity, because
                // another activity may already have resumed and replaced it.
                if (currentActivity?.get() === activity) {
                    currentActivity?.clear()
                    currentActivity = null
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) = Unit

            override fun onActivityStarted(activity: Activity) = Unit

            override fun onActivityStopped(activity: Activity) = Unit

            override fun onActivitySaveInstanceState(activity: Activity, outState: android.os.Bundle) = Unit
        })
    }

    /**
     * Re-evaluates the held activity. When no activity is held, it resets the minimized flag and
     * the saved position only if the user is no longer in a room.
     */
    fun refresh() {
        currentActivity?.get()?.let(::refresh)
            ?: if (!RoomManager.isInRoom()) {
                isMinimized = false
                clearSavedPosition()
            } else {
                Unit
            }
    }

    private fun refresh(activity: Activity) {
        val hadRoom = RoomManager.isInRoom()
        // Any one of these hides the widget: a finishing or destroyed activity, a class name with
        // an excluded prefix, a room that is not minimized, or no room at all.
        if (activity.isFinishing || activity.isDestroyed || excludedPrefixes.any { activity.javaClass.name.startsWith(it) } || !isMinimized || !hadRoom) {
            // Passing hadRoom saves the position only while still in a room, so leaving the room
            // leaves no stale position to restore.
            detach(activity, hadRoom)
            if (!hadRoom) {
                isMinimized = false
                clearSavedPosition()
            }
            return
        }
        attach(activity)
    }

    private fun attach(activity: Activity) {
        val content = activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Reuses a widget already in this content view, so repeated refreshes never add a
        // duplicate; only a newly created view gets its position restored.
        val root = content.findViewById<View>(R.id.room_mini_float_root)
            ?: createFloatView(activity, content).also {
                content.addView(it)
                restoreDropPosition(it, content)
            }
        // The cover is reloaded on every attach, so a changed room cover shows even on a reused
        // view.
        ImageLoader.loadImageWithDefaults(
            root.findViewById(R.id.room_mini_cover),
            RoomManager.roomCoverChanged.value,
            6
        )
    }

    // Keeps the drop view's position and rotation when hadRoom is set, so a later attach can restore them.
    private fun detach(activity: Activity, hadRoom: Boolean = true) {
        val root = activity.window?.decorView?.findViewById<View>(R.id.room_mini_float_root) ?: return
        val dropView = root.findViewById<DropView>(R.id.room_mini_drop_view)

        if (hadRoom) {
            savedDropX = dropView.x
            savedDropY = dropView.y
            // Example: a drop view rotated to 725 degrees is saved as 5.
            savedDropRotation = dropView.rotation % FULL_ROTATION_DEGREES
        }

        (root.tag as? FloatViewResources)?.animator?.cancel()
        // The animator kept in the tag is cancelled so it stops driving a view that is about to be
        // removed.
        root.tag = null
        dropView.setOnCloseListener(null)
        root.findViewById<ImageView>(R.id.room_mini_cover).apply {
            setOnClickListener(null)
            // Cancels any pending Glide load into the cover before the drawable is cleared.
            com.bumptech.glide.Glide.with(activity.applicationContext).clear(this)
            setImageDrawable(null)
        }
        (root.parent as? ViewGroup)?.removeView(root)
    }

    private fun createFloatView(activity: Activity, content: ViewGroup): View {
        val root = LayoutInflater.from(activity).inflate(R.layout.base_room_mini_float, content, false)
        val dropView = root.findViewById<DropView>(R.id.room_mini_drop_view)
        val closeZone = root.findViewById<View>(R.id.room_mini_close_zone)

        // Animates from the saved angle to one full turn past it, linearly, every 20 seconds,
        // without end. For example, a saved 90 spins 90 to 450 each cycle.
        dropView.rotation = savedDropRotation
        val animator = ObjectAnimator.ofFloat(
            dropView,
            View.ROTATION,
            savedDropRotation,
            FULL_ROTATION_DEGREES + savedDropRotation
        ).apply {
            duration = ROTATION_DURATION_MS
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
        // Stored on the root so detach can find and cancel this animator.
        root.tag = FloatViewResources(animator)

        root.findViewById<View>(R.id.room_mini_cover).setOnClickListener { view ->
            openCurrentRoom(view)
        }
        // The close zone shows while the drop view is dragged toward closing and hides on cancel.
        // A close leaves the room through RoomManager.
        dropView.setOnCloseListener(object : OnDropCloseListener {
            override fun onShowClose() {
                closeZone.visibility = View.VISIBLE
            }

            override fun onCancel() {
                closeZone.visibility = View.GONE
            }

            override fun onClose() {
                closeZone.visibility = View.GONE
                RoomManager.leaveRoom()
            }
        })
        return root
    }

    @JvmStatic fun openCurrentRoom(view: View) {
        val roomId = RoomManager.roomId
        // Does nothing when no room id is known.
        if (!roomId.isNullOrEmpty()) {
            RouteUtils.joinRoom(roomId, null)
        }
    }

    // Clamps the saved position to the content bounds once the drop view has been laid out.
    private fun restoreDropPosition(root: View, content: ViewGroup) {
        val targetX = savedDropX ?: return
        val targetY = savedDropY ?: return
        val dropView = root.findViewById<DropView>(R.id.room_mini_drop_view)
        // Example: with content 1080 wide and a drop view 200 wide, maxX is 880, so a saved x of
        // 950 becomes 880.
        dropView.post {
            // Skips the move if the view was removed before the posted block ran.
            if (!dropView.isAttachedToWindow) return@post
            // coerceAtLeast(0) keeps the range valid when the drop view is larger than the
            // content.
            val maxX = (content.width - dropView.width).coerceAtLeast(0).toFloat()
            val maxY = (content.height - dropView.height).coerceAtLeast(0).toFloat()
            dropView.x = targetX.coerceIn(0f, maxX)
            dropView.y = targetY.coerceIn(0f, maxY)
        }
    }

    fun isRoomMinimized(): Boolean {
        // Needs both the flag and an active room, so a flag left set after leaving reads false.
        return isMinimized && RoomManager.isInRoom()
    }

    fun setMinimized(minimized: Boolean) {
        isMinimized = minimized
    }

    private fun clearSavedPosition() {
        savedDropX = null
        savedDropY = null
        savedDropRotation = 0f
    }

    /**
     * Holder put in the widget root's tag, letting detach reach the rotation animator.
     */
    class FloatViewResources(
        val animator: ObjectAnimator
    )
}

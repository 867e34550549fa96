/*
 * Inflates the join-room layout with no parent and builds its binding, but only after finding both
 * the entry placeholder and the nav host container in the tree; if either is missing, it reports
 * the resource name and throws.
 */
package live.vopa.room

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import live.vopa.room.databinding.ActivityJoinRoomBinding
import live.vopa.room.entry.RoomEntryPlaceholderView
import unnamed.ErrorLogger
import unnamed.ViewLookup

internal object JoinRoomBindingInflater : Function1<LayoutInflater, ActivityJoinRoomBinding> {

    override fun invoke(inflater: LayoutInflater): ActivityJoinRoomBinding {
        val root = inflater.inflate(R.layout.activity_join_room, null, false)
        // missingId tracks the view being checked, so both the report and the exception name
        // whichever lookup failed first. The nav host is checked but not kept in the binding.
        var missingId = R.id.room_entry_placeholder
        val roomOverlay = ViewLookup.findChildById(missingId, root) as RoomEntryPlaceholderView?
        if (roomOverlay != null) {
            missingId = R.id.room_nav_host
            if ((ViewLookup.findChildById(missingId, root) as FragmentContainerView?) != null) {
                return ActivityJoinRoomBinding(root as FrameLayout, roomOverlay)
            }
        }
        ErrorLogger.report("Missing required view with ID: " + root.resources.getResourceName(missingId))
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}

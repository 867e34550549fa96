/*
 * Placeholder overlay for room entry that inflates its layout as its only child and binds the
 * required children by id. Construction fails with a NullPointerException naming the first
 * required view it cannot find. The loading view stays an unexpanded ViewStub until
 * loadingStub.value is first read. Callers attach close behaviour through setOnCloseClickListener.
 */
package live.vopa.room.entry

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.LazyThreadSafetyMode
import live.vopa.room.R
import unnamed.RoomEntryPlaceholderBinding
import unnamed.ViewLookup

class RoomEntryPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned exactly once in init; once construction returns it holds every required child.
     */
    val binding: RoomEntryPlaceholderBinding
    /**
     * ViewStub.inflate may run only once, and lazy ensures that. NONE skips locking, so read this
     * from the UI thread only.
     */
    val loadingStub = lazy(LazyThreadSafetyMode.NONE) {
        binding.loadingStub.inflate()
    }

    init {
        val node = LayoutInflater.from(context)
            .inflate(R.layout.room_entry_placeholder, this, false)
        addView(node)
        binding = run {
            // Each required child is looked up in turn; the last id tried is reported if one is missing
            var missingId = R.id.room_entry_background
            val background = ViewLookup.findChildViewById<AppCompatImageView>(missingId, node)
            if (background != null) {
                missingId = R.id.room_entry_chrome
                val chrome = ViewLookup.findChildViewById<ConstraintLayout>(missingId, node)
                if (chrome != null) {
                    missingId = R.id.room_entry_close
                    val close = ViewLookup.findChildViewById<AppCompatImageView>(missingId, node)
                    if (close != null) {
                        missingId = R.id.room_entry_header
                        // The header Space must exist but is not kept in the binding.
                        if (ViewLookup.findChildViewById<Space>(missingId, node) != null) {
                            missingId = R.id.room_entry_loading_stub
                            val loadingStub = ViewLookup.findChildViewById<ViewStub>(missingId, node)
                            if (loadingStub != null) {
                                return@run RoomEntryPlaceholderBinding(
                                    node as FrameLayout,
                                    background,
                                    chrome,
                                    close,
                                    loadingStub
                                )
                            }
                        }
                    }
                }
            }
            // For example, if close is absent, missingId still holds room_entry_close and that
            // resource name appears in the message.
            throw NullPointerException(
                "Missing required view with ID: " + node.resources.getResourceName(missingId)
            )
        }
        // A clickable view consumes the touches it receives, so taps on the overlay do not reach
        // the views beneath it.
        isClickable = true
    }

    /**
     * Replaces any listener previously set on the close button.
     */
    fun setOnCloseClickListener(listener: OnClickListener) {
        binding.close.setOnClickListener(listener)
    }
}

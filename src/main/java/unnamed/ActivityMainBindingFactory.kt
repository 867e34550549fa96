package unnamed

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of activity_main.xml (built by MainActivityInflater): the main nav host with the
 * profile overlay host above it.
 */
class ActivityMainBindingFactory(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}

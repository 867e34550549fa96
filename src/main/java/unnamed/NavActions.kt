package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** Navigation steps of the login screens, and the touch test that hides the keyboard. */
object NavActions {

    /** True when [event] lands outside [view] on screen (a tap away from the focused field). */
    @JvmStatic
    fun isTouchOutsideView(view: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val bounds = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        return !bounds.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    /** One step back in the login graph; at its start the screen closes. */
    @JvmStatic
    fun navigateBack(fragment: Fragment) {
        if (!fragment.findNavController().popBackStack()) fragment.activity?.finish()
    }

    @JvmStatic
    fun navigateBack(controller: NavController) {
        controller.popBackStack()
    }

    /** After login: the login screens leave the back stack and home shows. */
    @JvmStatic
    fun navigateHome(fragment: Fragment) {
        val controller = fragment.findNavController()
        controller.popBackStack(live.vopa.R.id.login_graph, true)
        if (!controller.popBackStack(live.vopa.R.id.homeFragment, false)) controller.navigate(live.vopa.R.id.home_graph)
    }

    /** Leaves the login flow. */
    @JvmStatic
    fun close(fragment: Fragment) {
        fragment.activity?.finish()
    }
}

package unnamed

import android.os.Bundle

/** A one-shot navigation a view model asks its screen to perform. */
sealed class NavigationCommand {
    /** Navigates by a graph action or destination id. */
    class GlobalAction(val resId: Int) : NavigationCommand()

    /** As [GlobalAction], passing [args] to the destination. */
    class GlobalActionWithArgs(val resId: Int, val args: Bundle?) : NavigationCommand()

    /** Opens the signed-in user's edit-info screen. */
    object ToEditInfo : NavigationCommand()
}

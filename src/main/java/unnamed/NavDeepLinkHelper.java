package unnamed;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import java.lang.ref.WeakReference;

public final class NavDeepLinkHelper {
    /**
     * Held weakly so this helper does not keep the controller alive. If it is unset or collected,
     * navigateToUser does nothing.
     */
    public static WeakReference<NavController> sNavControllerRef;

    public static void navigateToUser(Long userId) {
        NavController navController;
        WeakReference<NavController> weakReference = sNavControllerRef;
        if (weakReference != null && (navController = weakReference.get()) != null) {
            NavBackStackEntry entry = navController.getCurrentBackStackEntry();
            // Navigation happens only while the top back stack entry is at least RESUMED.
            // Otherwise the call is silently dropped.
            if (entry != null && entry.getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                StringBuilder sb2 = new StringBuilder("app://cp");
                if (userId != null && userId.longValue() > 0) {
                    sb2.append("?userId=");
                    sb2.append(userId);
                }
                Uri parse = Uri.parse(sb2.toString());
                // If no destination in the graph matches the link, nothing happens and nothing is
                // thrown. NavController.navigate(Uri, NavOptions) matches the link against the
                // graph, fills in the destination's default arguments and hands the destination
                // the deep link intent under "android-support-nav:controller:deepLinkIntent".
                if (navController.getGraph().hasDeepLink(parse)) {
                    NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true).build();
                    navController.navigate(parse, navOptions);
                }
            }
        }
    }
}

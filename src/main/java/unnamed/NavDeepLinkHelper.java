package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import kotlin.Pair;

public final class NavDeepLinkHelper {
    /**
     * Held weakly so this helper does not keep the controller alive. If it is unset or collected,
     * navigateToUser does nothing.
     */
    public static WeakReference<NavigationController> sNavControllerRef;

    public static void navigateToUser(Long userId) {
        NavigationController controller;
        WeakReference<NavigationController> weakReference = sNavControllerRef;
        if (weakReference != null && (controller = weakReference.get()) != null) {
            NavigationControllerImpl navController = controller.impl;
            BackStackEntry entry = (BackStackEntry) navController.backQueue.lastOrNull();
            // Navigation happens only while the top back stack entry is at least RESUMED.
            // Otherwise the call is silently dropped.
            if (entry != null && entry.impl.lifecycleRegistry
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                StringBuilder sb2 = new StringBuilder("app://cp");
                if (userId != null && userId.longValue() > 0) {
                    sb2.append("?userId=");
                    sb2.append(userId);
                }
                Uri parse = Uri.parse(sb2.toString());
                NavigationGraph graph = navController.getGraph();
                parse.getClass();
                // If no destination in the graph matches the link, nothing happens and nothing is
                // thrown.
                if (graph.findDeepLink(new DeepLinkRequest(13, parse, null, null, false)) != null) {
                    NavigationOptions navOptions = new NavigationOptions(true, false, -1, false, false, -1, -1, -1, -1);
                    DeepLinkRequest request = new DeepLinkRequest(13, parse, null, null, false);
                    if (navController.graphOrNull == null) {
                        throw new IllegalArgumentException("Cannot navigate to " + request + ". Navigation graph has not been set for NavController " + navController.controller + ".");
                    }
                    NavigationGraph topGraph = navController.getTopGraph();
                    DeepLinkMatch match = topGraph.matchDeepLink(request, topGraph);
                    if (match == null) {
                        StringBuilder r02 = new StringBuilder("Navigation destination that matches request ");
                        r02.append(request);
                        ScreenController.throwIllegalArgumentWith(r02, " cannot be found in the navigation graph ", navController.graphOrNull);
                        return;
                    }
                    NavigationDestination destination = match.destination;
                    Bundle args = destination.addInDefaultArgs(match.matchingArgs);
                    // When there are no arguments, an empty bundle is used so the intent can still
                    // be attached.
                    if (args == null) {
                        args = AppHelper2.toBundle(Arrays.copyOf(new Pair[0], 0));
                    }
                    Intent intent = new Intent();
                    intent.setDataAndType(parse, null);
                    intent.setAction(null);
                    // Under this key, the destination can read the deep link intent from its
                    // arguments.
                    args.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
                    navController.navigate(destination, args, navOptions);
                }
            }
        }
    }
}

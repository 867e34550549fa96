/*
 * Waits until MainActivity is resumed, then calls goToRoom with rid. If the profile overlay nav
 * host fragment exists, the call is wrapped in runInProfileOverlay with that host.
 */
package live.vopa.activity

import androidx.lifecycle.withResumed
import unnamed.BridgeExtensions
import unnamed.OverlayNavHostFragment

internal suspend fun MainActivity.routeToTarget(rid: Long?) {
    lifecycle.withResumed {
        val profileOverlayHost =
            supportFragmentManager.findFragmentByTag("main_profile_overlay_nav_host") as? OverlayNavHostFragment
        if (profileOverlayHost == null) {
            BridgeExtensions.goToRoom(rid)
        } else {
            runInProfileOverlay(profileOverlayHost) { BridgeExtensions.goToRoom(rid) }
        }
    }
}

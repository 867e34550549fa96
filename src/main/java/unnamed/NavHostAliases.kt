// Navigation library types under the names the main shell's Kotlin files use.
package unnamed

/** The nav host shown above the home tabs for a profile (tag main_profile_overlay_nav_host). */
typealias OverlayNavHostFragment = androidx.navigation.fragment.NavHostFragment

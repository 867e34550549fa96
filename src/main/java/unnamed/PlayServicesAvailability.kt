package unnamed

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Whether Google Play services (at least the given version) are there to bill through: 0
 * (ConnectionResult.SUCCESS) when they are, else the reason code, as Play services' own
 * GoogleApiAvailability answers.
 */
class PlayServicesAvailability private constructor() {
    fun check(minVersion: Int, context: Context): Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minVersion)

    companion object {
        @JvmField val instance = PlayServicesAvailability()
    }
}

/** The Play services version the app is built against (play-services-basement 18.5.0). */
object PlayServicesVersion {
    @JvmField val required = com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
}

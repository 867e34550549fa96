package live.vopa.feature.profile.presentation

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.c
import kotlinx.coroutines.flow.d
import unnamed.MappedStateFlow
import unnamed.ProfileStateCollector

/**
 * Suspends until the mapped homepage flow completes, and each call starts a fresh counter at zero.
 */
internal suspend fun ProfileViewModel.collectStates() {
    // The wrapping collector counts emissions before handing them on.
    d.f(MappedStateFlow(homepageFlow, 18)).collect(c(Ref.IntRef(), ProfileStateCollector(this, 0)))
}

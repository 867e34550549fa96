/*
 * Collects a MappedStateFlow over homepageFlow, passed through d.f, into a ProfileStateCollector
 * bound to this view model.
 */
package live.vopa.feature.profile.presentation

import kotlinx.coroutines.flow.d
import unnamed.MappedStateFlow
import unnamed.ProfileStateCollector

internal suspend fun ProfileViewModel.collectSecondary() {
    d.f(MappedStateFlow(homepageFlow, 19)).collect(ProfileStateCollector(this, 1))
}

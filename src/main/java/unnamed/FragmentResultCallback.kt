package unnamed

import live.vopa.feature.profile.content.detail.ProfileCpCardRenderer
import live.vopa.feature.profile.content.detail.ProfileDetailFragment

/** Makes a view-scoped helper of a fragment; kind 1 is the CP card of the profile detail page. */
class FragmentResultCallback(private val target: Any, private val kind: Int) : () -> ProfileCpCardRenderer {
    override fun invoke(): ProfileCpCardRenderer = ProfileCpCardRenderer(target as ProfileDetailFragment)
}

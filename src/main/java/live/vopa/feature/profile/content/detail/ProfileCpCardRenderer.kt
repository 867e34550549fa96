package live.vopa.feature.profile.content.detail

/**
 * The CP card of the profile detail page. One lives per view of [fragment] (made on first use,
 * dropped with the view); the detail layout has no CP card views yet, so it renders nothing.
 */
class ProfileCpCardRenderer(val fragment: ProfileDetailFragment)

package live.vopa.feature.profile.presentation

/**
 * Has no effect; it neither requests nor stores any CP data.
 */
fun ProfileViewModel.loadCpInfo() = Unit

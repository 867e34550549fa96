/*
 * Has no effect when called; it simply returns Unit.
 */
package live.vopa.feature.profile.presentation

fun ProfileViewModel.stopCpInfo() = Unit

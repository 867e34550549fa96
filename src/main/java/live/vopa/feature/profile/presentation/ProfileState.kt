package live.vopa.feature.profile.presentation

import live.vopa.base.bean.UserHomeResp

/**
 * What the profile screen shows: the loaded homepage of the viewed user, whether a load is
 * running, and the last load error (null once a load starts or succeeds).
 */
data class ProfileState(
    val isLoading: Boolean = false,
    val profile: UserHomeResp? = null,
    val errorMessage: String? = null,
)

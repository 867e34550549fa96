package unnamed

/**
 * The moments list's loading flags, one per ProfileMomentLoadMode; all off until a load starts.
 */
data class ProfileMomentsState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isMoreLoading: Boolean = false,
)

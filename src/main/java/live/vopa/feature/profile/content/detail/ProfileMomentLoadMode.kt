package live.vopa.feature.profile.content.detail

/**
 * Why the moments list is being loaded: the first page on open, a pull-to-refresh, or the next
 * page. ProfileMomentViewModel keeps a separate loading flag for each.
 */
enum class ProfileMomentLoadMode {
    INITIAL,
    REFRESH,
    MORE,
}

package live.vopa.feature.home

/**
 * The five bottom tabs of the home screen. The ordinal is the page index in HomeIndexFragment's
 * pager and the value BottomNavigationView saves, so the order must stay as it is.
 */
enum class MainTab {
    HOME,
    DISCOVERY,
    MESSAGE,
    MINE,
    RANK,
}

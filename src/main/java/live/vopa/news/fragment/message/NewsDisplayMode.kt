package live.vopa.news.fragment.message

/**
 * Where the news list is shown: the Messages tab page, or the sheet opened from inside a room. It
 * travels as its name under the "news_display_mode" argument.
 */
enum class NewsDisplayMode { FULL_PAGE, ROOM_SHEET }

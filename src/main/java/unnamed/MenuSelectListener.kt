package unnamed

/**
 * What a pick in the product list's category menu acts on: the menu's popup, which closes, and the
 * host activity, whose pager turns to the picked page.
 */
class MenuSelectListener(@JvmField val popup: Any, @JvmField val host: Any)

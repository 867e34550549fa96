package unnamed

/** A screen that hosts the backpack's category pages (MallNewBackPackActivity). */
interface BackpackNavigator

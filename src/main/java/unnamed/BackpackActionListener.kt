package unnamed

/**
 * The host of the backpack's pendant pages and wear dialog (MallNewBackPackActivity): the pages
 * and the dialog find it through their context and hand it the chosen item.
 */
interface BackpackActionListener

typealias BackpackActionCallback = BackpackActionListener
typealias PendantListCallback = BackpackActionListener

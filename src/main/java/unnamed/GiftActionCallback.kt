package unnamed

/**
 * Callback the gift panel hands to its pay popup (ActionDispatcher2 kind 21); [kind] tells which
 * of the target's actions it stands for.
 */
class GiftActionCallback(@JvmField val target: Any?, @JvmField val kind: Int)

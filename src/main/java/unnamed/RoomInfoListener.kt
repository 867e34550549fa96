package unnamed

/**
 * The administrator rows' listener type (the administrator row adapters take one through
 * setInterface; their rows' taps go through ClickDispatcher).
 */
interface RoomInfoListener

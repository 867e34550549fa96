package unnamed

/**
 * The room-info administrator rows' listener type (RoomInfoConferenceAdapter and
 * RoomInfoManagerAdapter take one through setInterface; their rows' taps go through
 * ClickDispatcher).
 */
interface RoomInfoListener

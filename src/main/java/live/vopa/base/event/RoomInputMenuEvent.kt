package live.vopa.base.event

/** Asks the room to open its input menu (posted on the app EventBus by the room chat's menu taps). */
class RoomInputMenuEvent

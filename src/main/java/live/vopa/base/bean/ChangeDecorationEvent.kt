package live.vopa.base.bean

/** Posted after a dress-up item was bought or worn, so the user's home is reloaded. */
class ChangeDecorationEvent

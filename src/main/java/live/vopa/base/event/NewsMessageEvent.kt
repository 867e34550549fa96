package live.vopa.base.event

/**
 * Posted on the EventBus when the message list changes (a private message arrived once offline
 * sync is done, or a room message dialog closed), so the news page refreshes its counts.
 */
class NewsMessageEvent

package live.vopa.base.event

/** Asks the visible moments list to pull to refresh. */
class RefreshDynamicEvent

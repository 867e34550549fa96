package live.vopa.base.event

/** Posted when the user's own data changed and open pages should load it again. */
class RefreshDataEvent

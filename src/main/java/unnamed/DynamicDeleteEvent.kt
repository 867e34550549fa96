package unnamed

import live.vopa.base.bean.Dynamic

/** Posted after [dynamic] was deleted, so open lists drop it. */
class DynamicDeleteEvent(val dynamic: Dynamic)

package unnamed

import live.vopa.base.net.State

// Picks what RoomWheatStateCollector sends into the view model's amount channel: the data of a
// successful seat request; loading, error and empty results give null (nothing is sent).
object StateKeyResolver {
    fun resolve(state: State<*>): Any? = (state as? State.Success<*>)?.data
}

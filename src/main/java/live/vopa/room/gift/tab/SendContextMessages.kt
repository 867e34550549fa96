package live.vopa.room.gift.tab

import com.google.gson.Gson
import unnamed.SendContext

/** The room message announcing a sent gift: the room gift request as JSON; none outside a room. */
internal val SendContext.socketMessage: String?
    get() = roomRequest?.let { Gson().toJson(it) }

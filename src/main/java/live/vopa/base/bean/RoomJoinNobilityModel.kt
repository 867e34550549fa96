package live.vopa.base.bean

import java.io.Serializable

/**
 * A nobility member's room-entry announcement (IM command 5004, posted on the event hub) and the
 * nobility entry look carried in RoomUserBean; no caller reads its fields yet.
 */
class RoomJoinNobilityModel : Serializable

package unnamed

/** What RoomHomeEventDispatcher forwards to the room home: any of the bus events it listens to. */
typealias RoomHomeEvent = Any

package unnamed

/** The frame list's collector is the mall lists' one: kind 0 a further page (refreshing), 1 a first page (loading). */
typealias PictureFrameCollector = StateCollector

package unnamed

/** Asks the room screen to open its music list, scrolled to [currentMusicId] (-1: no track is current). */
data class OpenMusicListEvent(val currentMusicId: Int)

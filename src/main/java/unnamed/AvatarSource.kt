package unnamed

/** A PAG avatar frame's replacement: the image at imagePath replaces the image layer layerName. */
data class AvatarSource(val layerName: String, val imagePath: String)

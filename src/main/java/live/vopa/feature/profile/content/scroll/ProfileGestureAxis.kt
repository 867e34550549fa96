package live.vopa.feature.profile.content.scroll

/** The axis a profile touch gesture moves along, once it has passed the touch slop. */
enum class ProfileGestureAxis {
    UNRESOLVED,
    HORIZONTAL,
    VERTICAL,
}

package unnamed

/** The profile completion screen's effect "the profile was saved" (the screen moves on). */
object ProfileSavedEffect : LoginProfileEffect {
    override fun toString() = "ProfileSaved"
}

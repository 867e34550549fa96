package live.vopa.feature.login.profile

/** The values of the profile completion screen shown after sign-up. */
object LoginProfileContract {
    /** The gender picked on the screen; nothing is picked at first. */
    enum class Gender {
        UNSELECTED, MALE, FEMALE;

        val isMale get() = this == MALE
        val isFemale get() = this == FEMALE
    }
}

package unnamed

/** A one-shot effect of the profile completion screen's view model (LoginProfileViewModel.sendEffect). */
interface LoginProfileEffect {
    /** The screen opens the image picker for a new avatar. */
    object ShowAvatarPicker : LoginProfileEffect

    /** The screen shows message as an error toast. */
    class Error(val message: String) : LoginProfileEffect
}

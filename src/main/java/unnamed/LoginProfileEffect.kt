package unnamed

/** A one-shot effect of the profile completion screen's view model (LoginProfileViewModel.sendEffect). */
interface LoginProfileEffect

package unnamed

import androidx.annotation.StringRes

/** A one-off event of a login screen for its fragment (a toast, a navigation, a dialog). */
interface LoginEffect {
    /** Shows the string [message] as a short toast. */
    data class ShowToast(@StringRes val message: Int) : LoginEffect

    /** Opens the country calling code picker. */
    object ShowCountryCodePicker : LoginEffect
}

/** The phone screen's back button: one step back in the login graph, or close at its start. */
object RequestCodeEvent : LoginEffect

/** The phone screen's email button: on to email login. */
object ClearInputEvent : LoginEffect

/** Shows [message] as a short toast. */
data class ToastEffect(val message: String) : LoginEffect

/** After login: go to the main screen. */
object NavigateHome : LoginEffect

/** After login: complete the profile first. */
object NavigateOnboarding : LoginEffect

/** Shows [message] as an error toast. */
data class ShowErrorEffect(val message: String) : LoginEffect

package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The factory a screen's `by viewModels(factoryProducer = ...)` asks for; [kind] names the screen.
 * Kind 5, the phone login screen: its view model starts with the calling code and phone number of
 * the last phone login.
 */
class ViewModelFactoryProducer(val fragment: Fragment, val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        5 -> PhoneLoginViewModelFactory(AuthSession.getUserPhoneCode(), AuthSession.getUserPhone())
        else -> throw IllegalArgumentException("No view model factory for kind $kind")
    }
}

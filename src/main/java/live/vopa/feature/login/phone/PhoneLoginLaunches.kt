@file:JvmName("PhoneLoginLaunches")

package live.vopa.feature.login.phone

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LoginEffect
import live.vopa.feature.login.phone.sendEffect as sendToChannel

/*
 * The coroutine bodies the phone login's Java code starts (the compiler made them classes of the
 * Kotlin view model, which Java cannot name).
 */

fun launchSendEffect(viewModel: PhoneLoginViewModel, effect: LoginEffect): Job =
    viewModel.viewModelScope.launch { viewModel.sendToChannel(effect) }

fun launchLoginWithPhone(viewModel: PhoneLoginViewModel, countryCode: String, phone: String, password: String): Job =
    viewModel.viewModelScope.launch { viewModel.loginWithPhone(countryCode, phone, password) }

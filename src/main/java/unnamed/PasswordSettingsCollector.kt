package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.password.PasswordBean
import live.vopa.base.net.State
import live.vopa.me.setting.password.PasswordActivity

/**
 * PasswordActivity's collector of PwdViewModel.settingsState: the loaded account settings are
 * saved to the session (mobile, phone code), and whether a password is set picks the change or
 * the set form.
 */
class PasswordSettingsCollector(private val activity: PasswordActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val bean = (value as? State.Success<*>)?.data as? PasswordBean ?: return
        PasswordActivity.saveLoginInfo(bean)
        activity.hasPassword = bean.passwordSet ?: activity.hasPassword
        activity.updateModeUi(activity.hasPassword != 0)
    }
}

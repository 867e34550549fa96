/*
 * Shows the ban prompt dialog with reason and message, but only when reason is not blank.
 */
package live.vopa.activity

import unnamed.BanDialogs
import unnamed.StringUtils

internal fun MainActivity.showUserHomeBanPrompt(
    reason: String?,
    message: String?
) {
    if (!StringUtils.isBlank(reason)) {
        // The fragment tag doubles as a guard, so a repeat call while the dialog is still attached
        // adds no second copy.
        if (supportFragmentManager.findFragmentByTag("main_user_home_ban_prompt_dialog") == null) {
            // 56 is the mask of arguments left at their defaults
            BanDialogs.showPromptDialog(
                supportFragmentManager, reason, message,
                null, "main_user_home_ban_prompt_dialog", 56
            )
        }
    }
}

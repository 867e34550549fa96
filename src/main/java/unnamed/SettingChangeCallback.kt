package unnamed

/**
 * Run once the server has saved the message settings: the signed-in user's cached fans / voice /
 * vibrate switches take the values sent (1 on, 2 off), so the settings screen shows them next time.
 */
class SettingChangeCallback(private val fans: Int, private val voice: Int, private val vibrate: Int) : () -> kotlin.Unit {
    override fun invoke() {
        UserManager2.updateUserInfo { it.copy(fans = fans, newsVoice = voice, newsVibrate = vibrate) }
    }
}

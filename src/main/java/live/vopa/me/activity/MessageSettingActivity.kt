/*
 * Shows four message-setting switches and saves each toggle. Initial states come from the
 * logged-in user info, where fans, newsVibrate and newsVoice count as on only when equal to 1, and
 * from the session's chat-notification flag. The notification switch only flips a locally stored
 * flag and broadcasts on LiveEventBus. Any other switch saves the sound and vibrate preferences
 * locally and sends all three values through MeViewModel.
 */
package live.vopa.me.activity

import android.widget.CompoundButton
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.base.BaseVBActivity
import live.vopa.me.R
import live.vopa.me.viewmodel.MeViewModel
import unnamed.ActionMapHolder
import unnamed.AuthSession
import unnamed.KeyValueStore
import unnamed.MessageSettingBinding
import unnamed.SettingChangeCallback

class MessageSettingActivity : BaseVBActivity<MessageSettingBinding>(R.layout.me_activity_message_setting), CompoundButton.OnCheckedChangeListener {

    private val viewModel by viewModels<MeViewModel>()

    override fun initListener() {
        binding.fansSwitch.setOnCheckedChangeListener(this)
        binding.vibrateSwitch.setOnCheckedChangeListener(this)
        binding.soundSwitch.setOnCheckedChangeListener(this)
        binding.notificationSwitch.setOnCheckedChangeListener(this)
    }

    override fun initView() {
        val loginInfo = AuthSession.getUserInfo()
        binding.fansSwitch.isChecked = loginInfo != null && loginInfo.fans != null && loginInfo.fans == 1
        binding.vibrateSwitch.isChecked = loginInfo != null && loginInfo.newsVibrate != null && loginInfo.newsVibrate == 1
        binding.soundSwitch.isChecked = loginInfo != null && loginInfo.newsVoice != null && loginInfo.newsVoice == 1
        binding.notificationSwitch.isChecked = AuthSession.isChatNotificationEnabled()
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.sw_notification) {
            // This stores the inverse of the currently stored flag rather than isChecked, so each
            // tap toggles the stored value.
            KeyValueStore.getInstance("VoPa").put("chat_notification", !AuthSession.isChatNotificationEnabled(), false)
            LiveEventBus.get("live_bus_message_notice", Boolean::class.java).post(true)
            return
        }
        // Every non-notification toggle rewrites both sound and vibrate, even when only the fans
        // switch changed.
        ActionMapHolder.getInstance()
        ActionMapHolder.editor.putBoolean("shared_key_setting_sound", binding.soundSwitch.isChecked)
        ActionMapHolder.editor.apply()
        ActionMapHolder.getInstance()
        ActionMapHolder.editor.putBoolean("shared_key_setting_vibrate", binding.vibrateSwitch.isChecked)
        ActionMapHolder.editor.apply()

        // The server encoding is 1 for on and 2 for off. For example, fans on, sound off and
        // vibrate on send (1, 2, 1), and the same triple goes to the callback.
        val fans = if (binding.fansSwitch.isChecked) 1 else 2
        val voice = if (binding.soundSwitch.isChecked) 1 else 2
        val vibrate = if (binding.vibrateSwitch.isChecked) 1 else 2
        viewModel.messageSetting(fans, voice, vibrate, SettingChangeCallback(fans, voice, vibrate))
    }
}

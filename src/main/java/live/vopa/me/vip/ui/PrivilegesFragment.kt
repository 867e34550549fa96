/*
 * Shows a full-screen dialog with two privilege switches whose state comes from the
 * activity-scoped VipLevelDetailViewModel. Collected state is cached in three fields and pushed
 * onto the switches by syncSwitches, with listeners muted so that restyling does not count as a
 * user change. A user toggle goes through updatePrivileges, which reverts it when VIP is not
 * enabled and otherwise sends both modes to the view model only if the toggled value differs. The
 * cached fields change only when the flow emits again.
 */
package live.vopa.me.vip.ui

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Switch
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.R.drawable
import live.vopa.base.R.style
import live.vopa.me.R.string
import live.vopa.me.databinding.FragmentExclusivePrivilegesBinding
import live.vopa.me.vip.vm.VipLevelDetailViewModel
import unnamed.BaseDialogFragment2
import unnamed.ToastUtils3

class PrivilegesFragment : BaseDialogFragment2<FragmentExclusivePrivilegesBinding>(FragmentExclusivePrivilegesBinding::inflate) {

    private val viewModel: VipLevelDetailViewModel by activityViewModels()
    private var vipEnabled = false
    /**
     * Modes use 1 for on and 2 for off, and both start off until the first state arrives.
     */
    private var stealthMode = 2
    private var vipPrivilegeMode = 2

    // Suppress listeners while we programmatically set isChecked/trackResource/thumbResource
    // — otherwise the toogle would fire a fake user-toggle and re-trigger updatePrivileges().
    private var suppressSwitchListeners = false

    override fun getTheme() = style.DialogFullScreen

    override fun initView() {
        applyWindowInsets(binding.root, 1)

        viewModel.loadPrivileges()
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collects only while the view is at least STARTED, and each emission overwrites
                // all three fields and restyles both switches.
                viewModel.switchStateStateFlow.collect { ui ->
                    vipEnabled = ui.enable
                    stealthMode = ui.stealthMode
                    vipPrivilegeMode = ui.privilegeMode
                    syncSwitches()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window: Window = dialog?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#1A0E2E")
        // Drop fullscreen and light-status-bar flags so the dark status bar shows.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN).inv()
        // After the flag changes, the window fills the screen (-1 is MATCH_PARENT for both sizes),
        // and insets are requested again so the root receives them anew.
        window.setLayout(-1, -1)
        ViewCompat.requestApplyInsets(binding.root)
    }

    /** Applies the track, thumb and checked state for [isOn] to [s]. */
    private fun applySwitchStyle(s: Switch, isOn: Boolean) {
        s.setTrackResource(if (isOn) drawable.switch_privileges_track_on else drawable.switch_privileges_track_off)
        s.setThumbResource(if (isOn) drawable.switch_custom_thumb_on else drawable.switch_privileges_thumb_off)
        s.isChecked = isOn
    }

    override fun initListener() {
        binding.swToggle.setOnCheckedChangeListener { _, isChecked ->
            if (suppressSwitchListeners) return@setOnCheckedChangeListener
            // swToggle mirrors stealthMode, so its change is routed as the stealth switch.
            updatePrivileges(true, isChecked)
        }

        binding.swStealthToggle.setOnCheckedChangeListener { _, checked ->
            if (suppressSwitchListeners) return@setOnCheckedChangeListener
            updatePrivileges(false, checked)
        }

        binding.ivPrivilegesBack.setOnClickListener { dismiss() }
    }

    private fun updatePrivileges(isStealthSwitch: Boolean, isChecked: Boolean) {
        // Restyling from the cached fields flips the switch back to its last reported state before
        // the toast appears.
        if (!vipEnabled) {
            syncSwitches()
            ToastUtils3.show(getString(string.vip_not_open_tip))
            return
        }

        val switchValue = if (isChecked) 1 else 2

        if (isStealthSwitch) {
            // Only send an update when the value actually changed.
            if (switchValue != stealthMode) {
                // The other mode is sent unchanged: turning swToggle on while stealthMode is 2
                // sends (1, vipPrivilegeMode).
                viewModel.updatePrivilegeSwitches(switchValue, vipPrivilegeMode)
            }
        } else {
            if (switchValue != vipPrivilegeMode) {
                viewModel.updatePrivilegeSwitches(stealthMode, switchValue)
            }
        }
    }

    private fun syncSwitches() {
        suppressSwitchListeners = true
        // swToggle shows stealthMode and swStealthToggle shows vipPrivilegeMode, and each is on
        // only when its mode is 1.
        applySwitchStyle(binding.swToggle, stealthMode == 1)
        applySwitchStyle(binding.swStealthToggle, vipPrivilegeMode == 1)
        suppressSwitchListeners = false
    }


}

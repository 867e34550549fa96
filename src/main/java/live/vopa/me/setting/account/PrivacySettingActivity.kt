/*
 * Shows and changes two privacy switches, anonymous on the rank list and the cp setting, plus a
 * link to the blacklist screen. initData asks MeViewModel for the account's privacy settings, and
 * initView collects three state flows while the screen is started. Each successful load passes
 * through applyPrivacyBean, which stores the PrivacyBean, syncs both switches and enables their
 * controls. Taps and toggles check the stored bean for availability before calling a confirm
 * dialog, and both update flows show a message and then reload the settings. The isRankUpdating
 * and isCpUpdating flags are set around each code-driven switch change so the listeners don't
 * treat it as a user action.
 */
package live.vopa.me.setting.account

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import live.vopa.base.bean.password.PrivacyBean
import live.vopa.base.net.State.Error
import live.vopa.base.net.State.Loading
import live.vopa.base.net.State.Success
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.me.R
import live.vopa.me.databinding.PrivacySettingActivityBinding
import live.vopa.me.viewmodel.MeViewModel
import unnamed.KeyValueStore as PreferenceStore

class PrivacySettingActivity :
    BaseViewBindActivity<PrivacySettingActivityBinding>(PrivacySettingActivityBinding::inflate) {

    // Set while a switch is changed from code, so its listener ignores the change
    private var isRankUpdating = false
    /**
     * Last cp state taken from the server, false until the first load; the switch is reset to it
     * when a toggle is refused.
     */
    private var cpChecked = false
    /**
     * Same role as isRankUpdating for the cp switch, set only inside setCpChecked.
     */
    private var isCpUpdating = false
    private val mViewModel: MeViewModel by viewModels()

    // Stored value 1 means anonymous on the rank list, anything else is treated as 2
    private var rankInvisibleMode =
        if (PreferenceStore.getInstance("VoPa").prefs.getInt("rankInvisible", -1) != 1) 2 else 1

    /**
     * Starts the first load; its result arrives through privacySettingsState, collected in
     * initView.
     */
    override fun initData() {
        mViewModel.getPrivacyAccountSettings()

    }
    /**
     * Null until the first successful load; while it is null, each tap and toggle handler requests
     * the settings again instead of acting.
     */
    private var privacyBean: PrivacyBean? = null
    override fun initListener() {
        binding.toolbar.onBackClickListener = View.OnClickListener { finish() }
        // A row tap asks to confirm the opposite of the stored mode, for example stored mode 2
        // leads to a dialog for mode 1.
        binding.layoutRankAnonymous.setOnClickListener {
            if (isRankUpdating) return@setOnClickListener
            val bean = privacyBean
            if (bean == null) {
                mViewModel.getPrivacyAccountSettings()
                return@setOnClickListener
            }
            if (bean.isRankInvisibleAvailable()) {
                val next = if (rankInvisibleMode == 1) 2 else 1
                showRankAnonymousConfirmDialog(next)
            } else {
                toast(
                    getRankInvisibleTip(bean)
                )
            }
        }
        binding.layoutBlacklist.setOnClickListener { ARouter.getInstance().build("/moduleMe/BlackListActivity").navigation() }
        // Handles a change of the switch itself; when the feature isn't available, the switch is
        // put back to the stored mode.
        binding.swRankAnonymous.setOnCheckedChangeListener { _, checked ->
            if (isRankUpdating) return@setOnCheckedChangeListener
            val bean = privacyBean
            if (bean == null) {
                mViewModel.getPrivacyAccountSettings()
                return@setOnCheckedChangeListener
            }
            if (!bean.isRankInvisibleAvailable()) {
                toast(
                    getRankInvisibleTip(bean)
                )
                // Resetting through setRankInvisibleMode sets isRankUpdating, so this same
                // listener returns at once instead of showing the tip again.
                setRankInvisibleMode(rankInvisibleMode)
                return@setOnCheckedChangeListener
            }
            showRankAnonymousConfirmDialog(if (checked) 1 else 2)
        }
        // The row toggles against cpChecked, the stored state, not against what the switch
        // currently shows.
        binding.layoutCp.setOnClickListener {
            if (isCpUpdating) return@setOnClickListener
            val bean = privacyBean
            if (bean == null) {
                mViewModel.getPrivacyAccountSettings()
                return@setOnClickListener
            }
            if (!bean.isCpInvisibleAvailable()) {
                toast(bean.cpInvisibleVipTip.orEmpty())
                setCpChecked(cpChecked)
                return@setOnClickListener
            }
            val next = !cpChecked
            showCpConfirmDialog(next)
        }
        binding.swCp.setOnCheckedChangeListener { _, checked ->
            if (isCpUpdating) return@setOnCheckedChangeListener
            val bean = privacyBean
            if (bean == null) {
                mViewModel.getPrivacyAccountSettings()
                return@setOnCheckedChangeListener
            }
            if (!bean.isCpInvisibleAvailable()) {
                toast(bean.cpInvisibleVipTip.orEmpty())
                setCpChecked(cpChecked)
                return@setOnCheckedChangeListener
            }
            // Ignores a change that lands on the stored state, so no dialog asks for the value
            // that is already set.
            if (checked == cpChecked) return@setOnCheckedChangeListener
            showCpConfirmDialog(checked)
        }
    }

    override fun initView() {
        setRankInvisibleMode(rankInvisibleMode)
        setCpChecked(cpChecked)
        // The cp controls stay disabled until applyPrivacyBean enables them; the rank controls are
        // not disabled here.
        setCpControlsEnabled(isControlsEnabled = false)
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.privacySettingsState.collect {
                    when (it) {
                        is Success -> {
                            // The cast requires a Success on this flow to carry a PrivacyBean; any
                            // other data type throws ClassCastException.
                            applyPrivacyBean(it.data as PrivacyBean)
                        }

                        is Loading -> {}
                        is Error -> {
                            toast(it.e.message)
                        }

                        else -> {}
                    }
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.rankInvisibleUpdateState.collect {
                    when (it) {
                        is Success -> {
                            // Both Success and Error reload the settings, so the switch ends at
                            // the server's value rather than at the user's tap.
                            it.data?.let { message -> toast(message) }
                            mViewModel.getPrivacyAccountSettings()
                        }

                        is Loading -> {}
                        is Error -> {
                            toast(it.e.message)
                            mViewModel.getPrivacyAccountSettings()
                        }

                        else -> {}
                    }
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.cpInvisibleUpdateState.collect {
                    when (it) {
                        is Success -> {
                            it.data?.let { message -> toast(message) }
                            mViewModel.getPrivacyAccountSettings()
                        }

                        is Loading -> {}
                        is Error -> {
                            toast(it.e.message)
                            mViewModel.getPrivacyAccountSettings()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Only mode 1 checks either switch. A rank mode of null or anything outside 1 and 2, such as 0
     * or 3, becomes 2. A cp mode of null or any value other than 1 leaves the cp switch off.
     */
    private fun applyPrivacyBean(bean: PrivacyBean) {
        privacyBean = bean
        setCpControlsEnabled(isControlsEnabled = true)
        val safeRankInvisibleMode = bean.rankInvisibleMode
            ?.takeIf { it == 1 || it == 2 }
            ?: 2
        rankInvisibleMode = safeRankInvisibleMode
        setRankInvisibleMode(safeRankInvisibleMode)

        val safeCpMode = bean.cpInvisibleMode

        cpChecked = safeCpMode == 1
        setCpChecked(cpChecked)
        setRankControlsEnabled(isControlsEnabled = true)
    }


    /**
     * Tips are tried in order: a non-blank server tip, then a formatted tip for a required level
     * above zero, then the generic text. For example, a blank tip with level 3 gives the level
     * string filled with 3.
     */
    private fun getRankInvisibleTip(bean: PrivacyBean?): String {

        return bean?.rankInvisibleVipTip?.takeIf { it.isNotBlank() }
            ?: bean?.rankInvisibleRequiredVipLevel
                ?.takeIf { it > 0 }
                ?.let {
                    getString(
                        R.string.me_privacy_rank_anonymous_vip_level_tip,
                        it
                    )
                }
            ?: getString(R.string.vip_not_open_tip)


    }

    /**
     * CompoundButton calls its change listener synchronously from setChecked, so the listener runs
     * while the flag is still true.
     */
    private fun setCpChecked(checked: Boolean) {
        isCpUpdating = true
        binding.swCp.isChecked = checked
        isCpUpdating = false

    }


    /**
     * The switch is checked only for mode 1; the field rankInvisibleMode is not changed here.
     */
    private fun setRankInvisibleMode(mode: Int) {
        isRankUpdating = true
        binding.swRankAnonymous.isChecked = mode == 1
        isRankUpdating = false
    }


    private fun setRankControlsEnabled(isControlsEnabled: Boolean) {
        binding.layoutRankAnonymous.isEnabled = isControlsEnabled
        binding.swRankAnonymous.isEnabled = isControlsEnabled
    }

    private fun setCpControlsEnabled(isControlsEnabled: Boolean) {
        binding.layoutCp.isEnabled = isControlsEnabled
        binding.swCp.isEnabled = isControlsEnabled
    }


}

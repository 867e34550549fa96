package live.vopa.login.activity

import android.app.Dialog
import android.view.View
import android.widget.TextView
import live.vopa.base.BaseVBActivity
import live.vopa.login.R
import unnamed.DialogPrivacyBinding
import unnamed.MultiTargetCountDownTimer
import unnamed.RoutingTask
import unnamed.SplashAdBinding
import unnamed.UserPrefs

/**
 * The launcher (/login/RoutingActivity): the privacy agreement on first start, then the splash
 * countdown, then RoutingNavigator opens MainActivity for login, profile or home.
 */
class RoutingActivity : BaseVBActivity<SplashAdBinding>(R.layout.activity_routing) {

    /** Where RoutingNavigator sends the user, from the saved session. */
    enum class StartDestination { Login, Profile, Home }

    private var countDownTimer: MultiTargetCountDownTimer? = null
    private var privacyDialog: Dialog? = null
    private var jumped = false

    override fun initView() {
        mBinding.tvSkip.setOnClickListener { jumpToNext() }
        if (UserPrefs.hasAgreedPrivacy()) {
            proceed()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        val privacy = DialogPrivacyBinding(layoutInflater.inflate(R.layout.dialog_privacy, null, false))
        val dialog = Dialog(this)
        dialog.setContentView(privacy.root)
        dialog.setCancelable(false)
        // Refusing closes the app; agreeing records it and goes on to the splash.
        privacy.root.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
            RoutingTask(this, 0).invoke()
        }
        privacy.root.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dialog.dismiss()
            RoutingTask(this, 1).invoke()
        }
        privacyDialog = dialog
        dialog.show()
    }

    /** Starts the splash countdown; its tick at one second calls jumpToNext. */
    fun proceed() {
        mBinding.tvSkip.visibility = View.VISIBLE
        countDownTimer = MultiTargetCountDownTimer(this).also { it.start() }
    }

    fun jumpToNext() {
        if (jumped || isFinishing) return
        jumped = true
        countDownTimer?.cancel()
        RoutingNavigator(this).run()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        privacyDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val classInit = 0

        @JvmField
        val classState = 0
    }
}

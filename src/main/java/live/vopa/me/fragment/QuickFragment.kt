/*
 * Presents a quick real-name form: it shows the stored email, masked, as a hint, and checks name,
 * ID number and captcha before passing them to the fragment-scoped MeViewModel. initView wires the
 * get-code and submit views to onClick and registers two result paths on the view model, the
 * flowChannel LiveData and the stateFlow collector. Every view access casts binding to the
 * layout's generated binding, so these methods must run only after binding exists.
 */
package live.vopa.me.fragment

import android.text.InputFilter
import androidx.databinding.ViewDataBinding
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.base.R as BaseR
import live.vopa.me.R
import live.vopa.me.viewmodel.MeViewModel
import unnamed.ActionDispatcher2
import unnamed.AuthSession
import unnamed.BaseFragment
import unnamed.CaptchaDialog2
import unnamed.DialogClickRouter
import unnamed.IdCardValidator
import unnamed.QuickRealNameBinding as MeFragmentQuickRealNameBinding
import unnamed.MultiTargetCountDownTimer
import unnamed.ObserverWrapper
import unnamed.RealNameCollector
import unnamed.ToastUtils2
import unnamed.Utf8LengthFilter
import unnamed.ViewFilter

class QuickFragment : BaseFragment<ViewDataBinding>(R.layout.me_fragment_quick_real_name),
    View.OnClickListener {
    /**
     * Latest captcha dialog; each tap on the get-code view replaces it, and onDestroy dismisses
     * whichever one is current.
     */
    private var dialog: CaptchaDialog2? = null
    val viewModel: MeViewModel by viewModels()
    private var countDownTimer: MultiTargetCountDownTimer? = null

    override fun initData() {

    }

    override fun initListener() {
        (binding as MeFragmentQuickRealNameBinding).tvAction.setOnClickListener(
            DialogClickRouter(
                this,
                2
            )
        )
    }

    override fun initView() {
        var email = AuthSession.getEmail()
        if (!TextUtils.isEmpty(email)) {
            // Mask characters 3..6 before showing the value as a hint
            val builder = StringBuilder(email)
            // Replaces indices 3 to 6 with four stars and keeps the length, so "abcdefghij"
            // becomes "abc****hij".
            builder.replace(3, 7, "****")
            email = builder.toString()
        } else {
            email = ""
        }
        (binding as MeFragmentQuickRealNameBinding).tvEmail.hint = email
        (binding as MeFragmentQuickRealNameBinding).etName.setFilters(
            arrayOf<InputFilter>(Utf8LengthFilter(0), Utf8LengthFilter(1))
        )
        (binding as MeFragmentQuickRealNameBinding).tvGetYzm.setOnClickListener(this)
        (binding as MeFragmentQuickRealNameBinding).tvSubmit.setOnClickListener(this)
        // The fragment itself is the lifecycle owner here, so the observer stays registered until
        // the fragment, not just its view, is destroyed.
        viewModel.flowChannel.observe(this, ObserverWrapper(ActionDispatcher2(this, 13), 7))
        // Collection runs in lifecycleScope, paused while the lifecycle is below CREATED and
        // cancelled when the fragment is destroyed.
        lifecycleScope.launchWhenCreated { 
            viewModel.stateFlow.collect(
                RealNameCollector(this@QuickFragment)
            )
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tv_get_yzm) {
            // context!! throws if the fragment is not attached when the click arrives.
            dialog = CaptchaDialog2(context!!, 1, getString(BaseR.string.submit), ViewFilter())
            dialog!!.show()
        } else if (id == R.id.tv_submit) {
            val validator = IdCardValidator()
            val name = (binding as MeFragmentQuickRealNameBinding).etName.getText().toString()
            val icNumber = (binding as MeFragmentQuickRealNameBinding).etIdCard.getText().toString()
            val captcha = (binding as MeFragmentQuickRealNameBinding).etCaptcha.getText().toString()
            // Checks run in order and stop at the first failure with a single toast: empty fields,
            // then the ID number pattern, then the captcha length.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(icNumber) || TextUtils.isEmpty(captcha)) {
                ToastUtils2.show(getString(BaseR.string.input_complete_full_info))
                return
            }
            // matches() requires the whole ID string to fit the pattern, not just part of it.
            if (!validator.pattern.matcher(icNumber).matches()) {
                ToastUtils2.show(getString(BaseR.string.ic_card_is_wrong))
                return
            }
            // Exactly four characters pass; "123" or "12345" gets the incomplete-code toast.
            if (captcha.length != 4) {
                ToastUtils2.show(getString(BaseR.string.inpt_full_verycode))
                return
            }
            viewModel.aliPayAuth(name, icNumber, captcha)
        }
    }

    override fun onDestroy() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }
}

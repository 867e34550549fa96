/*
 * Edits the user's signature. It loads the current text from the "signatureName" intent extra,
 * shows its length in countText, and hands text changes to SwitchTextWatcher and the confirm click
 * to SignatureClickListener.
 */
package live.vopa.me.activity

import live.vopa.base.BaseVBActivity
import live.vopa.me.R
import unnamed.SignatureClickListener
import unnamed.SwitchTextWatcher
import unnamed.UpdateSignatureBinding

class UpdateSignatureActivity :
    BaseVBActivity<UpdateSignatureBinding>(R.layout.activity_update_signature) {

    override val isPasswordPage get() = true

    override fun initView() {
        binding.toolbar.setTitleSize(18F)
    }

    override fun initListener() {
        binding.signatureEdit.addTextChangedListener(SwitchTextWatcher(this, 20))
        binding.confirmButton.setOnClickListener(SignatureClickListener(this, 12))
    }

    override fun initData() {
        val signatureName = intent.getStringExtra("signatureName")
        binding.signatureEdit.setText(signatureName)
        binding.signatureEdit.setSelection(binding.signatureEdit.text.length)
        // The counter is seeded from the loaded text, so "hello" shows 5; a missing extra shows 0.
        binding.countText.text = binding.signatureEdit.text.length.toString()
    }

    companion object {
        const val requestCode = 0
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus is requested again each time the window regains focus, such as after returning
        // from another window.
        if (hasFocus) {
            binding.signatureEdit.requestFocus()
        }
    }

}

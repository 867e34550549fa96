/*
 * Edits the user's nickname. It fills the field from the "name" intent extra and places the cursor
 * at the end. Text changes go to SwitchTextWatcher, and the back and save buttons share
 * UpdateNicknameClickListener, which is told apart only by its second argument.
 */
package live.vopa.me.activity

import live.vopa.base.BaseVBActivity
import live.vopa.me.R
import unnamed.SwitchTextWatcher
import unnamed.UpdateNicknameBinding
import unnamed.UpdateNicknameClickListener

class UpdateNicknameActivity :
    BaseVBActivity<UpdateNicknameBinding>(R.layout.activity_update_nickname) {

    override val isPasswordPage get() = true

    override fun initListener() {
        binding.nicknameEdit.addTextChangedListener(SwitchTextWatcher(this, 19))
        binding.backButton.setOnClickListener(UpdateNicknameClickListener(this, 0))
        binding.saveButton.setOnClickListener(UpdateNicknameClickListener(this, 1))
    }

    override fun initView() {
        binding.toolbar.setTitleSize(18F)
    }

    override fun initData() {
        // A missing extra gives null, which setText shows as empty, so the selection goes to 0.
        val nickname = this.intent.getStringExtra("name")
        binding.nicknameEdit.setText(nickname)
        binding.nicknameEdit.setSelection(binding.nicknameEdit.text.length)
    }

    companion object {
        const val requestCode = 0
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Requests focus on every gain of window focus, not just the first.
        if (hasFocus) {
            binding.nicknameEdit.requestFocus()
        }
    }

}

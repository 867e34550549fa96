/*
 * Shows the user's current avatar, loaded from the "userHeaderUrl" intent extra, and offers two
 * buttons that both use UserHeaderClickListener with different second arguments. One photoLoader
 * dialog is created with each activity instance and stays with it.
 */
package live.vopa.me.activity

import live.vopa.base.BaseVBActivity
import live.vopa.core.ui.image.loadImage
import live.vopa.me.R
import unnamed.ModifyUserHeaderDialog
import unnamed.UpdateUserHeaderBinding
import unnamed.UserHeaderClickListener

class UpdateUserHeaderActivity :
    BaseVBActivity<UpdateUserHeaderBinding>(R.layout.activity_update_user_header) {

    var userHeaderUrl = ""

    val photoLoader = ModifyUserHeaderDialog()

    override val isLogListPage get() = true

    override fun initListener() {
        binding.pickButton.setOnClickListener(UserHeaderClickListener(this, 0))
        binding.cameraButton.setOnClickListener(UserHeaderClickListener(this, 1))
    }


    override fun initView() {
        binding.toolbar.setTitleSize(18F)
    }

    override fun initData() {
        // A missing extra becomes an empty string, so loadImage is never given null.
        val url = intent.getStringExtra("userHeaderUrl") ?: ""
        binding.photoView.loadImage(url, 6)
    }

    companion object {
        const val requestCode = 0
    }
}

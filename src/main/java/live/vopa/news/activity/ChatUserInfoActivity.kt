/*
 * Shows a chat partner's nickname, signature, avatar and block state, and offers four actions:
 * open their profile, report them, add them to or remove them from the block list, and delete the
 * chat history. ARouter fills userId, conversationType and userInfo from the intent. initView then
 * normalises the id and draws any userInfo that was passed in. Each onResume asks
 * UserInfoViewModel for fresh data, and two flows from that view model are collected only while
 * the screen is started. userInfo1 holds the last data drawn and decides which block dialog a
 * click opens.
 */
package live.vopa.news.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.BaseVBActivity
import live.vopa.base.R.drawable
import live.vopa.base.R.string
import live.vopa.base.bean.UserHomeResp
import live.vopa.news.R
import live.vopa.news.databinding.NewsActivityChatMoreBinding
import live.vopa.news.viewmodel.UserInfoViewModel
import unnamed.ActionInvoker
import unnamed.BlockStatusCollector
import unnamed.ConfirmDialog
import unnamed.HashUtils
import unnamed.RouteUtils2
import unnamed.UserBlockAction
import unnamed.UserInfoCollector

class ChatUserInfoActivity  : BaseVBActivity<NewsActivityChatMoreBinding>(R.layout.news_activity_chat_more),View.OnClickListener {

    /**
     * initView removes every "user_" substring, so "user_42" becomes "42" before the profile
     * route, the report route or getSimpleUserInfo use it.
     */
    @JvmField
    var userId: String? = null
    @JvmField
    var conversationType: String? = null

    /**
     * Optional data from the "userInfo" extra, drawn at once so the screen has content before the
     * view model answers.
     */
    @JvmField
    var userInfo: UserHomeResp? = null

    /**
     * Set only by showUserInfo, and read by the block-list click, which does nothing while this is
     * still null.
     */
    var userInfo1: UserHomeResp? = null

    val userViewModel: UserInfoViewModel by viewModels()
    /**
     * Each dialog is built on its first click and kept for reuse, so its action object keeps the
     * user data from that first click.
     */
    @JvmField var addBlackDialog: ConfirmDialog? = null
    @JvmField var removeBlackDialog: ConfirmDialog? = null
    @JvmField
    var deleteHistoryDialog: ConfirmDialog? = null


    override fun initListener() {
        // repeatOnLifecycle stops collecting when the activity stops and starts again when it
        // starts. Each flow needs its own launch because collect suspends until it is cancelled.
        lifecycleScope.launch {
             repeatOnLifecycle(Lifecycle.State.STARTED) {
                userViewModel.blackUserLoading.collect(BlockStatusCollector(this@ChatUserInfoActivity))
            }
        }
        lifecycleScope.launch {
             repeatOnLifecycle(Lifecycle.State.STARTED) {
                userViewModel.userInfoLoading.collect(UserInfoCollector(this@ChatUserInfoActivity))
            }
        }
    }

    override fun initView() {
        userId = userId?.replace("user_","")
        // Draws the passed-in data immediately. The onResume request can replace it later.
        userInfo?.let { showUserInfo(it) }
        binding.tvJb.setOnClickListener(this)
        binding.slInfo.setOnClickListener(this)
        binding.llDeleteHistory.setOnClickListener(this)
        binding.llAddBlack.setOnClickListener(this)
    }

    fun showUserInfo(simpleUser: UserHomeResp) {
        userInfo1 = simpleUser
        binding.nicknameText.text = simpleUser.nickname
        // A null signature becomes "", so it clears text left over from an earlier call.
        binding.signatureText.text = simpleUser.signature?:""
        binding.avatarView.setData1(simpleUser.headPicture,simpleUser.special?.avatar?.material)
        val isBlack = simpleUser.isBlack
        userInfo1?.isBlack = isBlack
        // The icon follows isBlack, the same flag the block click uses to choose between the
        // remove dialog and the add dialog.
        binding.blackIcon.setImageResource(if (isBlack) drawable.ic_ck_chat_selected else drawable.ic_ck_chat_unselected)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.sl_info ->{
                RouteUtils2.startProfileActivity(this, userId)
            }
            R.id.tv_jb ->{
                HashUtils.build("/moduleNews/ChatReportActivity")
                    .withString("userId",userId)
                    .navigation()
            }
            R.id.ll_add_black ->{
                userInfo1?.let { userInfo ->
                    if(userInfo.isBlack){
                        if(removeBlackDialog==null){
                            removeBlackDialog = ConfirmDialog(this,
                                getString(string.remove_user_out_of_blank_lsit), getString(string.remove_success_can_receive_message),
                                getString(string.cancel)!!, getString(string.sure)!!,
                                UserBlockAction(this,userInfo, 0))
                        }
                        // The isShowing check stops a second tap from showing a dialog that is
                        // already visible.
                        if(removeBlackDialog==null || !removeBlackDialog!!.isShowing) removeBlackDialog?.show()
                    }else{
                        if(addBlackDialog==null){
                            addBlackDialog = ConfirmDialog(this,
                                getString(string.sure_to_add_to_black_list), getString(string.add_black_list_can_not_match_this),
                                getString(string.cancel)!!, getString(string.sure)!!,
                                UserBlockAction(this,userInfo, 1))
                        }
                        if(addBlackDialog==null || !addBlackDialog!!.isShowing) addBlackDialog?.show()
                    }
                }
            }
            R.id.ll_delete_history ->{
                if(deleteHistoryDialog==null){
                    deleteHistoryDialog = ConfirmDialog(this,
                        getString(string.delete_this_dialogue), getString(string.is_clean_my_chat_record),
                        getString(string.cancel)!!, getString(string.delete)!!,
                        ActionInvoker(this,6))
                }
                if(deleteHistoryDialog==null || !deleteHistoryDialog!!.isShowing) deleteHistoryDialog?.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so coming back from the profile or report screen
        // fetches the user again.
        userViewModel.getSimpleUserInfo(userId)
    }

    companion object {
        const val defaultValue = 0
    }
}

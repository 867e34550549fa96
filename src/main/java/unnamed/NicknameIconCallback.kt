package unnamed

/**
 * Run by ScreenIconView.setPushMsgIcon once at bind time and again after each badge icon loads.
 * Kind 1 (expression rows) shows the sender's name next to the icons.
 */
class NicknameIconCallback(
    private val kind: Int,
    private val binding: ChatItemBinding,
    private val nickname: String,
) : () -> kotlin.Unit {
    override fun invoke() {
        when (kind) {
            1 -> binding.tvNickname.text = nickname
        }
    }
}

package unnamed

import android.text.Spanned
import live.vopa.base.bean.PushExtraBean

/**
 * Run by ScreenIconView.setPushMsgIcon once at bind time and again after each badge icon loads:
 * puts the sender's name (with its special style) above the bubble and the body into the bubble.
 */
class BubbleIconCallback(
    private val binding: ChatBubbleItemBinding,
    private val nickname: String,
    private val extra: PushExtraBean,
    private val spanned: Spanned,
) : () -> kotlin.Unit {
    override fun invoke() {
        binding.tvNickname.setData(nickname, extra.nameSpecial, 0)
        binding.chatBubble.setText(spanned)
    }
}

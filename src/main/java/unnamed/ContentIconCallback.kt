package unnamed

import android.text.Spanned
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import live.vopa.room.chat.adapter.EaseChatAdapter

/**
 * Run by ScreenIconView.setPushMsgIcon once at bind time and again after each badge icon loads.
 * The badges sit over the start of the text, so the text opens with a spacer as wide as the icon
 * row, then the sender's name in the sender color and the body. Measuring waits for the next
 * layout pass of the icon row. Kind 2 writes into the chat bubble (ChatBubbleItemBinding), kinds
 * 3 and 4 into the row's text view (ScreenIconBinding).
 */
class ContentIconCallback(
    private val kind: Int,
    private val binding: Any,
    private val nickname: String,
    private val spanned: Spanned,
) : () -> kotlin.Unit {

    private fun build(iconRow: View): CharSequence =
        SpanUtils()
            .appendSpace(iconRow.width)
            .append(nickname).setForegroundColor(EaseChatAdapter.colorSenderName)
            .append(" ")
            .append(spanned)
            .create()

    override fun invoke() {
        when (kind) {
            2 -> {
                val b = binding as ChatBubbleItemBinding
                b.screenIconView.post { b.chatBubble.setText(build(b.screenIconView)) }
            }
            else -> {
                val b = binding as ScreenIconBinding
                b.iconView.post { b.titleView.text = build(b.iconView) }
            }
        }
    }
}

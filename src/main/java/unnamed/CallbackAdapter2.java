package unnamed;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.TextViewUtils;

/**
 * Gets the finished text (links marked) of a text message row: it is cached on the message and
 * shown when the text view still belongs to that message (its tag is the message id, which a
 * recycled row changes).
 */
public final class CallbackAdapter2 implements TextViewUtils.RegularCallBack {
    private final TextView textView;
    private final UiMessage uiMessage;

    public CallbackAdapter2(TextView textView, UiMessage uiMessage) {
        this.textView = textView;
        this.uiMessage = uiMessage;
    }

    @Override
    public void finish(SpannableStringBuilder spannable) {
        uiMessage.setContentSpannable(spannable);
        Object tag = textView.getTag();
        if (tag instanceof Integer && (Integer) tag == uiMessage.getMessageId()) {
            textView.post(() -> textView.setText(spannable));
        }
    }
}

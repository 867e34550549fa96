/*
 * Handles a long press in a way chosen by the type fixed at construction, with first and second
 * holding the two objects that branch casts them to. Types 0 and 1 forward to adapter long-click
 * helpers, type 2 passes a conversation's target id to the list adapter's callback, and type 3
 * leaves the press unconsumed. Any other type shows a copy/delete popup above a message. The popup
 * path finds the delete action by its title, closes any popup the provider already shows, and
 * marks the message as long-clicked on the action manager.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.MessageItemLongClickActionManager;
import io.rong.imkit.R;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;

import java.util.List;

import kotlin.ranges.RangesKt;

import live.vopa.base.R$dimen;
import live.vopa.news.R$id;
import live.vopa.news.R$layout;
import live.vopa.news.adapter.ConversionListAdapter;

public final class LongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public LongClickListener(final int type, final Object first, final Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onLongClick(final View view) {
        switch (type) {
            case 0:
                return AdapterClicks.binderLongClick((BaseViewHolder) this.first, (BaseBinderAdapter) this.second, view);
            case 1:
                return AdapterClicks.providerLongClick((BaseViewHolder) this.first, (BaseProviderMultiAdapter) this.second, view);
            case 2: {
                ConversionListAdapter adapter = (ConversionListAdapter) this.first;
                BaseUiConversation conversation = (BaseUiConversation) this.second;
                ArgCallback callback = adapter.onItemLongClick;
                // With no callback the press is not consumed, so the view's other long-press
                // handling can still run.
                if (callback == null) {
                    return false;
                }
                callback.invoke(conversation.mCore.getTargetId());
                return true;
            }
            case 3:
                // io.rong.imkit.usermanage.adapter.GroupListAdapter's item long click
                return false;
            default:
                return showMessagePopup(view);
        }
    }

    private boolean showMessagePopup(final View view) {
        final TextMessageItemProvider2 provider = (TextMessageItemProvider2) this.first;
        final UiMessage uiMessage = (UiMessage) this.second;
        int minX = 0;
        // A detached view has no window position to anchor the popup, so the press is left
        // unconsumed.
        if (!view.isAttachedToWindow()) {
            return false;
        }
        Message message = uiMessage.getMessage();
        if (message == null) {
            return false;
        }
        final Context context = view.getContext();
        MessageItemLongClickActionManager instance = MessageItemLongClickActionManager.getInstance();
        final String deleteTitle = context.getString(R.string.rc_delete);
        List<MessageItemLongClickAction> actions = MessageItemLongClickActionManager.getInstance()
                .getMessageItemLongClickActions(uiMessage);
        // Matched by the localized delete title, so deleteAction stays null when no registered
        // action has that title; the delete listener gets that null as is.
        MessageItemLongClickAction deleteAction = null;
        for (MessageItemLongClickAction action : actions) {
            if (deleteTitle.equals(action.getTitle(context))) {
                deleteAction = action;
                break;
            }
        }
        // One popup per provider: the previous one is dismissed before the new one replaces it in
        // the provider's field.
        PopupWindow oldPopupWindow = provider.popupWindow;
        if (oldPopupWindow != null) {
            oldPopupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R$layout.rc_message_pop_item, null, false);
        int viewId = R$id.tvMessagePopCopy;
        // viewId holds the id of the last lookup, so if either child view is missing the error
        // report below names that view.
        View copyView = (TextView) ViewBindings.findChildViewById(popupView, viewId);
        if (copyView != null) {
            viewId = R$id.tvMessagePopDelete;
            View deleteView = (TextView) ViewBindings.findChildViewById(popupView, viewId);
            if (deleteView != null) {
                View rootLayout = (ConstraintLayout) popupView;
                final int popupWidth = context.getResources().getDimensionPixelSize(R$dimen.dp_128);
                // Height -2 is wrap content; true makes the popup focusable so it takes touches
                // and back presses.
                PopupWindow popupWindow = new PopupWindow(rootLayout, popupWidth, -2, true);
                // A background drawable, even a transparent one, is needed for outside touches to
                // dismiss the popup.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setOutsideTouchable(true);
                // Mode 2 means the popup never needs the soft keyboard, so opening it does not
                // resize around an input method.
                popupWindow.setInputMethodMode(2);
                // Elevation is 4 dp converted to pixels through the display density.
                popupWindow.setElevation(ViewUtils.roundFloatToInt(4.0f * context.getResources().getDisplayMetrics().density));
                copyView.setOnClickListener(new MultiClickListener(provider, context, message, popupWindow));
                deleteView.setOnClickListener(new ActionClickListener(provider, context, uiMessage, deleteAction, popupWindow));
                instance.setLongClickMessage(message);
                provider.popupWindow = popupWindow;
                popupWindow.setOnDismissListener(new LongClickPopupDismissListener(provider, popupWindow, instance, message));
                // Measures at exactly popupWidth and with unspecified height, so getMeasuredHeight
                // gives the full height needed to place the popup above the view.
                rootLayout.measure(View.MeasureSpec.makeMeasureSpec(popupWidth, 0X40000000),
                        View.MeasureSpec.makeMeasureSpec(0, 0));
                final int[] location = new int[2];
                view.getLocationInWindow(location);
                View rootView = view.getRootView();
                final int width = rootView.getWidth();
                // Falls back to the display width when the root view has not been laid out yet and
                // reports zero.
                int screenWidth = width > 0 ? width : view.getResources().getDisplayMetrics().widthPixels;
                int margin = ViewUtils.roundFloatToInt(8.0f * view.getContext().getResources().getDisplayMetrics().density);
                // Centres the popup over the pressed view, e.g. a 400 px view at x 100 with a 384
                // px popup gives (400-384)/2+100 = 108.
                int centeredX = (view.getWidth() - popupWidth) / 2 + location[0];
                int maxX = screenWidth - popupWidth;
                if (maxX >= 0) {
                    minX = maxX;
                }
                // keep the popup within the screen, with a margin where there is room
                int lowerBound = margin > minX ? minX : margin;
                // Example: screen 1080, popup 384, margin 24 gives minX 696 and x clamped to
                // 24..672; a popup wider than the screen leaves minX 0, so both bounds are 0 and x
                // is 0.
                int upperBound = minX - margin;
                int x = RangesKt.coerceIn(centeredX, lowerBound, upperBound < lowerBound ? lowerBound : upperBound);
                // Places the popup's bottom at the view's top; if that would put it above the
                // margin, it is pinned to the margin instead.
                int y = location[1] - rootLayout.getMeasuredHeight();
                // Gravity 51 is top|left, so x and y are offsets from the window's top-left
                // corner.
                popupWindow.showAtLocation(rootView, 51, x, y >= margin ? y : margin);
                return true;
            }
        }
        // Reached only when the popup layout lacks the copy or delete view; the press is then left
        // unconsumed.
        ErrorReporter.report("Missing required view with ID: ".concat(popupView.getResources().getResourceName(viewId)));
        return false;
    }
}

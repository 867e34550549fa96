package unnamed;

import android.widget.TextView;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.ILinkClickListener;
import io.rong.imkit.widget.adapter.ViewHolder;

/**
 * One class serves many callback interfaces. taskId picks the branch in the switch-based methods.
 * arg0 to arg2 hold captured values whose types depend on that branch. Methods without a switch
 * ignore taskId and cast the args to their own fixed types.
 */
public final class ReactionTaskRunner implements ILinkClickListener {
    public final int taskId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * The args must have the types that the chosen taskId's branch casts to. Otherwise the
     * callback fails with ClassCastException.
     */
    public ReactionTaskRunner(int i, Object o, Object o1, Object o2) {
        this.taskId = i;
        this.arg0 = o;
        this.arg1 = o1;
        this.arg2 = o2;
    }

    /**
     * Task 6 serves onLinkClick. The message goes in arg0 and the holder in arg1, the reverse of
     * the parameter order, to match the casts there.
     */
    public ReactionTaskRunner(ViewHolder viewHolder, UiMessage uiMessage, TextView textView) {
        this.taskId = 6;
        this.arg1 = viewHolder;
        this.arg0 = uiMessage;
        this.arg2 = textView;
    }

    // task 14's constructor: io.rong.imlib.NativeClient's internal call (see action())

    // releaseCameraPreview: androidx.camera.view.PreviewView's camera state observer release

    // action(): io.rong.imlib.NativeClient's and io.rong.imlib.url.StaticConfigManager's internal calls (IAction)

    // onPreviewTransformUpdated: androidx.camera.view.PreviewView's transformation info listener

    // storeEvent: com.google.android.datatransport.runtime.scheduling.DefaultScheduler's store of an event in SQLiteEventStore

    // attachCompleter: androidx.camera.core.processing surface list future (CallbackToFutureAdapter resolver)

    // apply: com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore's cursor/insert functions

    @Override // io.rong.imkit.widget.ILinkClickListener
    public boolean onLinkClick(String str) {
        ViewHolder viewHolder = (ViewHolder) this.arg1;
        UiMessage uiMessage = (UiMessage) this.arg0;
        TextView textView = (TextView) this.arg2;
        if (str != null) {
            ConversationClickListener conversationClickListener = RongConfigCenter.conversationConfig().getConversationClickListener();
            // A configured conversation click listener gets the first say. If it returns true, the
            // link is handled and nothing else runs.
            if (conversationClickListener == null || !conversationClickListener.onMessageLinkClick(viewHolder.getContext(), str, uiMessage.getMessage())) {
                // Only links starting with "http" open in the web activity. This includes "https",
                // since it has the same prefix. Anything else returns false.
                if (RegexUtils.startsWith(str, "http", true)) {
                    RouteUtils.routeToWebActivity(textView.getContext(), str);
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    // onMoreClick: io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider's reaction "more" click

    // onPositiveClick: io.rong.imkit.usermanage.group GroupManagerListFragment's / GroupNoticeFragment's dialog button
}

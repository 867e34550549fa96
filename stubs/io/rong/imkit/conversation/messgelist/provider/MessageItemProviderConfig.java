// Stand-in for the RongCloud IM SDK (not served by any registry): which parts a message row shows.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showPortrait = true;
    public boolean showContentBubble = true;
    public boolean showReadState = false;
    public boolean showSummaryWithName = true;
    public boolean showProgress = true;
    public boolean showWarning = true;
}

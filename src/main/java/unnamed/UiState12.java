/*
 * Immutable UI state for a conversation screen. It holds the conversations and their profiles, a
 * CpRelation, pin and online-status maps, an activity message, and several loading and refresh
 * flags. copy$default builds an updated instance field by field. equals, hashCode and toString
 * each cover all fifteen fields, so two states are equal only when every field matches.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import live.vopa.base.bean.UserHomeResp;

public final class UiState12 {

    /**
     * Must be non-null for hashing, because hashCode calls conversations.hashCode() directly.
     */
    public final List<BaseUiConversation> conversations;
    public final boolean hasLoadedConversations;
    public final long conversationRevision;
    public final List<UserHomeResp> conversationProfiles;
    /**
     * The only field that hashCode null-checks; a null value contributes 0.
     */
    public final CpRelation cpRelation;
    /**
     * pendingPins and onlineStatus must be non-null, because equals and hashCode call their
     * methods directly.
     */
    public final Map<String, Boolean> pendingPins;
    public final Map<String, Boolean> onlineStatus;
    public final boolean hasLoadedActivityMessage;
    /**
     * Must be non-null for the same reason: equals and hashCode dereference it.
     */
    public final ActivityMessageUiState activityMessage;
    public final boolean isNoticeVisible;
    public final boolean isRefreshing;
    public final boolean isLoadingMore;
    public final boolean isLoading;
    public final boolean refreshSuccess;
    public final boolean loadMoreSuccess;

    public UiState12(List<BaseUiConversation> conversations, boolean hasLoadedConversations, long conversationRevision, List<UserHomeResp> conversationProfiles, CpRelation cpRelation, Map<String, Boolean> pendingPins, Map<String, Boolean> onlineStatus, boolean hasLoadedActivityMessage, ActivityMessageUiState activityMessage, boolean isNoticeVisible, boolean isRefreshing, boolean isLoadingMore, boolean isLoading, boolean refreshSuccess, boolean loadMoreSuccess) {
        this.conversations = conversations;
        this.hasLoadedConversations = hasLoadedConversations;
        this.conversationRevision = conversationRevision;
        this.conversationProfiles = conversationProfiles;
        this.cpRelation = cpRelation;
        this.pendingPins = pendingPins;
        this.onlineStatus = onlineStatus;
        this.hasLoadedActivityMessage = hasLoadedActivityMessage;
        this.activityMessage = activityMessage;
        this.isNoticeVisible = isNoticeVisible;
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.isLoading = isLoading;
        this.refreshSuccess = refreshSuccess;
        this.loadMoreSuccess = loadMoreSuccess;
    }

    // Fields whose bit is set in the mask are taken from the given state.
    public static UiState12 copy$default(UiState12 state, List conversations, long conversationRevision, List conversationProfiles, CpRelation cpRelation, Map pendingPins, Map onlineStatus, ActivityMessageUiState activityMessage, boolean isNoticeVisible, boolean isRefreshing, boolean isLoadingMore, boolean isLoading, boolean refreshSuccess, boolean loadMoreSuccess, int mask) {
        List newConversations;
        // Bit 0x1 keeps conversations. For example, mask 0x7FFE keeps every field except the list,
        // which comes from the argument.
        if ((mask & 1) != 0) {
            newConversations = state.conversations;
        } else {
            newConversations = conversations;
        }
        // No argument feeds this flag, so a clear 0x2 bit forces true; a copy can keep or set the
        // flag but never reset it to false.
        boolean newHasLoadedConversations = (mask & 2) != 0 ? state.hasLoadedConversations : true;
        // Bit 0x4 governs the revision. With mask 4 alone, conversationRevision is kept, every
        // other field takes its argument, and both hasLoaded flags become true.
        long newRevision = (mask & 4) != 0 ? state.conversationRevision : conversationRevision;
        List newProfiles;
        if ((mask & 8) != 0) {
            newProfiles = state.conversationProfiles;
        } else {
            newProfiles = conversationProfiles;
        }
        // Bits 0x10, 0x20 and 0x40 map in turn to cpRelation, pendingPins and onlineStatus.
        CpRelation newCpRelation = (mask & 0x10) != 0 ? state.cpRelation : cpRelation;
        Map newPendingPins = (mask & 0x20) != 0 ? state.pendingPins : pendingPins;
        Map newOnlineStatus;
        if ((mask & 0x40) != 0) {
            newOnlineStatus = state.onlineStatus;
        } else {
            newOnlineStatus = onlineStatus;
        }
        // Same rule as bit 0x2: a clear 0x80 bit forces hasLoadedActivityMessage to true.
        boolean newHasLoadedActivityMessage = (mask & 0x80) != 0 ? state.hasLoadedActivityMessage : true;
        // Bits 0x100 through 0x4000 cover the last seven fields in constructor order, and higher
        // bits are ignored. With mask 0, no field of state is read.
        return new UiState12(newConversations, newHasLoadedConversations, newRevision, newProfiles, newCpRelation, newPendingPins, newOnlineStatus, newHasLoadedActivityMessage, (mask & 0x100) != 0 ? state.activityMessage : activityMessage, (mask & 0x200) != 0 ? state.isNoticeVisible : isNoticeVisible, (mask & 0x400) != 0 ? state.isRefreshing : isRefreshing, (mask & 0x800) != 0 ? state.isLoadingMore : isLoadingMore, (mask & 0x1000) != 0 ? state.isLoading : isLoading, (mask & 0x2000) != 0 ? state.refreshSuccess : refreshSuccess, (mask & 0x4000) != 0 ? state.loadMoreSuccess : loadMoreSuccess);
    }

    @Override
    public final boolean equals(Object obj) {
        UiState12 other;
        // Stays false unless every field check below passes.
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj instanceof UiState12) {
            other = (UiState12)obj;
            // conversations, conversationProfiles and cpRelation go through Equality.areEqual.
            // pendingPins, onlineStatus and activityMessage instead call equals on this object's
            // value, which must then be non-null.
            if (Equality.areEqual(this.conversations, other.conversations) && this.hasLoadedConversations == other.hasLoadedConversations && this.conversationRevision == other.conversationRevision && Equality.areEqual(this.conversationProfiles, other.conversationProfiles) && Equality.areEqual(this.cpRelation, other.cpRelation)) {
                if (this.pendingPins.equals(other.pendingPins)) {
                    if (this.onlineStatus.equals(other.onlineStatus)) {
                        // The remaining checks compare primitives, and any single mismatch leaves
                        // the result false.
                        if (this.hasLoadedActivityMessage == other.hasLoadedActivityMessage && this.activityMessage.equals(other.activityMessage) && this.isNoticeVisible == other.isNoticeVisible && this.isRefreshing == other.isRefreshing && this.isLoadingMore == other.isLoadingMore && this.isLoading == other.isLoading && this.refreshSuccess == other.refreshSuccess && this.loadMoreSuccess == other.loadMoreSuccess) {
                            z = true;
                        }
                    }
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        CpRelation cpRelation = this.cpRelation;
        int cpRelation2;
        if (cpRelation == null) {
            cpRelation2 = 0;
        } else {
            cpRelation2 = cpRelation.hashCode();
        }
        // Reading from the inside out, the innermost term is conversations.hashCode()*31. Each
        // enclosing helper or *31 step folds in the next field in constructor order, and
        // Boolean.hashCode(loadMoreSuccess) is added last. A field added to equals needs a
        // matching step here so that equal states keep equal hashes.
        return Boolean.hashCode(this.loadMoreSuccess) + FragmentTransactions.hashBoolean(FragmentTransactions.hashBoolean(FragmentTransactions.hashBoolean(FragmentTransactions.hashBoolean(FragmentTransactions.hashBoolean((this.activityMessage.hashCode() + FragmentTransactions.hashBoolean((this.onlineStatus.hashCode() + ((this.pendingPins.hashCode() + ((ListHashUtils.hashList(this.conversationProfiles, StringBuilders.hashLong(FragmentTransactions.hashBoolean(this.conversations.hashCode() * 31, 31, this.hasLoadedConversations), 31, this.conversationRevision), 31) + cpRelation2) * 31)) * 31)) * 31, 31, this.hasLoadedActivityMessage)) * 31, 31, this.isNoticeVisible), 31, this.isRefreshing), 31, this.isLoadingMore), 31, this.isLoading), 31, this.refreshSuccess);
    }

    @Override
    public final String toString() {
        // The prefix is UiState rather than the class name, and fields follow constructor order.
        StringBuilder sb = new StringBuilder("UiState(conversations=");
        sb.append(this.conversations);
        sb.append(", hasLoadedConversations=");
        sb.append(this.hasLoadedConversations);
        sb.append(", conversationRevision=");
        sb.append(this.conversationRevision);
        sb.append(", conversationProfiles=");
        sb.append(this.conversationProfiles);
        sb.append(", cpRelation=");
        sb.append(this.cpRelation);
        sb.append(", pendingPins=");
        sb.append(this.pendingPins);
        sb.append(", onlineStatus=");
        sb.append(this.onlineStatus);
        sb.append(", hasLoadedActivityMessage=");
        sb.append(this.hasLoadedActivityMessage);
        sb.append(", activityMessage=");
        sb.append(this.activityMessage);
        sb.append(", isNoticeVisible=");
        sb.append(this.isNoticeVisible);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", isLoadingMore=");
        sb.append(this.isLoadingMore);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", refreshSuccess=");
        sb.append(this.refreshSuccess);
        sb.append(", loadMoreSuccess=");
        sb.append(this.loadMoreSuccess);
        sb.append(")");
        return sb.toString();
    }
}

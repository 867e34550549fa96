/*
 * Immutable value object for one activity message entry, holding an unread count, HTML content, an
 * availability flag and a time string, with equality, hashing and text output all built from those
 * four fields.
 */
package unnamed;

public final class ActivityMessageUiState {
    public final boolean isAvailable;
    public final String time;
    public final int unreadCount;
    public final String contentHtml;

    /**
     * Arguments arrive as count, content, flag, time, an order that differs from the field order,
     * so callers must follow this signature rather than the declarations.
     */
    public ActivityMessageUiState(int unreadCount, String contentHtml, boolean isAvailable, String time) {
        this.isAvailable = isAvailable;
        this.contentHtml = contentHtml;
        this.time = time;
        this.unreadCount = unreadCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActivityMessageUiState)) {
                return false;
            }
            ActivityMessageUiState activityMessageUiState = (ActivityMessageUiState) obj;
            // contentHtml and time are compared by calling equals on this object's values, so both
            // must be non-null.
            if (this.isAvailable != activityMessageUiState.isAvailable || !this.contentHtml.equals(activityMessageUiState.contentHtml) || !this.time.equals(activityMessageUiState.time) || this.unreadCount != activityMessageUiState.unreadCount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.unreadCount) + HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.isAvailable) * 31, 31, this.contentHtml), 31, this.time);
    }

    @Override
    public final String toString() {
        return "ActivityMessageUiState(isAvailable=" + this.isAvailable + ", contentHtml=" + this.contentHtml + ", time=" + this.time + ", unreadCount=" + this.unreadCount + ")";
    }
}

/*
 * Holds one status row for the intimacy list: a string resource id to show and an optional action
 * that decides whether the row is tappable. equals and hashCode cover both fields, so two rows
 * with the same message and action count as equal, and a null action adds 0 to the hash.
 */
package live.vopa.cp.dialog;

import unnamed.ListItem;

public final class StatusItem implements ListItem {
    public final int message;
    public final CpIntimacyDialogFragment.StatusAction action;

    public StatusItem(int i, CpIntimacyDialogFragment.StatusAction statusAction) {
        this.message = i;
        this.action = statusAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusItem)) {
            return false;
        }
        StatusItem statusItem = (StatusItem) obj;
        return this.message == statusItem.message && this.action == statusItem.action;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.message) * 31;
        CpIntimacyDialogFragment.StatusAction statusAction = this.action;
        return iHashCode + (statusAction == null ? 0 : statusAction.hashCode());
    }

    @Override
    public final String toString() {
        return "Status(message=" + this.message + ", action=" + this.action + ")";
    }
}

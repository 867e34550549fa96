/*
 * Carries toast text as a UI event with value semantics: equality, hash and string form all derive
 * from the message alone.
 */
package unnamed;

public final class ShowToastEvent implements UiEvent {
    public final String message;

    public ShowToastEvent(String message) {
        this.message = message;
    }

    /** A room user card's toast, as its text. */
    public ShowToastEvent(live.vopa.room.profile.vm.RoomUserContacts.ToastMessage toast) {
        // Resolves the resource id through the application object at construction, so later locale
        // changes do not alter this text.
        this(ToastUtils2.getApp().getString(toast.getResId()));
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowToastEvent) && this.message.equals(((ShowToastEvent) obj).message);
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return HashUtils.concat("ShowToast(message=", this.message, ")");
    }
}

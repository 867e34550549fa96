package unnamed;

import android.view.View;

/**
 * Click on the portrait of one's own messages in a private chat: opens the signed-in user's
 * profile. The kind number is the one the message row passes (1).
 */
public final class TimePickerClickListener implements View.OnClickListener {
    public final int kind;

    public TimePickerClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String userId = AuthSession.getUserIdString();
        // Nobody signed in: there is no profile to open.
        if (userId.length() == 0) {
            return;
        }
        RouteUtils2.openProfile(userId, false);
    }
}

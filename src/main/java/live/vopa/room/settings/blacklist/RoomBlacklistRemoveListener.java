package live.vopa.room.settings.blacklist;

import android.view.View;

import unnamed.BlacklistAdapter;
import unnamed.BlacklistItem;
import kotlin.jvm.functions.Function1;

/**
 * Row click that passes the row user's userId to the adapter's onRemoveClick callback.
 */
public final class RoomBlacklistRemoveListener implements View.OnClickListener {
    public final /* synthetic */ BlacklistAdapter rowHolder;
    public final /* synthetic */ BlacklistItem user;

    public RoomBlacklistRemoveListener(BlacklistAdapter blacklistAdapter, BlacklistItem blacklistItem) {
        this.rowHolder = blacklistAdapter;
        this.user = blacklistItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 onRemoveClick = this.rowHolder.onRemoveClick;
        // The adapter's remove callback (the fragment sets it) gets the row user's id; the
        // fragment then asks before removing.
        String userId = this.user.userId;
        onRemoveClick.invoke(userId);
    }
}

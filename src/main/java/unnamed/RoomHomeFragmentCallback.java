package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import live.vopa.room.home.RoomHomeFragment;

/**
 * The room home's content-first-frame steps (RoomHomeFactory): 0 keeps waiting while the view is
 * still usable, 1 starts the entry placeholder's wait from the entry start time, 2 logs the first
 * content frame and lifts the placeholder.
 */
public final class RoomHomeFragmentCallback implements Function0 {
    public final RoomHomeFragment fragment;
    public final int kind;

    public RoomHomeFragmentCallback(RoomHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return !fragment.isFragmentGone();
            case 1:
                Bundle args = fragment.getArguments();
                fragment.getEntryViewModel().updateRemaining(args != null ? args.getLong("roomEntryStartedAt") : 0L);
                return Unit.INSTANCE;
            default:
                fragment.logEntryTiming("room_content_ready");
                fragment.getEntryViewModel().cancelWaiting();
                return Unit.INSTANCE;
        }
    }
}

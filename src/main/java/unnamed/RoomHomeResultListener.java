/*
 * Receives fragment results for a RoomHomeFragment, using a kind code chosen at construction. Kind
 * 0 makes the lucky view model reload its info. Any other kind rebuilds a RoomSession and a quit
 * mode from the bundle. It acts only when the presentation view model is not minimized and its
 * valid room equals that session. It then either minimizes, or marks the room minimized and posts
 * a RoomOutEvent.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;

import live.vopa.base.event.RoomOutEvent;
import live.vopa.biz.room.home.RoomHomeRepository;
import live.vopa.room.home.RoomHomeFragment;
import live.vopa.room.home.presentation.RoomHomeContacts;
import live.vopa.room.home.presentation.RoomHomeViewModel;

public final class RoomHomeResultListener implements androidx.fragment.app.FragmentResultListener {
    public final int kind;
    public final RoomHomeFragment fragment;

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // getClass() throws a NullPointerException at once if the result bundle is null,
                // and the other branch does the same.
                bundle.getClass();
                this.fragment.getLuckyViewModel().loadInfo(true);
                return;
            default:
                bundle.getClass();

                // A session is built only from a non-blank roomId and a roomSessionVersion of 0 or
                // more. A missing version reads as -1 and is rejected, so the result is then
                // ignored.
                String string = bundle.getString("roomId");
                RoomSession session = null;
                if (string != null) {

                    String string2 = StringUtils.isBlank(string) ? null : string;
                    if (string2 != null) {
                        Long valueOf = Long.valueOf(bundle.getLong("roomSessionVersion", -1L));

                        Long l = valueOf.longValue() >= 0 ? valueOf : null;
                        if (l != null) {
                            long jLongValue = l.longValue();

                            session = new RoomSession(string2, jLongValue);
                        }
                    }
                }
                PendingQuit pending2 = null;
                if (session != null) {
                    // The quitMode string must equal a QuitMode constant name; an absent or
                    // unknown name leaves the mode null, and nothing happens.
                    java.util.List<RoomHomeContacts.QuitMode> entries = java.util.Arrays.asList(RoomHomeContacts.QuitMode.values());
                    RoomHomeContacts.QuitMode valueOf2 = null;
                    Iterator<RoomHomeContacts.QuitMode> it = entries.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        RoomHomeContacts.QuitMode next = it.next();

                        if (Equality.areEqual(next.name(), bundle.getString("quitMode"))) {
                            valueOf2 = next;
                            break;
                        }
                    }
                    RoomHomeContacts.QuitMode mode = valueOf2;
                    if (mode != null) {
                        pending2 = new PendingQuit(session, mode);
                    }
                }
                if (pending2 != null) {
                    RoomHomeViewModel presentationViewModel = this.fragment.getPresentationViewModel();
                    presentationViewModel.getClass();

                    if (!presentationViewModel.getMinimized()) {
                        RoomSession roomSessionValue = presentationViewModel.getValidRoom();
                        RoomSession roomSession = pending2.session;
                        // A result whose session does not equal the view model's current valid
                        // room is ignored.
                        if (Equality.areEqual(roomSessionValue, roomSession)) {
                            // Ordinal 0 only minimizes. Ordinal 1 rechecks that a valid room
                            // exists and is still not minimized, then sets minimized, requires an
                            // active session through RoomHomeRepository and posts a RoomOutEvent
                            // on the default EventHub.
                            int ordinal = pending2.mode.ordinal();

                            if (ordinal == 0) {
                                presentationViewModel.minimize();
                                return;
                            }
                            if (ordinal == 1) {
                                RoomSession roomSessionValue2 = presentationViewModel.getValidRoom();
                                if (roomSessionValue2 != null && !presentationViewModel.getMinimized()) {
                                    presentationViewModel.setMinimized(true);
                                    presentationViewModel.getRoomRules().getClass();

                                    RoomHomeRepository.requireActiveSession(roomSessionValue2);
                                    EventHub.getDefault().post(new RoomOutEvent());
                                    return;
                                }
                                return;
                            }
                            ModeDispatcher.throwNoWhenBranchMatched();
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public RoomHomeResultListener(RoomHomeFragment roomHomeFragment, int i) {
        this.kind = i;
        this.fragment = roomHomeFragment;
    }
}

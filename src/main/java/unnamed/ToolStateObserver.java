/*
 * Handles each State value sent for one of six tool actions of RoomToolDialogFragment; the mode
 * fixed at construction picks which one. Modes 0 to 3 hide the loading indicator on both Success
 * and Error, and only on Success apply the effect: toggling the charm or public-screen flag and
 * publishing it to RoomManager, closing the dialog, or posting a chat-clear event with a toast.
 * Mode 4 and every higher mode act only on Success, setting the PK status and dismissing any
 * RoomInnerPKDialog found. Every branch returns Unit, and values that are neither Success nor
 * Error are ignored.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import live.vopa.base.R$string;
import live.vopa.base.event.ClearRoomChatEvent;
import live.vopa.base.manager.RoomManager;
import live.vopa.base.net.State;
import live.vopa.room.games.pk.RoomInnerPKDialog;
import live.vopa.room.settings.tools.RoomToolDialogFragment;
import kotlin.coroutines.Continuation;
import org.greenrobot.eventbus.EventBus;

/**
 * Observes state changes in the room tool dialog and updates the UI accordingly.
 */
public final class ToolStateObserver implements ValueEmitter {
    public final int mode;

    public final RoomToolDialogFragment fragment;

    public ToolStateObserver(RoomToolDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object value, Continuation continuation) {
        int mode = this.mode;
        // Stays null unless a PK dialog is found, so the dismiss is skipped when none is attached.
        DialogFragment pkDialog = null;
        Unit unit = Unit.INSTANCE;
        RoomToolDialogFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                State state = (State) value;
                if (state instanceof State.Success) {
                    fragment.dismissLoading();
                    // The flag flips only on Success, so an Error leaves the toggle as it was.
                    fragment.cardiacChanged = !fragment.cardiacChanged;
                    RoomManager roomManager = RoomManager.INSTANCE;
                    // The new flag goes to RoomManager's shared value as well as staying on the
                    // fragment.
                    roomManager.getRoomCardiacChanged().setValue(Boolean.valueOf(fragment.cardiacChanged));
                    // After the flip, true means on. In that case the item gets the close label
                    // and a false second argument; for example, a flip from false to true gives
                    // close_charm and false.
                    boolean switchedOff = !fragment.cardiacChanged;
                    String string = fragment.getString(fragment.cardiacChanged ? R$string.close_charm : R$string.open_charm);
                    RoomToolDialogFragment.updateToolItem(fragment, 1, switchedOff, string);
                } else if (state instanceof State.Error) {
                    fragment.dismissLoading();
                }
                return unit;
            case 1:
                State state2 = (State) value;
                if (state2 instanceof State.Success) {
                    fragment.dismissLoading();
                    // Mode 1 closes the whole dialog on Success; dismissAllowingStateLoss lets
                    // this run even after the fragment's state has been saved.
                    fragment.dismissAllowingStateLoss();
                } else if (state2 instanceof State.Error) {
                    fragment.dismissLoading();
                }
                return unit;
            case 2:
                State state3 = (State) value;
                if (state3 instanceof State.Success) {
                    fragment.dismissLoading();
                    fragment.publicScreenChanged = !fragment.publicScreenChanged;
                    RoomManager roomManager2 = RoomManager.INSTANCE;
                    roomManager2.getPublicScreenChanged().setValue(Boolean.valueOf(fragment.publicScreenChanged));
                    boolean screenSwitchedOff = !fragment.publicScreenChanged;
                    // Same pattern as the charm toggle for item 2: on maps to close_common_screen
                    // and a false argument.
                    String string2 = fragment.getString(fragment.publicScreenChanged ? R$string.close_common_screen : R$string.open_common_screen);
                    RoomToolDialogFragment.updateToolItem(fragment, 2, screenSwitchedOff, string2);
                } else if (state3 instanceof State.Error) {
                    fragment.dismissLoading();
                }
                return unit;
            case 3:
                State state4 = (State) value;
                if (state4 instanceof State.Success) {
                    fragment.dismissLoading();
                    // Posted on the default EventBus to any ClearRoomChatEvent subscriber, with
                    // the room id and the current user id.
                    EventBus.getDefault().post(new ClearRoomChatEvent(fragment.roomId, AuthSession.getUserIdString()));
                    ToastHelper.showToast(fragment.getString(live.vopa.room.R$string.room_clear_screen_toast));
                } else if (state4 instanceof State.Error) {
                    fragment.dismissLoading();
                }
                return unit;
            case 4:
                if (((State) value) instanceof State.Success) {
                    // Mode 4 and the default branch run the same steps and differ only in the
                    // status string, "ready" here and "unknown" below. Errors are ignored, and the
                    // loading indicator is left untouched.
                    RoomManager.INSTANCE.setPkStatus("ready");
                    // Finds the PK dialog by its class name used as the tag; requireActivity
                    // throws if the fragment is no longer attached.
                    Fragment found = fragment.requireActivity().getSupportFragmentManager().findFragmentByTag(RoomInnerPKDialog.class.getName());
                    if (found instanceof RoomInnerPKDialog) {
                        pkDialog = (RoomInnerPKDialog) found;
                    }
                    if (pkDialog != null) {
                        pkDialog.dismiss();
                    }
                }
                return unit;
            default:
                if (((State) value) instanceof State.Success) {
                    // Any mode other than 0 to 4 lands here.
                    RoomManager.INSTANCE.setPkStatus("unknown");
                    Fragment found2 = fragment.requireActivity().getSupportFragmentManager().findFragmentByTag(RoomInnerPKDialog.class.getName());
                    if (found2 instanceof RoomInnerPKDialog) {
                        pkDialog = (RoomInnerPKDialog) found2;
                    }
                    if (pkDialog != null) {
                        pkDialog.dismiss();
                    }
                }
                return unit;
        }
    }
}

/*
 * Dispatches taps in the room tools sheet by the tapped item's tool type, and also serves as the
 * callback of the PK sheet it opens. Type 0 navigates to room management. Types 1 through 3 show
 * loading and send the current cardiac, public-screen or free-mode state to RoomToolViewModel.
 * Type 4 flips background music locally, type 5 opens the PK sheet, and type 17 opens the diamond
 * counter unless restricted. Any other type does nothing. Every branch works through the
 * RoomToolDialogFragment given to the constructor: its view model, its room id and the fields it
 * keeps for the later result.
 */
package live.vopa.room.settings.tools;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.Pair;

import live.vopa.base.bean.RoomMoreToolBean;
import live.vopa.base.manager.RoomManager;
import live.vopa.base.manager.RoomMusicManager;
import live.vopa.room.R$drawable;
import live.vopa.room.R$id;
import live.vopa.room.R$string;
import live.vopa.room.counter.DiamondCounterDialogFragment;
import live.vopa.room.games.pk.RoomInnerPKDialog;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.ToastUtil;
import unnamed.AppHelper2;
import unnamed.RoomToolViewModel;
import unnamed.Equality;
import unnamed.CoroutineLauncher;
import unnamed.BaseDialogFragment3;
import unnamed.DensityUtils2;

public final class RoomToolItemClickListener implements OnItemClickListener {
    /**
     * The tools sheet whose view model, room id, adapter and fields every branch uses.
     */
    public final RoomToolDialogFragment fragment;

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        Object item = baseQuickAdapter.getItem(pos);
        // The cast requires every adapter item to be a RoomMoreToolBean.
        RoomMoreToolBean tool = (RoomMoreToolBean) item;
        int toolType = tool.getToolType();
        RoomToolDialogFragment dialog = this.fragment;
        if (toolType != 0) {
            boolean screenChanged = false;
            if (toolType != 1) {
                if (toolType != 2) {
                    if (toolType != 3) {
                        if (toolType != 4) {
                            if (toolType != 5) {
                                // When isRestricted returns true, type 17 falls through and
                                // nothing happens.
                                if (toolType == 17 && !DensityUtils2.isRestricted()) {
                                    int grayColor = DiamondCounterDialogFragment.grayColor;
                                    FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
                                    // The counter opens only when the manager has not saved its
                                    // state and no counter is already showing. showNow adds it
                                    // synchronously, so a quick second tap finds the tag.
                                    if (!parentFragmentManager.isStateSaved()
                                            && parentFragmentManager.findFragmentByTag("DiamondCounterDialogFragment") == null) {
                                        new DiamondCounterDialogFragment()
                                                .showNow(parentFragmentManager, "DiamondCounterDialogFragment");
                                    }
                                    // The tools sheet is dismissed even when no counter was
                                    // opened.
                                    dialog.dismissAllowingStateLoss();
                                    return;
                                }
                            } else {
                                RoomManager manager = RoomManager.INSTANCE;
                                // While a PK is "started", a toast says so; the sheet then
                                // offers to stop or end it.
                                if (Equality.areEqual(manager.getPkStatus(), "started")) {
                                    ToastUtil.show(dialog.getString(R$string.room_pk_in_progress_tip));
                                }
                                String pkStatus = manager.getPkStatus();
                                // "unknown" and "ended" are both sent as "unknown". Any other
                                // status ("ready", "started", "finished") is sent as it is.
                                String status = "unknown";
                                if (!Equality.areEqual(pkStatus, "unknown") && !Equality.areEqual(manager.getPkStatus(), "ended")) {
                                    status = pkStatus;
                                }
                                FragmentManager supportFragmentManager = dialog.requireActivity().getSupportFragmentManager();
                                // A PK sheet that is already shown is not opened twice. In both
                                // cases the tools sheet stays open, unlike after types 0 and 17.
                                if (supportFragmentManager.findFragmentByTag(RoomInnerPKDialog.class.getName()) == null) {
                                    RoomInnerPKDialog roomInnerPkDialog = new RoomInnerPKDialog();
                                    roomInnerPkDialog.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("status", status)}));
                                    // A new listener over the same tools sheet receives the PK
                                    // sheet's callbacks, so they act on this sheet's view model
                                    // and room id.
                                    roomInnerPkDialog.settings = new RoomToolItemClickListener(dialog);
                                    roomInnerPkDialog.show(supportFragmentManager, RoomInnerPKDialog.class.getName());
                                    return;
                                }
                            }
                            return;
                        }
                        // Type 4 flips background music, then redraws only this row.
                        RoomMusicManager manager = RoomMusicManager.INSTANCE;
                        manager.setBgMusicOpen(!manager.getBgMusicOpen());
                        // Example: music was closed and is now open, so the row shows the close
                        // icon and the close_music title, and its status becomes off.
                        tool.setToolIcon(manager.getBgMusicOpen() ? R$drawable.ic_tool_room_close_music
                                : R$drawable.ic_tool_room_open_music);
                        tool.setToolTitle(dialog.getString(manager.getBgMusicOpen() ? live.vopa.base.R$string.close_music
                                : live.vopa.base.R$string.open_music));
                        tool.setToolStatusOn(!manager.getBgMusicOpen());
                        // setData replaces the item at pos, so only that row refreshes.
                        dialog.getSetAdapter().setData(pos, tool);
                        return;
                    }
                    // Type 3 stores the current free-mode state on the sheet and sends that same
                    // value, not its inverse.
                    dialog.freedomMode = RoomManager.INSTANCE.isFreedomMode();
                    dialog.showLoading();
                    RoomToolViewModel viewModel = dialog.getViewModel();
                    String roomId = dialog.roomId;
                    boolean freedomMode = dialog.freedomMode;
                    viewModel.setRoomQueueWheat(roomId, freedomMode);
                    return;
                }
                // Type 2 treats a null LiveData value as false.
                Boolean value = (Boolean) RoomManager.INSTANCE.getPublicScreenChanged().getValue();
                if (value != null) {
                    screenChanged = value;
                }
                dialog.publicScreenChanged = screenChanged;
                // Example: a changed public screen sends "0", and an unchanged or unknown one
                // sends "1". This branch uses the global RoomManager.roomId, while the others use
                // the sheet's roomId.
                String screenId = screenChanged ? "0" : "1";
                dialog.showLoading();
                RoomToolViewModel viewModel = dialog.getViewModel();
                String roomId = RoomManager.roomId;
                viewModel.switchPublicScreen(roomId, screenId);
                return;
            }
            // Type 1 saves the cardiac state on the sheet, then sends 0 when it is on and 1 when
            // it is off or unknown.
            Boolean value = (Boolean) RoomManager.INSTANCE.getRoomCardiacChanged().getValue();
            dialog.cardiacChanged = value != null ? value.booleanValue() : false;
            dialog.showLoading();
            if (dialog.cardiacChanged) {
                RoomToolViewModel viewModel = dialog.getViewModel();
                String roomId = dialog.roomId;
                viewModel.setRoomCardiac(roomId, 0);
                return;
            }
            RoomToolViewModel viewModel = dialog.getViewModel();
            String roomId = dialog.roomId;
            viewModel.setRoomCardiac(roomId, 1);
            return;
        }
        // open room management unless it is already the current destination
        NavController navController = NavHostFragment.findNavController(dialog);
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        if (entry == null || entry.getDestination().getId() != R$id.roomManagementFragment) {
            navController.navigate(R$id.roomManagementFragment, null, null);
        }
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Maps a PK status to a request: "ready" calls pkReady, "ended" calls pkEnd, and any other
     * string sends nothing. str1 must not be null, because equals is called on it.
     */
    public void onPkStatus(String str1, Object[] arr2) {
        boolean isReady = str1.equals("ready");
        RoomToolDialogFragment dialog = this.fragment;
        if (isReady) {
            RoomToolViewModel viewModel = dialog.getViewModel();
            String roomId = dialog.roomId;
            viewModel.pkReady(roomId);
            return;
        }
        if (str1.equals("ended")) {
            RoomToolViewModel viewModel2 = dialog.getViewModel();
            String roomId2 = dialog.roomId;
            viewModel2.pkEnd(roomId2);
        }
    }

    /** The PK sheet's switch: "started" opens PK mode (ready), anything else closes it (ended). */
    public void onPkDialogChange(String status) {
        onPkStatus("started".equals(status) ? "ready" : "ended", null);
    }

    /**
     * The PK sheet's action button: stops the running PK, or starts one with the offered duration
     * at [index].
     */
    public void onPkAction(int index) {
        RoomToolDialogFragment dialog = this.fragment;
        // index matters only when no PK is running. A running PK is stopped regardless of index.
        if (Equality.areEqual(RoomManager.INSTANCE.getPkStatus(), "started")) {
            dialog.getViewModel().pkStop(dialog.roomId);
        } else {
            dialog.getViewModel().pkStart(dialog.roomId, index);
        }
    }

    public RoomToolItemClickListener(RoomToolDialogFragment roomToolDialogFragment) {
        super();
        this.fragment = roomToolDialogFragment;
    }
}

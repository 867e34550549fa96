/*
 * Click and lookup actions for RoomToolbarFragment, picked by the type tag given at construction;
 * every branch except type 0 returns Unit. Type 0 returns the parent fragment, 1 opens the game
 * dialog, 2 resets the gift combo and navigates to the gift dialog, 3 shows the room tools dialog,
 * and 4 toggles the microphone. Type 5 opens the emoji dialog, 6 applies the speaker state, and
 * any other value opens the text input dialog. Types 1, 2, 3 and 5 ignore taps that
 * isFastDoubleClick flags as repeats.
 */
package unnamed;

import android.content.Context;

import com.hjq.permissions.XXPermissions;

import live.vopa.base.manager.RoomManager;
import live.vopa.base.manager.RtcManager;
import live.vopa.room.R;
import live.vopa.room.chat.emoji.EmojFragment;
import live.vopa.room.gift.combo.RoomGiftComboViewModel;
import live.vopa.room.home.toolbar.RoomToolbarFragment;
import live.vopa.room.settings.tools.RoomToolDialogFragment;

public final class ToolbarActionProvider
  implements Action2
{
  public final int type;
  public final RoomToolbarFragment fragment;

  public ToolbarActionProvider(RoomToolbarFragment fragment, int type)
  {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (this.type) {
    case 0:
      // Throws if the fragment has no parent fragment.
      return this.fragment.requireParentFragment();
    case 1:
      Unit unit = Unit.INSTANCE;
      RoomToolbarFragment roomtoolbarfragment = this.fragment;
      
      if (!AppUtils2.isFastDoubleClick(-1)) {
        // Opens the game dialog through its route path, passing the fragment's roomId as the
        // roomId extra.
        CommonUtils2.showDialogFragmentOnce(HashUtils.build("/moduleGame/PlayGameDialogFragment").withString("roomId", roomtoolbarfragment.roomId).navigation(), null);
      }
      
      return unit;
    case 2:
      Unit unit3 = Unit.INSTANCE;
      RoomToolbarFragment roomtoolbarfragment3 = this.fragment;
      
      if (!AppUtils2.isFastDoubleClick(-1)) {
        ((RoomGiftComboViewModel)roomtoolbarfragment3.giftComboViewModel.getValue()).reset();
        // Navigation happens only after the combo view model has been reset.
        androidx.navigation.fragment.NavHostFragment.findNavController(roomtoolbarfragment3).navigate(R.id.roomGiveGiftDialogFragment, null, null);
      }
      
      return unit3;
    case 3:
      Unit unit4 = Unit.INSTANCE;
      RoomToolbarFragment roomtoolbarfragment4 = this.fragment;
      if (!AppUtils2.isFastDoubleClick(-1))
        CommonUtils2.showDialogFragmentOnce(new RoomToolDialogFragment(), roomtoolbarfragment4.getChildFragmentManager());
      return unit4;
    case 4:
      Unit unit6 = Unit.INSTANCE;
      RoomToolbarFragment roomtoolbarfragment6 = this.fragment;
      
      // Both states are read once up front. A host or admin mute wins: the user gets a toast and
      // the icon is resynced. A muted mic is unmuted if RECORD_AUDIO is granted; without the
      // permission it stays muted while permission is requested. A live mic is muted.
      boolean flag = RtcManager.isMuteMic();
      boolean flag3 = RoomManager.INSTANCE.isShutUp();
      RoomToolbarFragment roomtoolbarfragment8 = roomtoolbarfragment6;
      if (flag3) {
        ToastUtils2.show(roomtoolbarfragment6.getString(R.string.room_seat_muted_by_host_or_admin));
        // Every branch refreshes the icon from RtcManager's actual muted state, not from the value
        // just requested.
        roomtoolbarfragment8.updateMicIcon(RtcManager.isLocalAudioStreamMuted());
      } else if (flag) {
        Context context3 = roomtoolbarfragment8.requireContext();
        if (XXPermissions.isGranted(context3, "android.permission.RECORD_AUDIO")) {
          RtcManager.INSTANCE.muteLocalAudioStream(false);
          roomtoolbarfragment8.updateMicIcon(RtcManager.isLocalAudioStreamMuted());
        } else {
          // Mutes explicitly so the stream stays silent while the permission request is pending.
          RtcManager.INSTANCE.muteLocalAudioStream(true);
          roomtoolbarfragment8.updateMicIcon(RtcManager.isLocalAudioStreamMuted());
          // Room ID and session version are captured at request time and handed to the result
          // handler along with the fragment.
          String roomId8 = RoomManager.roomId;
          long roomSessionVersion2 = RoomManager.INSTANCE.getRoomSessionVersion();
          AppUtils4.getRecordAudioPermission(roomtoolbarfragment8.requireContext())
            .request(new PermissionResultHandler137(roomtoolbarfragment8, roomId8, roomSessionVersion2, 0));
        } 
      } else {
        RtcManager.INSTANCE.muteLocalAudioStream(true);
        roomtoolbarfragment8.updateMicIcon(RtcManager.isLocalAudioStreamMuted());
      }
      
      return unit6;
    case 5:
      Unit unit2 = Unit.INSTANCE;
      RoomToolbarFragment roomtoolbarfragment2 = this.fragment;
      if (!AppUtils2.isFastDoubleClick(-1)) {
        // Blocked only when getBannedChanged holds TRUE; null or FALSE lets the dialog open.
        if (Intrinsics.areEqual(RoomManager.INSTANCE.getBannedChanged().getValue(), Boolean.TRUE)) {
          ToastUtils2.show(roomtoolbarfragment2.getString(live.vopa.base.R.string.you_can_not_speak));
        } else {
          // Sets the static defaultKeyword on EmojFragment before the dialog is shown.
          EmojFragment.defaultKeyword = "1";
          CommonUtils2.showDialogFragmentOnce(new EmojiDialogFragment(), roomtoolbarfragment2.getChildFragmentManager());
        } 
      }
      
      return unit2;
    case 6:
      Unit unit5 = Unit.INSTANCE;
      RoomToolbarFragment roomtoolbarfragment5 = this.fragment;
      // The same flag drives both steps: it is passed straight to muteSpeaker, and the icon shows
      // voice off when it is true and voice on when it is false.
      boolean flag1 = RoomManager.INSTANCE.getVoiceState();
      RtcManager.INSTANCE.muteSpeaker(flag1);
      roomtoolbarfragment5.getBinding().bottomBar.ivVoice.setImageResource(!flag1 ? R.drawable.room_ic_bottom_voice_on : R.drawable.room_ic_bottom_voice_off);
      
      return unit5;
    }
    
    // Reached for any type outside 0 to 6.
    Unit unit7 = Unit.INSTANCE;
    RoomToolbarFragment roomtoolbarfragment7 = this.fragment;
    // Skipped once the child fragment manager has saved its state, because showing a dialog then
    // would throw. Also skipped while a fragment tagged RoomInputDialog is already added, which
    // prevents duplicates.
    if (!roomtoolbarfragment7.getChildFragmentManager().isStateSaved()) {
      if (roomtoolbarfragment7.getChildFragmentManager().findFragmentByTag("RoomInputDialog") == null) {
        RoomManager roommanager6 = RoomManager.INSTANCE;
        if (Intrinsics.areEqual(roommanager6.getBannedChanged().getValue(), Boolean.TRUE)) {
          ToastUtils2.show(roomtoolbarfragment7.getString(live.vopa.base.R.string.you_can_not_speak));
        } else if (Intrinsics.areEqual(roommanager6.getPublicScreenChanged().getValue(), Boolean.FALSE)) {
          ToastUtils2.show(roomtoolbarfragment7.getString(live.vopa.base.R.string.common_screen_is_close));
        } else {
          new RoomInputDialogFragment().show(roomtoolbarfragment7.getChildFragmentManager(), "RoomInputDialog");
        } 
      } 
    } 
    return unit7;
  }
}

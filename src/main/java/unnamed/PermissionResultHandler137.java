package unnamed;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import live.vopa.base.manager.RoomManager;
import live.vopa.base.manager.RtcManager;
import live.vopa.room.home.toolbar.RoomToolbarFragment;

/**
 * The room toolbar's microphone permission request (kind 0): once RECORD_AUDIO is granted the mic
 * is unmuted, but only while the same room session that asked is still current and the toolbar is
 * still attached; otherwise, or when denied, the stream stays muted.
 */
public final class PermissionResultHandler137 implements OnPermissionCallback {
    public final RoomToolbarFragment fragment;
    public final String roomId;
    public final long roomSessionVersion;
    public final int kind;

    public PermissionResultHandler137(RoomToolbarFragment fragment, String roomId, long roomSessionVersion, int kind) {
        this.fragment = fragment;
        this.roomId = roomId;
        this.roomSessionVersion = roomSessionVersion;
        this.kind = kind;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (!allGranted || !fragment.isAdded()) {
            return;
        }
        if (roomId == null || !roomId.equals(RoomManager.roomId)
                || RoomManager.INSTANCE.getRoomSessionVersion() != roomSessionVersion) {
            return;
        }
        RtcManager.INSTANCE.muteLocalAudioStream(false);
        fragment.updateMicIcon(RtcManager.isLocalAudioStreamMuted());
    }
}

/*
 * Callback for a music list dialog whose behaviour is chosen by mode. Mode 0 receives the song
 * list: it installs the list in the adapter, scrolls to the current song and refreshes the
 * loop-mode view. Mode 1 only refreshes that view. Any other mode receives the playing entry and
 * stores its song id in the adapter.
 */
package unnamed;

import java.util.List;

import live.vopa.base.manager.RoomMusicManager;
import live.vopa.room.music.MusicWindowsListAdapter;
import kotlin.jvm.functions.Function1;

public final class MusicListCallback implements Function1<Object, kotlin.Unit> {
    public final int mode;
    public final MusicWindowListDialog fragment;

    @Override
    public final kotlin.Unit invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MusicWindowListDialog musicWindowListDialog = this.fragment;
        switch (this.mode) {
            case 0:
                // In mode 0 the argument must be a List; in the default mode it must be a
                // MusicEntry or null.
                List list = (List) obj;
                musicWindowListDialog.getAdapter().setNewInstance(list);
                ((RoomDialogMusicWinListBinding) (Object) musicWindowListDialog.getBinding()).rvMusicList.scrollToPosition(list.indexOf(RoomMusicManager.INSTANCE.getCurrentMusicTable()));
                musicWindowListDialog.updateLoopModeView();
                return unit;
            case 1:
                musicWindowListDialog.updateLoopModeView();
                return unit;
            default:
                MusicEntry musicEntry = (MusicEntry) obj;
                MusicWindowsListAdapter adapter = musicWindowListDialog.getAdapter();
                // A null entry resets playingId to 0.
                adapter.playingId = musicEntry != null ? musicEntry.songId : 0;
                // The whole list is refreshed because both the previously playing row and the new
                // one may change.
                adapter.notifyDataSetChanged();
                return unit;
        }
    }

    public MusicListCallback(MusicWindowListDialog fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}

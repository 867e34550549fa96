/*
 * Reacts to taps in the music list of a MusicWindowListDialog, looking each entry up by position
 * in the dialog's adapter. Tapping a child view deletes that entry through RoomMusicManager, and
 * tapping the row plays it. Before playing, entries with no url are skipped. For a url naming no
 * existing file, the row's delete view is clicked and a not-found toast is shown.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.File;

import live.vopa.base.R$string;
import live.vopa.base.manager.RoomMusicManager;
import live.vopa.room.R$id;

public final class MusicListClickListener implements OnItemChildClickListener, OnItemClickListener {
    public final MusicWindowListDialog fragment;

    public MusicListClickListener(MusicWindowListDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RoomMusicManager.INSTANCE.deleteMusic((MusicEntry) fragment.getAdapter().getItem(i));
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MusicEntry music = (MusicEntry) this.fragment.getAdapter().getItem(i);
        String url = music.url;
        // Null and empty urls both stop here, before any File is built.
        if (url == null || url.length() == 0) {
            return;
        }
        // A missing file is removed from the list instead of being played
        if (!new File(music.url).exists()) {
            view.findViewById(R$id.iv_music_list_delete).performClick();
            ToastUtils2.show(this.fragment.getString(R$string.file_not_exist));
            return;
        }
        RoomMusicManager.INSTANCE.playMusic(music);
    }


}

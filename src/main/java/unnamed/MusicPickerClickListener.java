/*
 * Click handler for the local music picker dialog; the mode set at construction chooses the
 * button. Mode 0 closes the dialog. Mode 1 mirrors the select-all checkbox into the adapter's
 * selected ids, skipping songs already added. It then redraws the list and reports the count.
 * Other modes turn the selected songs into MusicEntry records and close the dialog. They then hand
 * the records to RoomMusicManager.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import live.vopa.base.R$string;
import live.vopa.base.manager.RoomMusicManager;
import live.vopa.room.music.local.LocalMusicPickerAdapter;

public final class MusicPickerClickListener implements View.OnClickListener {

    public final int mode;
    public final LocalMusicPickerDialogFragment dialog;

    public MusicPickerClickListener(LocalMusicPickerDialogFragment localMusicPickerDialogFragment, int i) {
        this.mode = i;
        this.dialog = localMusicPickerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                LocalMusicPickerDialogFragment closingDialog = dialog;
                closingDialog.dismissAllowingStateLoss();
                break;
            case 1:
                LocalMusicPickerDialogFragment selectingDialog = dialog;
                LocalMusicPickerAdapter adapter = selectingDialog.getAdapter();
                boolean isChecked = ((RoomDialogLocalMusicPickerBinding) (Object) selectingDialog.getBinding()).all.isChecked();
                Set<Long> selectedIds = adapter.selectedIds;
                // The selection is rebuilt from nothing, so unchecking leaves it empty and
                // checking keeps no stale ids.
                selectedIds.clear();
                if (isChecked) {
                    Iterable data = adapter.getData();
                    Collection destination = new ArrayList();
                    for (Object element : data) {
                        LocalMusic item = (LocalMusic) element;
                        // Songs already in addedIds are never selected; e.g. 10 rows with 3
                        // already added gives a count of 7.
                        if (!adapter.addedIds.contains(item.id)) {
                            destination.add(element);
                        }
                    }
                    for (Object element : (ArrayList) destination) {
                        selectedIds.add(((LocalMusic) element).id);
                    }
                }
                // Every row is redrawn because any checkbox may have changed.
                adapter.notifyDataSetChanged();
                ActionDispatcher3 actionDispatcher3 = adapter.callback;
                if (actionDispatcher3 != null) {
                    // The callback gets the new selection size, 0 when the box was unchecked.
                    actionDispatcher3.invoke(selectedIds.size());
                }
                break;
            default:
                int songId;
                LocalMusicPickerDialogFragment confirmingDialog = dialog;
                LocalMusicPickerAdapter adapter2 = confirmingDialog.getAdapter();
                Iterable data2 = adapter2.getData();
                Collection destination2 = new ArrayList();
                // Selected songs are kept in the adapter's display order.
                for (Object element2 : data2) {
                    LocalMusic item = (LocalMusic) element2;
                    if (adapter2.selectedIds.contains(item.id)) {
                        destination2.add(element2);
                    }
                }
                ArrayList arrayList = (ArrayList) destination2;
                // With nothing selected the button does nothing: the dialog stays open and no
                // toast shows.
                if (!arrayList.isEmpty()) {
                    Collection destination3 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
                    for (Object element3 : arrayList) {
                        LocalMusic musicItem = (LocalMusic) element3;
                        Long musicId = musicItem.id;
                        String title = musicItem.getTitle();
                        // Blank artist names are stored as null
                        String artist = StringUtils.trim(musicItem.getAuthor()).toString();
                        if (artist.length() == 0) {
                            artist = null;
                        }
                        String path = musicItem.getPath();
                        // Masking keeps the low 31 bits so the int id is never negative; e.g.
                        // 0x100000005 becomes 5.
                        songId = (int) (musicId & 0x7FFFFFFF);
                        destination3.add(new MusicEntry(songId, title, artist, path, "", 0, System.currentTimeMillis()));
                    }
                    List entries = (List) destination3;
                    // The message is read before dismissing, since Fragment.getString needs the
                    // fragment attached to a context.
                    String string = confirmingDialog.getString(R$string.music_add_success);
                    confirmingDialog.dismissAllowingStateLoss();
                    RoomMusicManager roomMusicManager = RoomMusicManager.INSTANCE;
                    // The success toast shows once the songs are stored.
                    roomMusicManager.addMusicList(entries, () -> {
                        ToastUtils2.show(string);
                        return kotlin.Unit.INSTANCE;
                    });
                }
                break;
        }
    }
}

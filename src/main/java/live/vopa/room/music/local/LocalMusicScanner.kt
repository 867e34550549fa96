/*
 * Loads device audio from MediaStore off the main thread and hands it to the picker dialog's
 * adapter. queryLocalMusic runs on Dispatchers.IO. scanLocalMusic then resumes on the caller's
 * context and compares each file path with the URLs in RoomMusicManager.musicList to fill the
 * adapter's addedIds. After that it installs the new list and shows a toast when the list is
 * empty.
 */
package live.vopa.room.music.local

import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import live.vopa.base.R
import live.vopa.base.manager.RoomMusicManager
import unnamed.LocalMusic
import unnamed.LocalMusicPickerDialogFragment
import unnamed.ToastUtils2

/**
 * 使用 [MediaStore] 查询设备上所有时长 ≥ 30 秒且有文件路径的音频。
 */
private suspend fun queryLocalMusic(fragment: LocalMusicPickerDialogFragment): MutableList<LocalMusic> {
    val projection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DURATION
    )
    val selection = "${MediaStore.Audio.Media.DURATION} >= ?"
    // The threshold is in milliseconds, so 30000 keeps tracks of 30 seconds or longer.
    val selectionArgs = arrayOf("30000")
    val sortOrder = "${MediaStore.Audio.Media.TITLE} ASC"

    val list = mutableListOf<LocalMusic>()
    fragment.requireContext().contentResolver.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        projection, selection, selectionArgs, sortOrder
    )?.use { cursor ->
        val idCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
        val titleCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
        val artistCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
        val dataCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
        val durationCol = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)

        while (cursor.moveToNext()) {
            // Rows without a file path are skipped, because the path is what links a track to the
            // room playlist.
            val path = cursor.getString(dataCol) ?: continue
            list.add(
                LocalMusic(
                    id = cursor.getLong(idCol),
                    title = cursor.getString(titleCol) ?: "",
                    author = cursor.getString(artistCol) ?: "",
                    duration = cursor.getLong(durationCol),
                    path = path
                )
            )
        }
    }
    return list
}

/**
 * 扫描本地音乐并更新适配器。
 *
 * 查询 MediaStore 获取设备上所有时长 ≥ 30 秒的本地音乐，
 * 与房间播放列表中已有的路径比对，标记已添加项后渲染列表。
 */
internal suspend fun scanLocalMusic(fragment: LocalMusicPickerDialogFragment) {
    val musicList = withContext(Dispatchers.IO) {
        queryLocalMusic(fragment)
    }
    val existingPaths = RoomMusicManager.musicList
        .mapNotNull { it.url }
        .toSet()
    // A track counts as added only when its path equals a playlist URL exactly, as a plain string.
    val addedIds = musicList
        .filter { it.path in existingPaths }
        .map { it.id }
        .toSet()
    // addedIds is replaced before setNewInstance so that the first bind of the new rows already
    // sees the added flags.
    fragment.adapter.apply {
        this.addedIds.clear()
        this.addedIds.addAll(addedIds)
        notifyDataSetChanged()
    }
    fragment.adapter.setNewInstance(musicList)
    if (musicList.isEmpty()) {
        ToastUtils2.show(fragment.getString(R.string.no_local_music))
    }
}

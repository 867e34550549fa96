/*
 * Keeps the room's background-music state in one singleton: the current track, play flag, loop
 * mode, bgm switch and the list of downloaded songs, each pushed to LiveData (or a StateFlow for
 * downloads) for observers. next, nextMusic and last pick a track from musicList by loop mode and
 * pass its URL to RtcManager. Player callbacks return through onMusicPlayerStateChanged, where
 * completion advances with next(). The list is read from the database on IO, dropping records
 * whose file is gone, then assigned on Main. Setters call LiveData setValue, so they must run on
 * the main thread.
 */
package live.vopa.base.manager

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.io.File
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.vopa.base.R
import live.vopa.base.db.AppDatabase
import live.vopa.base.download.FileDownloadManager
import live.vopa.base.net.State
import unnamed.AppPaths
import unnamed.FileDownloadCallback
import unnamed.FileNameHasher
import unnamed.KeyValueStore
import unnamed.MusicEntry
import unnamed.ToastUtils2
import unnamed.ss

/**
 * @description Room音乐管理类
 */
object RoomMusicManager {

    // 当前音乐
    var currentMusicTable: MusicEntry? = null
        set(value) {
            field = value
            musicTableChanged.value = value
            // Persists the song id, or 0 when cleared; init reads this key back through getById.
            KeyValueStore.getInstance("VoPa").putInt(value?.songId ?: 0, "CURRENT_MUSIC", false)
        }

    // 是否在播音乐
    @JvmStatic
    var isPlay = false
        set(value) {
            field = value
            // Observers get every assignment, including repeats of the same value.
            isPlayChanged.value = value
        }

    // 下载状态
    val downLoadState = MutableStateFlow<Any>(false)

    // 是否在播音乐
    val isPlayChanged = MutableLiveData<Boolean>()

    // bgm开关
    val bgMusicChanged = MutableLiveData<Boolean>()

    // 播放模式
    val musicModeChanged = MutableLiveData<Int>()

    // 当前音乐
    val musicTableChanged = MutableLiveData<MusicEntry?>(null)

    // 音乐列表
    val musicListChanged = MutableLiveData<List<MusicEntry>>()

    /**
     * In this class only leaveRoom sets it to false.
     */
    var bgMusicOpen = false
        set(value) {
            field = value
            bgMusicChanged.value = value
        }

    // 音乐模式 1:列表 2.单曲 3.随机
    var loopMode = 1
        set(value) {
            field = value
            // Persisted so that init can restore the mode at the next start.
            KeyValueStore.getInstance("VoPa").putInt(value, "PLAY_MODE", false)
            musicModeChanged.value = value
        }

    // 音乐列表
    var musicList: List<MusicEntry> = mutableListOf()
        set(value) {
            field = value
            musicListChanged.value = value
        }

    init {
        // The mode is restored synchronously, but updateMusicList and getById only launch
        // coroutines, so musicList and currentMusicTable are filled after init returns.
        loopMode = KeyValueStore.getInstance("VoPa").prefs.getInt("PLAY_MODE", 1)
        updateMusicList()
        // With no stored value, id 0 is looked up.
        getById(KeyValueStore.getInstance("VoPa").prefs.getInt("CURRENT_MUSIC", 0))
    }

    /**
     * 修改播放模式
     */
    fun changeLoopMode() {
        // Cycles 1 → 2 → 3 → 1; any other value also moves to 1.
        if (loopMode == 1) {
            loopMode = 2
        } else if (loopMode == 2) {
            loopMode = 3
        } else {
            loopMode = 1
        }
    }

    /**
     * 播放上一首
     */
    fun last() {
        // Any mode other than 1 or 2 picks at random, and the pick may be the song already
        // playing.
        if (loopMode != 1 && loopMode != 2) {
            if (musicList.isEmpty()) {
                currentMusicTable = null
                stopPlayer()
            } else {
                if (musicList.lastIndex == 0) {
                    playMusic(musicList[0])
                    return
                }
                // nextInt(lastIndex + 1) yields 0..lastIndex, e.g. 4 songs give 0..3, so the check
                // below always passes.
                val index = Random().nextInt(musicList.lastIndex + 1)
                // 一个二次判断
                if (index <= musicList.lastIndex) {
                    playMusic(musicList[index])
                }
            }
        } else {
            // In mode 2 this still steps back instead of repeating. indexOf gives -1 when the
            // current track is null or absent, so index becomes -2 and wraps to the last song;
            // current at 0 also wraps to the last song.
            val index = musicList.indexOf(currentMusicTable) - 1
            //判断索引是否存在
            if (index < 0 || index > musicList.lastIndex) {
                if (musicList.isNotEmpty()) {
                    playMusic(musicList[musicList.lastIndex])
                } else {
                    stopPlayer()
                }
            } else {
                playMusic(musicList[index])
            }
        }
    }

    /**
     * 播放下一首
     */
    fun next() {
        // Called on playback completion, so this decides auto-advance.
        if (loopMode == 1) {
            // 顺序
            val index = musicList.indexOf(currentMusicTable) + 1
            // If the current track is absent, indexOf is -1, index is 0 and the first song plays.
            if (index <= musicList.lastIndex) {
                playMusic(musicList[index])
            } else {
                if (musicList.isNotEmpty()) {
                    playMusic(musicList[0])
                } else {
                    currentMusicTable = null
                    stopPlayer()
                }
            }
        } else if (loopMode == 2) {
            //单曲循环
            playMusic(currentMusicTable)
        } else {
            // 随机播放
            if (musicList.isNotEmpty()) {
                // 长度为1
                if (musicList.lastIndex == 0) {
                    playMusic(musicList[0])
                    return
                }
                val random = Random()
                val index = random.nextInt(musicList.lastIndex + 1)
                // 一个二次判断
                if (index in 0..musicList.lastIndex) {
                    playMusic(musicList[index])
                }
            } else {
                currentMusicTable = null
                stopPlayer()
            }
        }
    }

    /**
     * 播放下一首
     */
    fun nextMusic() {
        // Unlike next(), mode 2 here advances through the list like mode 1 instead of replaying
        // the current song.
        if (loopMode != 1 && loopMode != 2) {
            if (musicList.isEmpty()) {
                currentMusicTable = null
                stopPlayer()
            } else {
                if (musicList.lastIndex == 0) {
                    playMusic(musicList[0])
                    return
                }
                val index = Random().nextInt(musicList.lastIndex + 1)
                // 一个二次判断
                if (index in 0..musicList.lastIndex) {
                    playMusic(musicList[index])
                }
            }
        } else {
            // After the current song has been deleted from the list, indexOf is -1, so playback
            // restarts at the first song.
            val index = musicList.indexOf(currentMusicTable) + 1
            //判断索引是否存在
            if (index > musicList.lastIndex) {
                if (musicList.isNotEmpty()) {
                    playMusic(musicList[0])
                } else {
                    currentMusicTable = null
                    stopPlayer()
                }
            } else {
                playMusic(musicList[index])
            }
        }
    }

    /**
     * 停止播音乐
     */
    fun stopPlayer() {
        // currentMusicTable is left set, so resumePlayer can start it again.
        isPlay = false
        RtcManager.stopMusic()
    }

    /**
     * 暂停播音乐
     */
    fun pausePlayer() {
        isPlay = false
        RtcManager.pauseMusic()
    }

    /**
     * 恢复播音乐
     */
    fun resumePlayer() {
        // When a track is set but not playing it is restarted from the start through playMusic;
        // otherwise the engine resumes, and isPlay becomes true in both cases, even with no track.
        if (currentMusicTable != null && !isPlay) {
            playMusic(currentMusicTable)
        } else
            RtcManager.resumeMusic()
        isPlay = true
    }

    /**
     * bgm音乐状态改变
     */
    fun onMusicPlayerStateChanged(state: MusicPlayerState) {
        //更新播放状态
        when (state) {
            MusicPlayerState.PLAYING -> {
                isPlay = true
            }

            MusicPlayerState.PAUSED -> {
                isPlay = false
            }

            // Completion advances according to loopMode; in mode 2 that replays the same song.
            MusicPlayerState.COMPLETED -> {
                isPlay = false
                next()
            }

            // A failure stops without moving to another song.
            MusicPlayerState.FAILED -> {
                isPlay = false
            }
        }
    }

    /**
     * 退出房间，关闭bgm播放器
     */
    fun leaveRoom() {
        bgMusicOpen = false
        stopPlayer()
    }

    /**
     * 播放音乐
     */
    fun playMusic(music: MusicEntry?) {
        currentMusicTable = music
        // The current track, and its persisted id, change before playback starts, even if starting
        // fails; a null entry passes a null URL.
        RtcManager.startMusic(music?.url)
    }

    /**
     * 删除后刷新音乐列表，列表为空时清除保存的当前音乐
     */
    @Synchronized
    fun updateDeleteMusicList(next: Boolean = false) {
        // @Synchronized only covers launching; the read and assignment run later in the coroutine,
        // so overlapping calls may finish in any order.
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                getAll()
            }
            withContext(Dispatchers.Main) {
                musicList = list
                if (musicList.isEmpty()) {
                    // Only the stored id is reset; currentMusicTable itself keeps its value.
                    KeyValueStore.getInstance("VoPa").putInt(0, "CURRENT_MUSIC", false)
                }
                // deleteMusic passes true when the deleted song was the current one, so playback
                // moves on.
                if (next) nextMusic()
            }
        }
    }

    @Synchronized
    fun updateMusicList(next: Boolean = false) {
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                getAll()
            }
            withContext(Dispatchers.Main) {
                musicList = list
                if (next)
                    // Uses next(), so in mode 2 the current song replays.
                    RoomMusicManager.next()
            }
        }
    }

    @Synchronized
    @WorkerThread
    fun getSongById(songId: Int): MusicEntry? {
        // Blocking database read; callers run it on Dispatchers.IO.
        return AppDatabase.getInstance().downloadDao().getByMusicId(songId)
    }

    @Synchronized
    fun getById(songId: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            currentMusicTable = withContext(Dispatchers.IO) {
                getSongById(songId)
            }
        }
    }

    /**
     * 查询全部音乐，并删除文件已缺失的记录
     */
    @Synchronized
    fun getAll(): List<MusicEntry> {
        val downloadDao = AppDatabase.getInstance().downloadDao()
        val all = downloadDao.getAll()
        // The filter deletes missing records as a side effect; a failed delete is ignored and the
        // record is still left out.
        val filtered = all.filter { item ->
            val isMissing = isMusicFileMissing(item.url)
            if (isMissing) {
                runCatching { downloadDao.delete(item) }
            }
            !isMissing
        }
        return filtered
    }

    /**
     * 添加音乐列表
     */
    @Synchronized
    fun addMusicList(list: List<MusicEntry>, onDone: (() -> Unit)? = null) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                list.forEach {
                    insertAll(it)
                }
            }
            updateMusicList()
            onDone?.invoke()
        }
    }

    /**
     * 检查文件是否缺失（路径为空或文件无法读取）
     */
    private fun isMusicFileMissing(url: String?): Boolean {
        // A null or blank URL counts as missing, so its record is removed.
        val path = url?.trim().orEmpty()
        if (path.isEmpty()) return true
        val exists = runCatching { File(path).isFile }.getOrDefault(false)
        // Example: a file outside the app directory is kept while READ_MEDIA_AUDIO is not granted.
        if (exists) return false
        // 仅当路径位于应用私有目录或已获取音频读取权限时，才判定为缺失
        // 避免因权限未授予而误删音乐
        return if (isAppOwnedPath(path) || hasAudioReadPermission()) true else false
    }

    private fun hasAudioReadPermission(): Boolean {
        return runCatching {
            // Any exception during the check counts as not granted.
            XXPermissions.isGranted(ToastUtils2.appContext(), Permission.READ_MEDIA_AUDIO)
        }.getOrDefault(false)
    }

    private fun isAppOwnedPath(path: String): Boolean {
        // An empty or failing app directory means no path is treated as app-owned; the match is a
        // plain prefix test.
        val appDir = runCatching { AppPaths.appDir() }.getOrNull().orEmpty()
        return appDir.isNotEmpty() && path.startsWith(appDir)
    }

    @Synchronized
    fun insertMusic(musicTable: MusicEntry) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Blocking insert on IO before the list refresh.
                insertAll(musicTable)
            }
            // updateMusicList only launches the reload, so playMusic below runs before musicList
            // may contain the new song.
            updateMusicList()
            withContext(Dispatchers.Main) {
                playMusic(musicTable)
            }
        }
    }

    @Synchronized
    fun deleteMusic(musicTable: MusicEntry) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delete(musicTable)
                // The comparison with currentMusicTable is made before the refresh;
                // updateDeleteMusicList starts its own Main coroutine, so calling it from IO is
                // allowed.
                updateDeleteMusicList(musicTable == currentMusicTable)
            }
        }
    }

    @Synchronized
    @WorkerThread
    fun insertAll(musicTable: MusicEntry) {
        // Blocking write; callers wrap it in Dispatchers.IO.
        AppDatabase.getInstance().downloadDao().insertAll(musicTable)
    }

    @Synchronized
    @WorkerThread
    fun delete(musicTable: MusicEntry) {
        AppDatabase.getInstance().downloadDao().delete(musicTable)
    }


    /**
     * 下载音乐文件，并通过 [downLoadState] 通知下载状态
     */
    @Synchronized
    fun download(musicResp: MusicEntry?) {
        // A null entry is ignored without any message.
        if (musicResp != null) {
            val url = musicResp.url
            if (!url.isNullOrEmpty()) {
                // Observers see Loading(true), then Success or Error, then Loading(false).
                downLoadState.value = State.Loading<Any>(true)
                // The file is named from a hash of the remote URL under the app directory, so
                // isAppOwnedPath treats it as app-owned and getAll prunes its record once the file
                // is gone.
                val songPath = "${AppPaths.appDir()}/${FileNameHasher.hash(musicResp.url)}.mp3"
                FileDownloadManager.download(
                    path = musicResp.url!!,
                    dirPath = songPath,
                    autoInstall = true,
                    listener = object : FileDownloadCallback() {
                        override fun onCompleted(file: File) {
                            // The passed entry is changed so that url now holds the local path,
                            // which getAll checks for existence.
                            musicResp.url = songPath
                            downLoadState.value = State.Success(musicResp)
                            downLoadState.value = State.Loading<Any>(false)
                        }

                        override fun onError(throwable: Throwable) {
                            // Non-Exception throwables are wrapped so that State.Error always
                            // receives an Exception.
                            downLoadState.value = State.Error((throwable as? Exception) ?: Exception(throwable))
                            downLoadState.value = State.Loading<Any>(false)
                        }
                    }
                )
            } else ToastUtils2.show(R.string.song_is_not_exist.ss())
        }
    }
}

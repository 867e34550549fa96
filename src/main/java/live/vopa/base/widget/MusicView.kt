/*
 * Builds a music control panel from a layout and routes its play/pause, minimise, list, next,
 * previous and loop-mode buttons through handleClick, which dispatches on the view id. Playback
 * commands go to RoomMusicManager. Window and list actions go to the room view model, reached
 * through the listener given to addOnItemClickListener, so until it is set the minimise, list and
 * play/pause clicks do nothing. The owner calls setPalyState and setData to show playback state
 * and track details. In edit mode nothing is inflated.
 */
package live.vopa.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import live.vopa.base.R
import live.vopa.base.manager.RoomMusicManager
import live.vopa.room.home.presentation.RoomHomeContacts
import unnamed.CoroutineLauncher
import unnamed.KeyValueStore
import unnamed.MusicEntry
import unnamed.OnMusicItemClickListener
import unnamed.OpenMusicListEvent
import unnamed.RefreshListener3
import unnamed.RoomDialogMusicWindowOpenBinding
import unnamed.RoomHomeHost
import unnamed.RouterClickListener
import unnamed.VolumeSeekBarListener
import unnamed.q31

class MusicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = defaultMode) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Zero means no default style attribute is applied.
         */
        const val defaultMode = 0
    }

    private var itemClickListener: OnMusicItemClickListener? = null
    /**
     * Assigned only outside edit mode, so setPalyState and setData throw
     * UninitializedPropertyAccessException if called in edit mode.
     */
    private lateinit var mBind: RoomDialogMusicWindowOpenBinding

    init {
        if (!isInEditMode) {
            mBind = q31.c(LayoutInflater.from(context), R.layout.room_dialog_music_window_open, this, true) as RoomDialogMusicWindowOpenBinding
            mBind.ivMusicPlayState.setOnClickListener { handleClick(it) }
            mBind.ivMinx.setOnClickListener { handleClick(it) }
            mBind.ivList.setOnClickListener { handleClick(it) }
            mBind.ivNext.setOnClickListener { handleClick(it) }
            mBind.ivLast.setOnClickListener { handleClick(it) }
            mBind.ivPattern.setOnClickListener { handleClick(it) }
            mBind.ivVolume.setOnClickListener(RouterClickListener(23))
            mBind.sbVolume.setOnSeekBarChangeListener(VolumeSeekBarListener(this, 0))
            // The seek bar starts at the value saved under the VOLUME key, or 20 when nothing has
            // been saved.
            mBind.sbVolume.progress = KeyValueStore.getInstance("VoPa").prefs.getInt("VOLUME", 20)
        }
    }

    fun addOnItemClickListener(listener: OnMusicItemClickListener?) {
        itemClickListener = listener
    }

    fun handleClick(view: View) {
        when (view.id) {
            R.id.iv_minx -> {
                val itemListener = itemClickListener
                if (itemListener != null) {
                    // The listener must be a RefreshListener3 whose owner is a RoomHomeHost,
                    // otherwise these casts throw ClassCastException.
                    val viewModel = ((itemListener as RefreshListener3).owner as RoomHomeHost).viewModel
                    viewModel.hideMusicWindow()
                }
            }
            R.id.iv_list -> {
                val itemListener = itemClickListener
                if (itemListener != null) {
                    val viewModel = ((itemListener as RefreshListener3).owner as RoomHomeHost).viewModel
                    // The list opens only while the view model holds a valid room; the effect
                    // carries the current track id, or -1 when no track is loaded.
                    if (viewModel.validRoom != null) {
                        viewModel.hideMusicWindow()
                        viewModel.sendEffect(RoomHomeContacts.Effect.ShowMusicList(viewModel.uiState.value.snapshot.music.currentMusic?.id ?: -1))
                    }
                }
            }
            R.id.iv_music_play_state -> {
                // With no current track, the button does nothing. Otherwise the manager's isPlay
                // flag chooses pause or resume, and either runs only when roomRules confirms the
                // valid room is the current one.
                if (RoomMusicManager.currentMusicTable != null) {
                    val listener = itemClickListener
                    if (RoomMusicManager.isPlay) {
                        if (listener != null) {
                            val viewModel = ((listener as RefreshListener3).owner as RoomHomeHost).viewModel
                            viewModel.validRoom?.let {
                                if (viewModel.roomRules.isCurrentRoom(it)) RoomMusicManager.pausePlayer()
                            }
                        }
                    } else {
                        if (listener != null) {
                            val viewModel = ((listener as RefreshListener3).owner as RoomHomeHost).viewModel
                            viewModel.validRoom?.let {
                                if (viewModel.roomRules.isCurrentRoom(it)) RoomMusicManager.resumePlayer()
                            }
                        }
                    }
                }
            }
            // Next, previous and loop-mode call the manager directly, with no listener or room
            // check.
            R.id.iv_next -> RoomMusicManager.nextMusic()
            R.id.iv_last -> RoomMusicManager.last()
            R.id.iv_pattern -> RoomMusicManager.changeLoopMode()
        }
    }

    fun setPalyState(isPlaying: Boolean) {
        if (isPlaying) {
            // While playing, the button shows the pause icon; when stopped, it shows the start
            // icon.
            mBind.ivMusicPlayState.setImageResource(R.mipmap.room_music_win_puase)
        } else {
            mBind.ivMusicPlayState.setImageResource(R.drawable.room_music_win_start)
        }
    }

    fun setData(musicTable: MusicEntry?) {
        if (musicTable == null) {
            // A null entry shows the empty-state string and clears the author line.
            mBind.tvMusicTitle.setText(CoroutineLauncher.getString(R.string.now_is_null))
            mBind.tvMusicAuthor.setText("")
        } else {
            mBind.tvMusicTitle.setText(musicTable.title)
            mBind.tvMusicAuthor.setText(musicTable.author)
        }
    }
}

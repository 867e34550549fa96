/*
 * Shows the room's music list in a dimmed dialog anchored to the bottom of the screen. initView
 * binds the list adapter and the click listeners. loadData subscribes to RoomMusicManager's list,
 * mode and table changes with this dialog as owner. updateLoopModeView redraws the play-mode
 * label, song count and icon from the manager's current loop mode.
 */
package unnamed

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import live.vopa.base.R
import live.vopa.base.manager.RoomMusicManager
import live.vopa.room.music.MusicWindowsListAdapter

class MusicWindowListDialog : BaseDialogFragment<ViewDataBinding>(live.vopa.room.R.layout.room_dialog_music_win_list) {

    /**
     * Created on first access, so initView and every later caller share one adapter instance.
     */
    val adapter by lazy { MusicWindowsListAdapter() }

    override fun readArguments() {
        requireArguments().getInt("CURRENT_MUSIC")
    }

    override fun initView() {
        (getBinding() as RoomDialogMusicWinListBinding).rvMusicList.layoutManager = LinearLayoutManager(context)
        (getBinding() as RoomDialogMusicWinListBinding).rvMusicList.adapter = adapter
        // Registers each row's delete icon for child clicks, which the listener set next receives.
        adapter.addChildClickViewIds(live.vopa.room.R.id.iv_music_list_delete)
        // Row clicks and delete-icon clicks both go to MusicListClickListener instances bound to
        // this dialog.
        adapter.setOnItemChildClickListener(MusicListClickListener(this))
        adapter.setOnItemClickListener(MusicListClickListener(this))
        (getBinding() as RoomDialogMusicWinListBinding).ivPlayMode.setOnClickListener(ActionClickListener2(this, 22))
        (getBinding() as RoomDialogMusicWinListBinding).playModeArea.setOnClickListener(ActionClickListener2(this, 22))
        (getBinding() as RoomDialogMusicWinListBinding).tvMusicUpload.setOnClickListener(ActionClickListener2(this, 22))
    }

    override fun initData() {

    }

    override fun initWindow(window: Window) {
        val windowParams = window.attributes
        // The changed attributes are assigned back so the window applies them, and the dim amount
        // only shows because FLAG_DIM_BEHIND is added below.
        windowParams.dimAmount = 0.4f
        window.attributes = windowParams
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setGravity(Gravity.BOTTOM)
    }

    /**
     * The three observers get MusicListCallback instances that differ only in their second
     * argument, all tied to this dialog as owner.
     */
    override fun loadData() {
        RoomMusicManager.musicListChanged.observe(this, CallbackObserver(MusicListCallback(this, 0), 8))
        RoomMusicManager.musicModeChanged.observe(this, CallbackObserver(MusicListCallback(this, 1), 8))
        RoomMusicManager.musicTableChanged.observe(this, CallbackObserver(MusicListCallback(this, 2), 8))
    }

    /**
     * Loop modes 1, 2 and 3 each set their own label and icon but share the count text, which is
     * the list size and the song unit string between full-width parentheses; any other mode leaves
     * all three views unchanged.
     */
    fun updateLoopModeView() {
        when (RoomMusicManager.loopMode) {
            1// loop
            -> {
                (getBinding() as RoomDialogMusicWinListBinding).tvPlayMode.text =
                    getString(live.vopa.base.R.string.play_by_order)
                (getBinding() as RoomDialogMusicWinListBinding).tvSongCount.text =
                    "（" + RoomMusicManager.musicList.size + getString(live.vopa.base.R.string.one_piece_of_song) + "）"
                (getBinding() as RoomDialogMusicWinListBinding).ivPlayMode.setImageResource(R.mipmap.room_music_win_circulation)
            }

            2// loop one
            -> {
                (getBinding() as RoomDialogMusicWinListBinding).tvPlayMode.text =
                    getString(live.vopa.base.R.string.sing_crycle)
                (getBinding() as RoomDialogMusicWinListBinding).tvSongCount.text =
                    "（" + RoomMusicManager.musicList.size + getString(live.vopa.base.R.string.one_piece_of_song) + "）"
                (getBinding() as RoomDialogMusicWinListBinding).ivPlayMode.setImageResource(R.mipmap.room_music_win_singlecircle)
            }

            3// random
            -> {
                (getBinding() as RoomDialogMusicWinListBinding).tvPlayMode.text =
                    getString(live.vopa.base.R.string.shuffle_play)
                (getBinding() as RoomDialogMusicWinListBinding).tvSongCount.text =
                    "（" + RoomMusicManager.musicList.size + getString(live.vopa.base.R.string.one_piece_of_song) + "）"
                (getBinding() as RoomDialogMusicWinListBinding).ivPlayMode.setImageResource(R.mipmap.room_music_win_random)
            }
        }
    }
}

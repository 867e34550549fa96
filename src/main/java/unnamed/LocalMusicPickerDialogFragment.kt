/*
 * A bottom-anchored, dimmed dialog that lists local music in a RecyclerView. When data loads it
 * requests the audio read permission, and the outcome goes to LocalMusicPermissionCallback. The
 * adapter's item callback and the cancel, all and done buttons each route back to this fragment
 * through small dispatcher objects, told apart by an integer code.
 */
package unnamed

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.XXPermissions
import live.vopa.room.R
import live.vopa.room.music.local.LocalMusicPermissionCallback
import live.vopa.room.music.local.LocalMusicPickerAdapter

class LocalMusicPickerDialogFragment : BaseDialogFragment<ViewDataBinding>(R.layout.room_dialog_local_music_picker) {
    /**
     * The adapter is created lazily on first access, and that single instance serves both the
     * RecyclerView and the callbacks.
     */
    val adapter by lazy {
        LocalMusicPickerAdapter()
    }

    override fun initView() {
        (binding as RoomDialogLocalMusicPickerBinding).selected.layoutManager = LinearLayoutManager(context)
        (binding as RoomDialogLocalMusicPickerBinding).selected.adapter = adapter
        // The callback is set on the same adapter instance that was just attached, with dispatcher
        // code 28.
        adapter.callback = ActionDispatcher3(this, 28)
    }

    override fun initData() {
        // Only READ_MEDIA_AUDIO is requested, and the result goes to LocalMusicPermissionCallback.
        XXPermissions.with(requireContext())
            .permission("android.permission.READ_MEDIA_AUDIO")
            .request(LocalMusicPermissionCallback(this))
    }

    override fun initWindow(window: Window) {
        val attributes = window.attributes
        attributes.dimAmount = 0.4f
        // The attributes are assigned back so the window applies the new dimAmount. The value only
        // takes effect together with FLAG_DIM_BEHIND, which is added below.
        window.attributes = attributes
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initListener() {
        (binding as RoomDialogLocalMusicPickerBinding).cancel.setOnClickListener(MusicPickerClickListener(this, 0))
        (binding as RoomDialogLocalMusicPickerBinding).all.setOnClickListener(MusicPickerClickListener(this, 1))
        (binding as RoomDialogLocalMusicPickerBinding).done.setOnClickListener(MusicPickerClickListener(this, 2))
    }
}

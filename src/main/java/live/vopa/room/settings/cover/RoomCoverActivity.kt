/*
 * Hosts a single room settings screen in R.id.container, picking the fragment from the "type"
 * intent extra. initView reads the extras into public fields and passes roomId plus a mode or
 * field and text to the chosen fragment as arguments. dispatchKeyEvent catches Enter, Home and
 * unknown keys on the way down to hide the soft keyboard and post a RoomSeachManager event on
 * EventBus.
 */
package live.vopa.room.settings.cover

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import live.vopa.base.BaseVBActivity
import live.vopa.base.event.RoomSeachManager
import live.vopa.room.R
import live.vopa.room.income.RoomMicMoneyFragment
import live.vopa.room.members.visitors.RoomVisitDialogFragment
import live.vopa.room.settings.administrators.RoomAdministratorCapabilityFragment
import live.vopa.room.settings.administrators.RoomManagerListFragment
import live.vopa.room.settings.background.RoomBackgroundDialogFragment
import live.vopa.room.settings.background.RoomBackgroundNewDialogFragment
import live.vopa.room.settings.details.RoomEditNameDialogFragment
import live.vopa.room.settings.details.RoomEditPlayDialogFragment
import live.vopa.room.settings.silence.RoomSilentListFragment
import org.greenrobot.eventbus.EventBus
import unnamed.ContainerBinding

class RoomCoverActivity :
    BaseVBActivity<ContainerBinding>(
        R.layout.activity_room_cover
    ) {
    /**
     * Exposed as a plain field so the ARouter injector can write it; initView reads it again from
     * the intent.
     */
    @JvmField
    var type: String? = null

    /**
     * Current play text, passed to the play editor as its starting text.
     */
    @JvmField
    var playing: String? = null

    /**
     * Current room name, passed to the name editor as its starting text.
     */
    @JvmField
    var roomName: String? = null

    /**
     * Forwarded as the "roomId" argument to the administrator, manager list and editor fragments.
     */
    @JvmField
    var roomId: String? = null

    @JvmField
    var logId: String? = null
    override fun initView() {
        type = this.intent.getStringExtra("type")
        playing = this.intent.getStringExtra("playing")
        roomName = this.intent.getStringExtra("roomName")
        roomId = this.intent.getStringExtra("roomId")
        logId = this.intent.getStringExtra("logId")
        // After recreation the fragment manager has already restored the hosted fragment, so
        // adding again would stack a duplicate. A null or unknown type adds nothing and leaves the
        // container empty.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) when (type) {
            "background"-> showFragment(RoomBackgroundDialogFragment())
            "backgroundnew"-> showFragment(RoomBackgroundNewDialogFragment())

            "moneyList" -> {
                showFragment(RoomMicMoneyFragment())
            }

            "employ" -> {
                // The same fragment class serves both "employ" and "complain"; only the "mode"
                // argument differs (RECRUITMENT or COMPLAINT).
                showFragment(
                    RoomAdministratorCapabilityFragment().apply {
                        arguments = bundleOf(
                            "roomId" to roomId,
                            "mode" to "RECRUITMENT",
                        )
                    })
            }
            "complain" ->
                showFragment(
                    RoomAdministratorCapabilityFragment().apply {
                        arguments = bundleOf(
                            "roomId" to roomId,
                            "mode" to "COMPLAINT",
                        )
                    })

            "manager" -> {
                // The manager list opens in CANDIDATES mode for this room.
                showFragment(
                    RoomManagerListFragment().apply {
                        arguments = bundleOf(
                            "roomId" to roomId,
                            "mode" to "CANDIDATES",
                        )
                    })
            }

            "visit" -> {
                showFragment(RoomVisitDialogFragment())
            }

            "edit_name" -> {
                // Opens the editor on the NAME field with the current name; if the extra was
                // absent, "text" is null in the bundle.
                showFragment(
                    RoomEditNameDialogFragment().apply {
                        arguments = bundleOf(
                            "roomId" to roomId,
                            "field" to "NAME",
                            "text" to roomName,
                        )
                    })
            }


            "playing" -> {
                // Opens the editor on the PLAYING field with the current play text.
                showFragment(
                    RoomEditPlayDialogFragment().apply {
                        arguments = bundleOf(
                            "roomId" to roomId,
                            "field" to "PLAYING",
                            "text" to playing,
                        )
                    })
            }


            "silent" -> showFragment(RoomSilentListFragment())
        }
    }

    /**
     * Nothing to load here; the hosted fragment does its own loading.
     */
    override fun initData() {
    }

    override fun initListener() {
    }
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {

        // Matches every action except ACTION_UP (DOWN and MULTIPLE), so key-up events for these
        // keys fall through to the default handling.
        if ((event.keyCode == KeyEvent.KEYCODE_ENTER
                    || event.keyCode == KeyEvent.KEYCODE_HOME
                    || event.keyCode == KeyEvent.KEYCODE_UNKNOWN)
            && event.action != KeyEvent.ACTION_UP) {

            // 隐藏键盘
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard only while an input method is active; with no focused view the
            // window token passed is null.
            if (inputMethodManager.isActive) {
                val view = currentFocus
                inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
            }
            // Posts a new RoomSeachManager on the default EventBus for any subscriber to handle.
            EventBus.getDefault().post(RoomSeachManager())
            // 发出事件

            return true // 消费这个事件，阻止传递
        }


        // All other keys, and ACTION_UP for the matched keys, follow normal dispatch.
        return super.dispatchKeyEvent(event)
    }

    /**
     * Uses add, not replace, and tags the fragment with its class name; a second call would stack
     * another fragment in the container.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.commit {
            add(R.id.container, fragment, fragment::class.java.name)
        }
    }
}

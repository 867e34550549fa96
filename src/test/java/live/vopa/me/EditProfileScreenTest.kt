/*
 * Drives the profile editor through its screens with AppDriver: from the Me tab's edit button it
 * opens EditInfoNewActivity, then the nickname and signature pages, the birthday and gender
 * pickers, the country list and the avatar panel. Each change is checked in the editor's text
 * views and in the server's user record, which is read inside synchronized on the server state.
 * Waits go through AppDriver.idleUntil, and a real sleep before each tap keeps taps past the
 * screen's double-tap guard.
 */
package live.vopa.me

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import live.vopa.AppDriver
import live.vopa.me.activity.UpdateNicknameActivity
import live.vopa.me.activity.UpdateSignatureActivity
import live.vopa.me.edit.EditInfoNewActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import live.vopa.core.ui.dialog.picture.CommonTackPictureDialogFragment
import live.vopa.base.widget.PickerView
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** From the Me tab's edit button, a new nickname and signature are saved on the server and shown. */
@RunWith(RobolectricTestRunner::class)
class EditProfileScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    /** Types [value] into the editor page that [row] opens, confirms it, and hands its result back to [editor]. */
    private fun <T : Activity> edit(editor: EditInfoNewActivity, row: Int, page: Class<T>, title: String, field: Int, confirm: Int, value: String) {
        // A user's taps are more than the screen's double-tap guard (500 ms) apart.
        Thread.sleep(600)
        // Runs the main-looper work that fell due during the sleep, before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppDriver.tap(editor.findViewById(row))
        val opened = AppDriver.follow(page)
        // The title check fails early if the tap opened a different page.
        assertTrue(AppDriver.screen(opened).contains(title))
        opened.findViewById<EditText>(field).setText(value)
        AppDriver.tap(opened.findViewById<View>(confirm))
        // Passes the page's result code and intent back to the editor as the result of the intent
        // that opened the page, so the editor can update its row.
        shadowOf(editor).receiveResult(opened.intent, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
    }

    @Test
    fun aNewNicknameAndSignatureAreSavedAndShown() {
        // With tab 3 the shell's MineFragment is found without tapping a tab.
        val home = AppDriver.openShell(demo, 3)
        val mine = home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        AppDriver.tap(mine.requireView().findViewById(R.id.mine_edit_info_img))
        val editor = AppDriver.follow(EditInfoNewActivity::class.java)
        fun shown(id: Int) = editor.findViewById<TextView>(id).text.toString()
        // me is the server's own user record, so later reads of its fields see the server's
        // updates.
        val me = StandInServer.state().let { s -> synchronized(s) { s.users[demo]!! } }
        AppDriver.idleUntil { shown(R.id.tv_nickname_content) == me.nickname }

        edit(editor, R.id.layoutNickname, UpdateNicknameActivity::class.java, "Nickname", R.id.nicknameEdit, R.id.saveButton, "Moonwalker")
        AppDriver.idleUntil { shown(R.id.tv_nickname_content) == "Moonwalker" }
        // The signature is typed with spaces around it; the editor and the server both end up with
        // it trimmed.
        edit(editor, R.id.layoutSignature, UpdateSignatureActivity::class.java, "Signature", R.id.signatureEdit, R.id.confirmButton, "  Singing after midnight ")
        AppDriver.idleUntil { shown(R.id.tv_signature_content) == "Singing after midnight" }

        assertEquals("Moonwalker" to "Singing after midnight", shown(R.id.tv_nickname_content) to shown(R.id.tv_signature_content))
        synchronized(StandInServer.state()) { assertEquals("Moonwalker" to "Singing after midnight", me.nickname to me.signature) }
        // Back on the Me tab, the card shows the new name.
        editor.finish()
        // Once the editor finishes, the Me tab must reload and show the new name.
        AppDriver.idleUntil { mine.requireView().findViewById<TextView>(R.id.tv_nickname).text.toString() == "Moonwalker" }
        assertEquals("Moonwalker", mine.requireView().findViewById<TextView>(R.id.tv_nickname).text.toString())
    }

    @Test
    fun birthdayAndGenderAreSavedThePhotoWallShowsAPhotoAndTheAvatarPanelAsksForPictures() {
        val s = StandInServer.state()
        // The photo is added before the shell opens, so the editor's wall loads it on first
        // display.
        val me = synchronized(s) { s.users[demo]!!.also { it.photos.add(server.State.Photo("p1", "${StandInServer.baseUrl()}/oss/vopa/seed/avatar_f1.png")) } }
        val home = AppDriver.openShell(demo, 3)
        AppDriver.tap(home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView().findViewById(R.id.mine_edit_info_img))
        val editor = AppDriver.follow(EditInfoNewActivity::class.java)
        // The photo wall: Demo's photo with its remove button.
        assertTrue(AppDriver.idleUntil { editor.binding.rlv.childCount > 0 && editor.binding.rlv.getChildAt(0).findViewById<View>(R.id.ivRemovePic).visibility == View.VISIBLE })
        AppDriver.idleUntil { editor.findViewById<TextView>(R.id.tv_birthday_time).text.toString() == me.birthday }

        // The picker opens on the birthday shown (1999-05-20); the year wheel moves to 1990.
        Thread.sleep(600)
        AppDriver.tap(editor.findViewById(R.id.layoutBirthday))
        val picker = ShadowDialog.getLatestDialog()!!
        assertTrue(picker.isShowing)
        val years = picker.findViewById<PickerView>(R.id.year_picker)
        // The year wheel starts at 1900, so position 90 is 1990; month and day stay as shown,
        // giving 1990-05-20.
        years.setSelectedItemPosition(1990 - 1900)
        // Waits for layout, so the confirm view has a size before it is tapped.
        AppDriver.idleUntil { picker.findViewById<View>(R.id.tv_confirm).width > 0 }
        AppDriver.tap(picker.findViewById<View>(R.id.tv_confirm))
        assertTrue(AppDriver.idleUntil { synchronized(s) { me.birthday } == "1990-05-20" })

        // The gender row: the server lets Demo change it once; the picker's Male is saved.
        Thread.sleep(600)
        AppDriver.tap(editor.findViewById(R.id.layoutSex))
        var sexPicker: androidx.fragment.app.DialogFragment? = null
        // The picker is found by tag once its view exists; the var keeps it for the tap.
        AppDriver.idleUntil { (editor.supportFragmentManager.findFragmentByTag("SexPickerDialog") as? androidx.fragment.app.DialogFragment).also { sexPicker = it }?.view != null }
        AppDriver.tap(sexPicker!!.requireView().findViewById<View>(R.id.tv_sex_male))
        assertTrue(AppDriver.idleUntil { synchronized(s) { me.sex } == 1 })

        // The country row: Demo may change the country once; the list of countries opens.
        AppDriver.idleUntil { editor.countries.isNotEmpty() }
        Thread.sleep(600)
        // The country list must have loaded first. The dialog is only checked to open, then
        // dismissed.
        AppDriver.tap(editor.findViewById(R.id.layoutCountry))
        assertTrue(AppDriver.idleUntil { editor.supportFragmentManager.findFragmentByTag("edit_info_select_country") != null })
        (editor.supportFragmentManager.findFragmentByTag("edit_info_select_country") as androidx.fragment.app.DialogFragment).dismiss()

        // The avatar panel's Album asks to read images (for the picture picker), Take photo asks for the camera.
        fun panel(): CommonTackPictureDialogFragment {
            // Each call opens the panel anew from the avatar row, after a pause past the
            // double-tap guard.
            Thread.sleep(600)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppDriver.tap(editor.findViewById(R.id.layoutAvatar))
            var panel: CommonTackPictureDialogFragment? = null
            AppDriver.idleUntil { (editor.supportFragmentManager.findFragmentByTag("edit_info_select_picture") as? CommonTackPictureDialogFragment).also { panel = it }?.view != null }
            return panel!!
        }
        // Permissions of the editor's last request, or null if none was made.
        fun asked() = shadowOf(editor).lastRequestedPermission?.requestedPermissions?.toList()
        AppDriver.tap(panel().requireView().findViewById<View>(R.id.tvPhotoAlbum))
        assertTrue("${asked()}", AppDriver.idleUntil { asked() == listOf("android.permission.READ_MEDIA_IMAGES") })
        AppDriver.tap(panel().requireView().findViewById<View>(R.id.tvTakePhotos))
        assertTrue("${asked()}", AppDriver.idleUntil { asked() == listOf("android.permission.CAMERA") })
    }
}

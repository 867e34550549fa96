package live.vopa.cp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import live.vopa.AppDriver
import live.vopa.R
import live.vopa.feature.profile.ProfileHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.State

/** From the app's start: an invitation sent from the CP page and accepted (through the server) shows on the CP page and both profiles; a paired user can't be invited. */
@RunWith(RobolectricTestRunner::class)
class CpScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    private fun <T> server(read: State.() -> T): T = StandInServer.state().let { s -> synchronized(s) { s.read() } }

    @Test
    fun anAcceptedInvitationShowsOnTheCpPageAndBothProfiles() {
        val luna = server { users.values.first { it.nickname == "Luna" }.also { users.getValue(demo).followingUserIds.add(it.id) } }
        // Demo invites Luna (a followed user, a candidate of the CP page) with the Heart Ring (a CP
        // gift of 520 coins, the dialog's first card) from the invitation dialog; Luna accepts through the server.
        val dialog = inviteOnScreen(openCpPage(), "Luna")
        AppDriver.idleUntil { unnamed.ImClient.isConnected() }
        AppDriver.tap(dialog.binding!!.primaryButton)
        waitingOnTheAnswer(dialog)
        val invitation = server { cpInvitations.values.single { it.inviteeId == luna.id } }
        assertEquals(demo, invitation.inviterId)
        assertEquals(200, AppDriver.post(luna.id, "/api/cp/invitations/${invitation.id}/accept", ""))
        // Demo's dialog, waiting on the answer, shows it.
        assertTrue(AppDriver.idleUntil { dialog.binding?.titleText?.text == dialog.getString(R.string.cp_invitation_accepted_peer) })

        // The Me tab's CP entry opens the CP page: the partner and the intimacy the Heart Ring made.
        val home = AppDriver.openShell(demo, 3)
        val menu = home.requireView().findViewById<RecyclerView>(R.id.menu_layout)
        AppDriver.idleUntil { menu.childCount > 1 }
        AppDriver.tap(menu.getChildAt(1))
        val cp = AppDriver.follow(CpHostActivity::class.java)
        AppDriver.idleUntil { AppDriver.screen(cp).contains("Intimacy: 520") }
        assertTrue(AppDriver.screen(cp).toString(), AppDriver.screen(cp).containsAll(listOf("Luna", "Intimacy: 520")))

        // Demo's own profile (the Me tab's avatar, back from the CP page) names Luna as the CP partner.
        AppDriver.back(cp, home.requireActivity())
        Thread.sleep(600) // a user's pause: the app takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(home.requireView().findViewById(R.id.civ_avatar))
        val own = AppDriver.follow(ProfileHostActivity::class.java)
        AppDriver.idleUntil { own.findViewById<View>(R.id.profileCpPartnerGroup).isShown }
        assertTrue(AppDriver.screen(own).contains("Luna"))

        // Luna (a fan of demo: the Me tab's fans list) shows demo as her CP partner.
        server { luna.followingUserIds.add(demo) }
        val home2 = AppDriver.openShell(demo, 3)
        AppDriver.tap(home2.requireView().findViewById(R.id.cl_fans))
        val fans = AppDriver.follow(live.vopa.news.activity.MyRelationActivity::class.java)
        val rows = fans.findViewById<RecyclerView>(R.id.recycler_view)
        AppDriver.idleUntil { rows.childCount > 0 }
        AppDriver.tap(rows.getChildAt(0))
        val hers = AppDriver.follow(ProfileHostActivity::class.java)
        AppDriver.idleUntil { hers.findViewById<View>(R.id.profileCpPartnerGroup).isShown }
        assertTrue(AppDriver.screen(hers).contains("Demo"))
    }

    /** The Me tab's CP entry (no CP yet: the page's invite candidates are the users demo follows). */
    private fun openCpPage(): CpHostActivity {
        val home = AppDriver.openShell(demo, 3)
        val menu = home.requireView().findViewById<RecyclerView>(R.id.menu_layout)
        AppDriver.idleUntil { menu.childCount > 1 }
        AppDriver.tap(menu.getChildAt(1))
        return AppDriver.follow(CpHostActivity::class.java)
    }

    /** Clicks the invite button of [name]'s candidate row; returns the invitation dialog that opens (its compose face). */
    private fun inviteOnScreen(cp: CpHostActivity, name: String): live.vopa.cp.dialog.invitation.CpInvitationDialogFragment {
        val list = cp.findViewById<RecyclerView>(R.id.cpList)
        var row: View? = null
        AppDriver.idleUntil { row = (0 until list.childCount).map(list::getChildAt).firstOrNull { name in AppDriver.texts(it) }; row != null }
        AppDriver.tap(row!!.findViewById(R.id.cpInvite))
        var dialog: live.vopa.cp.dialog.invitation.CpInvitationDialogFragment? = null
        AppDriver.idleUntil {
            dialog = cp.supportFragmentManager.findFragmentByTag("global_cp_invitation") as? live.vopa.cp.dialog.invitation.CpInvitationDialogFragment
            dialog?.binding?.primaryButton?.isShown == true
        }
        return dialog!!
    }

    /** Another user's invitation pops up over the shell; accepted there, the pair stands on the server. */
    @Test
    fun anInvitationFromAnotherUserPopsUpAndIsAccepted() {
        val luna = server { users.values.first { it.nickname == "Luna" } }
        val shell = AppDriver.openShell(demo, 0).requireActivity() as androidx.fragment.app.FragmentActivity
        AppDriver.closeGift(shell)
        AppDriver.idleUntil { unnamed.ImClient.isConnected() }
        assertEquals(200, AppDriver.post(luna.id, "/api/gift/give", "user_id=$demo&gift_id=9001&room_id="))
        var dialog: live.vopa.cp.dialog.invitation.CpInvitationDialogFragment? = null
        // The pop-up opens on its cover; its open button shows the invitation.
        var open: View? = null
        assertTrue(AppDriver.idleUntil {
            dialog = shell.supportFragmentManager.findFragmentByTag("global_cp_invitation") as? live.vopa.cp.dialog.invitation.CpInvitationDialogFragment
            open = dialog?.view?.findViewById(R.id.cpOpenInvitation)
            open?.isShown == true
        })
        assertTrue(AppDriver.screen(shell).toString(), AppDriver.screen(shell).any { it.contains("Luna") })
        AppDriver.tap(open!!)
        assertTrue(AppDriver.idleUntil { dialog!!.binding!!.primaryButton.let { it.isShown && it.isEnabled && it.width > 0 } })
        AppDriver.tap(dialog!!.binding!!.primaryButton)
        assertTrue(AppDriver.idleUntil { server { cpRelations.values.any { it.firstUserId == luna.id && it.secondUserId == demo } } })
    }

    /** With a CP, the header's intimacy records button opens the records, the accepted invitation's gift among them. */
    @Test
    fun theIntimacyRecordsShowTheGiftsOfTheRelation() {
        val luna = server { users.values.first { it.nickname == "Luna" } }
        val ring = server { cpGifts.first { it.id() == 9001L } }
        assertEquals(200, AppDriver.post(demo, "/api/gift/give", "user_id=${luna.id}&gift_id=9001&room_id="))
        val invitation = server { cpInvitations.values.single { it.inviteeId == luna.id } }
        assertEquals(200, AppDriver.post(luna.id, "/api/cp/invitations/${invitation.id}/accept", ""))

        val cp = openCpPage()
        val records = cp.findViewById<View>(R.id.cpIntimacyRecords)
        AppDriver.idleUntil { AppDriver.screen(cp).contains(cp.getString(R.string.cp_intimacy, ring.price().toString())) }
        assertEquals(cp.getString(R.string.cp_intimacy_records), (records as android.widget.TextView).text.toString())
        AppDriver.tap(records)
        val sent = android.text.TextUtils.expandTemplate(cp.getText(R.string.cp_history_sent), "Luna",
            cp.getString(R.string.cp_history_item, ring.name(), "x1")).toString()
        var row: View? = null
        assertTrue(AppDriver.idleUntil {
            row = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppDriver.rowOf(it.window!!.decorView, sent) }
            row != null
        })
        assertTrue(AppDriver.texts(row!!).toString(), AppDriver.texts(row!!).contains("+${ring.price()}"))
        // The header measures the intimacy on the CP levels (the stand-in's level 2 starts at 1000).
        assertTrue(AppDriver.idleUntil { AppDriver.screen(cp).contains(cp.getString(R.string.cp_next_level, (1000 - ring.price()).toString())) })
    }

    /** With a CP, the CP page's More ends the relation through the removal dialog (its 10 s countdown waited out). */
    @Test
    fun unbindingFromTheCpPageEndsTheRelation() {
        val rel = server {
            val luna = users.values.first { it.nickname == "Luna" }
            State.CpRelation(nextCpRelationId++, demo, luna.id, System.currentTimeMillis() / 1000).also { cpRelations[it.id] = it }
        }
        val cp = openCpPage()
        val more = cp.findViewById<View>(R.id.cpMore)
        assertTrue(AppDriver.idleUntil { more.isShown && cp.findViewById<View>(R.id.cpPartner).isShown })
        AppDriver.tap(more)
        var dialog: android.app.Dialog? = null
        AppDriver.idleUntil { dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.cpRemoveContinue) != null }; dialog != null }
        AppDriver.idleUntil { dialog!!.findViewById<View>(R.id.cpRemoveContinue).width > 0 } // the dialog's first layout
        AppDriver.tap(dialog!!.findViewById(R.id.cpRemoveContinue))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11))
        val remove = dialog!!.findViewById<android.widget.TextView>(R.id.cpRemove)
        assertTrue(AppDriver.idleUntil { remove.isEnabled && remove.text == cp.getString(R.string.cp_remove_action) })
        AppDriver.tap(remove)
        assertTrue(AppDriver.idleUntil { server { rel.unboundAt != null && activeCpRelation(demo) == null } })
        assertTrue(AppDriver.idleUntil { !more.isShown && !cp.findViewById<View>(R.id.cpPartner).isShown })
    }

    /** Another user's invitation, its pop-up closed, stays under the invitations button; opened from that list it is accepted. */
    @Test
    fun aReceivedInvitationIsListedAndAcceptedFromTheList() {
        val luna = server { users.values.first { it.nickname == "Luna" } }
        val shell = AppDriver.openShell(demo, 0).requireActivity() as androidx.fragment.app.FragmentActivity
        AppDriver.closeGift(shell)
        AppDriver.idleUntil { unnamed.ImClient.isConnected() }
        assertEquals(200, AppDriver.post(luna.id, "/api/gift/give", "user_id=$demo&gift_id=9001&room_id="))
        // The pop-up's cover is closed unanswered.
        var close: View? = null
        assertTrue(AppDriver.idleUntil {
            close = (shell.supportFragmentManager.findFragmentByTag("global_cp_invitation") as? live.vopa.cp.dialog.invitation.CpInvitationDialogFragment)?.view?.findViewById(R.id.cpCoverClose)
            close?.isShown == true
        })
        AppDriver.tap(close!!)
        assertTrue(AppDriver.idleUntil {
            shell.supportFragmentManager.findFragmentByTag("global_cp_invitation") == null && shell.findViewById<View>(R.id.cpInvitationFloatButton)?.isShown == true
        })
        AppDriver.tap(shell.findViewById(R.id.cpInvitationFloatButton))
        var row: View? = null
        assertTrue(AppDriver.idleUntil {
            val list = shell.supportFragmentManager.findFragmentByTag("global_cp_invitations")?.view
            row = list?.let { AppDriver.rowOf(it, "Luna") }
            row != null
        })
        AppDriver.tap(row!!.findViewById(R.id.cpInvite))
        var dialog: live.vopa.cp.dialog.invitation.CpInvitationDialogFragment? = null
        assertTrue(AppDriver.idleUntil {
            dialog = shell.supportFragmentManager.findFragmentByTag("global_cp_invitation") as? live.vopa.cp.dialog.invitation.CpInvitationDialogFragment
            dialog?.binding?.primaryButton?.isEnabled == true
        })
        AppDriver.tap(dialog!!.binding!!.primaryButton)
        assertTrue(AppDriver.idleUntil { server { cpRelations.values.any { it.firstUserId == luna.id && it.secondUserId == demo } } })
    }

    /** The sent invitation's dialog waits on the answer: "Processing…", and the time the invitation has left. */
    private fun waitingOnTheAnswer(dialog: live.vopa.cp.dialog.invitation.CpInvitationDialogFragment) = assertTrue(AppDriver.idleUntil {
        dialog.binding?.titleText?.text == dialog.getString(R.string.cp_invitation_processing) && dialog.binding?.expiryLabel?.text?.startsWith("Expires in") == true
    })

    /** Luna accepts before demo's dialog has looked for the invitation it sent: the dialog shows her answer. */
    @Test
    fun anInvitationAcceptedAtOnceShowsOnTheInvitersDialog() {
        val luna = server { users.values.first { it.nickname == "Luna" }.also { users.getValue(demo).followingUserIds.add(it.id) } }
        val dialog = inviteOnScreen(openCpPage(), "Luna")
        AppDriver.idleUntil { unnamed.ImClient.isConnected() }
        AppDriver.tap(dialog.binding!!.primaryButton)
        // The app's main thread stands still (its looper runs only when the test runs it) while the server takes the
        // invitation and Luna answers it, so the dialog looks for the invitation only once it is answered.
        val end = System.currentTimeMillis() + 30_000
        while (server { cpInvitations.values.none { it.inviteeId == luna.id } } && System.currentTimeMillis() < end) Thread.sleep(20)
        val invitation = server { cpInvitations.values.single { it.inviteeId == luna.id } }
        assertEquals(200, AppDriver.post(luna.id, "/api/cp/invitations/${invitation.id}/accept", ""))
        assertTrue(AppDriver.idleUntil { dialog.binding?.titleText?.text == dialog.getString(R.string.cp_invitation_accepted_peer) })
    }

    /** Omar declines demo's invitation: demo's dialog, waiting on the answer, shows it. */
    @Test
    fun aDeclinedInvitationShowsOnTheInvitersDialog() {
        val omar = server { users.values.first { it.nickname == "Omar" } }
        val dialog = inviteOnScreen(openCpPage(), "Omar")
        AppDriver.idleUntil { unnamed.ImClient.isConnected() }
        AppDriver.tap(dialog.binding!!.primaryButton)
        waitingOnTheAnswer(dialog)
        val invitation = server { cpInvitations.values.single { it.inviteeId == omar.id } }
        assertEquals(200, AppDriver.post(omar.id, "/api/cp/invitations/${invitation.id}/reject", ""))
        assertTrue(AppDriver.idleUntil { dialog.binding?.titleText?.text == dialog.getString(R.string.cp_invitation_rejected_peer) })
    }

    /** Luna ends the CP on her side: demo's app hears of it, and its Messages tab loads the relation again (none now). */
    @Test
    fun anUnbindReachesThePartner() {
        val luna = server { users.values.first { it.nickname == "Luna" } }
        val rel = server { State.CpRelation(nextCpRelationId++, demo, luna.id, System.currentTimeMillis() / 1000).also { cpRelations[it.id] = it } }
        val home = AppDriver.openShell(demo, 2)
        var news: live.vopa.news.fragment.message.NewsFragment? = null
        assertTrue(AppDriver.idleUntil {
            news = home.childFragmentManager.fragments.filterIsInstance<live.vopa.news.fragment.message.NewsFragment>().firstOrNull()
                ?: home.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<live.vopa.news.fragment.message.NewsFragment>().firstOrNull()
            news != null && unnamed.ImClient.isConnected()
        })
        val revision = live.vopa.biz.cp.invitation.CpInvitationInbox.INSTANCE.invitationFlow.value.refreshVersion
        assertEquals(200, AppDriver.post(luna.id, "/api/cp/relations/${rel.id}/unbind", ""))
        assertTrue(AppDriver.idleUntil { live.vopa.biz.cp.invitation.CpInvitationInbox.INSTANCE.invitationFlow.value.refreshVersion > revision })
        assertTrue(AppDriver.idleUntil { news!!.viewModel.uiState.value.cpRelation == null })
    }
}

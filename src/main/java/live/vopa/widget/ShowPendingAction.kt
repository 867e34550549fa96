/*
 * Runs one pass over pending items for the registered activity. It updates the badge, shows at
 * most one invitation dialog and then at most one upgrade dialog, and re-arms a timer for the
 * earliest invitation expiry. The dialog steps leave with return@apply, so a skipped step never
 * stops the later ones. Upgrade reads and upgrade bookkeeping run while holding the CpUpgradeInbox
 * monitor.
 */
package live.vopa.widget

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.biz.cp.invitation.CpInvitationInbox.INSTANCE as CpInvitationInbox
import live.vopa.biz.cp.upgrade.CpUpgradeInbox.INSTANCE as CpUpgradeInbox
import live.vopa.cp.upgrade.CpUpgradeDialogFragment
import unnamed.CpInvitationFragments
import unnamed.CpInvitationsData
import unnamed.NoticeSnapshot as CpNoticeSnapshot
import unnamed.FragmentDialogs
import unnamed.InvitationBadge

internal class ShowPendingAction(private val activity: FragmentActivity) {
  /**
   * 1. 如果有 [CpReceivedInvitation] 差異就顯示流程
   * 2. 如果 [CpUpgradeInbox] 有等待處理的升級就顯示流程
   * 3. 重設 [GlobalCpInvitationHost.delayJob]，如果仍有帶時間的邀請就延遲執行此事件
   */
  suspend operator fun invoke() {
    // Only the activity held in GlobalCpInvitationHost.activityRef that is not finishing and is at
    // least RESUMED gets past this check; any other call leaves the badge, the dialogs and
    // delayJob untouched.
    if (GlobalCpInvitationHost.activityRef?.get() != activity || activity.isFinishing || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

    // pending is read once and reused for the expiry timer in step 3, while step 1 reads the inbox
    // again; an empty result sets the badge count to 0.
    val pending = CpInvitationInbox.getPendingInvitations()
    InvitationBadge.setCount(activity, pending.size)

    // 1. 如果有 CpReceivedInvitation 差異就顯示流程
    activity.supportFragmentManager.apply {
      // 確保上一個弹窗已消失
      if (isStateSaved || CpInvitationFragments.isInvitationDialogShowing(this)) return@apply
      // Assumes invitationFlow currently holds a CpInvitationsData; any other value makes the cast
      // throw.
      val invitationIds = CpInvitationInbox.invitationFlow.value as CpInvitationsData
      val list = CpInvitationInbox.getPendingInvitations()
      if (list.isEmpty() || list.none { it.id in invitationIds.pendingStates }) return@apply

      // Only the first listed invitation whose id is in pendingStates is shown. For example, the
      // list [a, b, c] with pendingStates {b, c} shows b.
      val invitation = list.first { it.id in invitationIds.pendingStates }
      CpInvitationFragments.showInvitationDialog(this, invitation, true)
      // Every id in the list, not only the shown one, is passed to mergeInvitations.
      CpInvitationInbox.mergeInvitations(list.map { it.id })
    }

    // 2. 如果 CpUpgradeInbox 有等待處理的升級就顯示流程
    activity.supportFragmentManager.apply {
      if (isDestroyed || isStateSaved) return@apply
      // A top-level DialogFragment, or an added fragment whose child manager has a dialog
      // according to FragmentDialogs.hasDialog, blocks the upgrade dialog for this pass.
      val hasFragment = fragments.any { fragment ->
        // 介面存在 DialogFragment -> 跳過
        if (fragment is DialogFragment) return@any true
        // 子 FragmentManager 中存在彈窗 -> 跳過
        if (fragment.isAdded && FragmentDialogs.hasDialog(fragment.childFragmentManager)) return@any true
        return@any false
      }
      if (hasFragment) return@apply

      val upgradeInbox = CpUpgradeInbox
      val upgrade = synchronized(upgradeInbox) {
        upgradeInbox.refresh()
        val pendingUpgrades = upgradeInbox.mutableUpgradeFlow.value.upgrades
          .filter { it.noticeKey() in upgradeInbox.mutableUpgradeFlow.value.pendingKeys }
        // The cpId comes from the first pending upgrade, then the lowest level for that cpId is
        // taken. For example, pending [(A,3),(B,1),(A,2)] yields (A,2).
        val first = pendingUpgrades.firstOrNull()
        if (first != null) {
          // 同一段關係只取等級最低的一份
          pendingUpgrades.filter { it.cpId == first.cpId }.minByOrNull { it.level }
        } else {
          null
        }
      } ?: return@apply

      // The notice key reaches the dialog through its arguments under cp_upgrade_notice, and
      // showNow commits before the bookkeeping below runs.
      CpUpgradeDialogFragment().apply {
        arguments = Bundle().apply {
          putString("cp_upgrade_notice", upgrade.noticeKey())
        }
      }.showNow(this, "cp_upgrade")

      // 確保同一份通知不會重複顯示彈窗
      val noticeKey = upgrade.noticeKey()
      synchronized(CpUpgradeInbox) {
        // The key is looked up again under the lock; if findUpgrade returns null, nothing is
        // recorded.
        val shown = CpUpgradeInbox.findUpgrade(noticeKey)
        if (shown != null) {
          val shownLevels = CpUpgradeInbox.shownLevels
          // Keeps the highest level shown for each cpId. For example, a stored 2 and a shown 3
          // give 3, while a stored 4 and a shown 3 keep 4.
          shownLevels[shown.cpId] = maxOf(shownLevels[shown.cpId] ?: 0, shown.level)
          // 最多保留 128 筆，超出時移除最早的紀錄
          if (shownLevels.size > 128) {
            // At most one entry is added per pass, so removing one entry brings the size back to
            // 128.
            shownLevels.remove(shownLevels.keys.first())
          }
          // handled uses level <= shown while remaining drops only level < shown. For example,
          // when (A,3) is shown with (A,1),(A,3),(A,4), then (A,3) and (A,4) stay in upgrades, but
          // the keys of (A,1) and (A,3) leave pendingKeys, so (A,3) is not picked again.
          val handled = CpUpgradeInbox.mutableUpgradeFlow.value.upgrades
            .filter { it.cpId == shown.cpId && it.level <= shown.level }
          val upgradeFlow = CpUpgradeInbox.mutableUpgradeFlow
          val remaining = upgradeFlow.value.upgrades
            .filterNot { it.cpId == shown.cpId && it.level < shown.level }
          val pendingKeys = CpUpgradeInbox.mutableUpgradeFlow.value.pendingKeys - handled.map { it.noticeKey() }.toSet()
          upgradeFlow.value = CpNoticeSnapshot(remaining, pendingKeys)
        }
      }
    }

    // 3. 按最早的邀請時間延遲再次執行
    GlobalCpInvitationHost.delayJob?.cancel()
    // Takes the earliest expireAt among the invitations read at the start and ignores null values;
    // for example, [null, 9000, 7000] schedules the timer at 7000, and with no values left the
    // timer is cleared.
    val nextDelay = pending.mapNotNull { it.expireAt }.minOrNull()
    if (nextDelay != null) {
      // The old job was cancelled just above, so this path leaves a single timer, and it lives in
      // the activity's lifecycleScope, which is cancelled when that lifecycle is destroyed.
      GlobalCpInvitationHost.delayJob = activity.lifecycleScope.launch {
        DelayedPendingJob(nextDelay)()
      }
    } else {
      GlobalCpInvitationHost.delayJob = null
    }
  }
}

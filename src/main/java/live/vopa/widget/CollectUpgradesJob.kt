/*
 * Calls GlobalCpInvitationHost.showPending on each emission of the upgrade inbox state and ignores
 * the emitted value.
 */
package live.vopa.widget

import live.vopa.biz.cp.upgrade.CpUpgradeInbox

/** 监听关系升级信息 */
internal class CollectUpgradesJob {
  suspend operator fun invoke() {
    CpUpgradeInbox.INSTANCE.readOnlyState.collect { GlobalCpInvitationHost.showPending() }
  }
}

/*
 * Turns each State from a give or buy VIP request into updates of the view model's confirmState,
 * galleryState and vipInfo, and into one-off effects on effectEvents. The purchaseState passed in
 * picks the path: a give only moves the dialog to GIVE_SUCCESS, while a buy also updates the
 * signed-in user's level, the level lists, the VIP info and the selection. Every Success and Error
 * path sets submitting back to false, and other State kinds change nothing.
 */
package live.vopa.me.vip.vm

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.vip.CurrentVipInfo
import live.vopa.base.bean.vip.GiveVipBean
import live.vopa.base.net.APIException
import live.vopa.base.net.State
import live.vopa.me.R
import live.vopa.me.vip.contract.VipLevelDetailContract.PurchaseStage
import unnamed.AuthSession
import live.vopa.me.vip.contract.VipLevelDetailContract.DismissDialog
import unnamed.ExposureEvent
import live.vopa.me.vip.contract.VipLevelDetailContract.PurchaseSucceeded
import unnamed.PurchaseUiState
import unnamed.VipLevelUiModel
import live.vopa.me.vip.contract.VipLevelDetailContract.ShowRelogin
import live.vopa.me.vip.contract.VipLevelDetailContract.ShowToast
import unnamed.resString

internal class GiveOrBuyCollector(
  private val viewModel: VipLevelDetailViewModel,
  private val purchaseState: PurchaseUiState,
) : FlowCollector<State<*>> {
  override suspend fun emit(value: State<*>) {
    handleState(value)
  }

  private suspend fun handleState(state: State<*>) {
    when (state) {
      is State.Success<*> -> {
        val result = state.data as GiveVipBean?
        if (result == null) {
          viewModel.confirmState.value = viewModel.confirmState.value.copy(
            submitting = false,
          )
          viewModel.effectEvents.emit(
            ShowToast(
              message = R.string.vip_data_load_failed.resString()
            )
          )
          return
        }
        // Switches on the stage captured when this collector was made, not on the live
        // confirmState.
        when (purchaseState.stage) {
          PurchaseStage.GIVE_CONFIRM -> {
            viewModel.confirmState.value = viewModel.confirmState.value.copy(
              submitting = false,
              stage = PurchaseStage.GIVE_SUCCESS,
            )
            viewModel.effectEvents.emit(DismissDialog)
          }

          PurchaseStage.BUY_CONFIRM -> {
            val purchasedVipLevel = result.vipLevel
            // A negative vipLevel, or a null or blank user id, skips both the cached exposure
            // values and the session update; for example, vipLevel 3 with a signed-in user writes
            // 3 to both.
            if (purchasedVipLevel >= 0) {
              val currentUserId = AuthSession.getUserIdString().takeIf { !it.isNullOrBlank() }
              if (currentUserId != null) {
                ExposureEvent.cachedUserId = currentUserId
                ExposureEvent.cachedLevel = purchasedVipLevel
                AuthSession.updateUserInfo {
                  it.copy(vipLevel = purchasedVipLevel)
                }
              }
            }
            // result.level identifies the item in the lists, while result.vipLevel is the account
            // level used for the session, vipInfo and selectLevel.
            viewModel.lastSelectedLevel = result.level
            val oldState = viewModel.galleryState.value
            // Looks in allLevels first and falls back to the dialog's level only when its level
            // matches; if neither matches, updatedLevel is null and allLevels stays unchanged.
            val purchasedLevel =
              oldState.allLevels.firstOrNull { it.level == result.level }
                ?: viewModel.confirmState.value.level?.takeIf { it.level == result.level }
            val updatedLevel = purchasedLevel?.let { VipLevelDetailViewModel.withGiveResult(it, result) }
            val updatedLevels = oldState.allLevels.map { levelItem ->
              if (levelItem.level == result.level && updatedLevel != null) updatedLevel else levelItem
            }
            // 重新排序
            val updatedSortedLevels = oldState.ownedLevels
              .map { levelItem ->
                if (levelItem.level == result.level) {
                  // An owned entry is still rebuilt from itself when the lookup above found
                  // nothing.
                  updatedLevel ?: VipLevelDetailViewModel.withGiveResult(levelItem, result)
                } else {
                  levelItem
                }
              }
              .let { list ->
                if (list.any { it.level == result.level }) {
                  list
                } else {
                  // A level not yet owned is appended before sorting; for example, owned 2 and 5
                  // plus a bought 3 give 2, 5, 3 for the comparator to order.
                  updatedLevel
                    ?.let { list + it }
                    ?: list
                }
              }
              .sortedWith(VipLevelDetailViewModel.VipLevelUiModelComparator())
            val oldVipInfo = viewModel.vipInfo
            // With no earlier VIP info, a new one is built with a zero daily reward and false as
            // its last argument; otherwise the other fields are kept.
            val refreshedVipInfo = if (oldVipInfo == null) {
              CurrentVipInfo(
                vipLevel = purchasedVipLevel,
                expireTime = result.expireTime,
                remainingDays = result.remainingDays,
                dailyLoginGoldReward = 0,
                false,
              )
            } else {
              oldVipInfo.copy(
                vipLevel = purchasedVipLevel,
                expireTime = result.expireTime,
                remainingDays = result.remainingDays,
              )
            }
            viewModel.vipInfo = refreshedVipInfo

            viewModel.galleryState.value = oldState.copy(
              allLevels = updatedLevels,
              ownedLevels = updatedSortedLevels,
              errorMessage = null,
            )
            viewModel.selectLevel(purchasedVipLevel)
            // Prefers the captured level with the result applied, else keeps the dialog's current
            // level.
            val updatedConfirmLevel = purchaseState.level?.let { VipLevelDetailViewModel.withGiveResult(it, result) }
              ?: viewModel.confirmState.value.level
            viewModel.confirmState.value = viewModel.confirmState.value.copy(
              submitting = false,
              stage = PurchaseStage.BUY_SUCCESS,
              level = updatedConfirmLevel,
            )
            viewModel.effectEvents.emit(PurchaseSucceeded)
            viewModel.effectEvents.emit(DismissDialog)
          }

          else -> {
            // Other stages only clear submitting and emit nothing.
            viewModel.confirmState.value = viewModel.confirmState.value.copy(
              submitting = false,
            )
          }
        }
      }

      is State.Error -> {
        viewModel.confirmState.value = viewModel.confirmState.value.copy(
          submitting = false,
        )
        // 10012：显示重新登录弹窗
        // 330001：不提示
        when ((state.e as? APIException)?.code) {
          10012 -> {
            viewModel.effectEvents.emit(ShowRelogin)
          }

          330001 -> Unit
          else -> {
            viewModel.effectEvents.emit(
              ShowToast(
                message = state.e.message ?: R.string.vip_load_failed.resString()
              )
            )
          }
        }
      }

      else -> Unit
    }
  }

  /**
   * Keeps recipient and defaults stage and level to the receiver's, so callers pass only what
   * changes.
   */
  private fun PurchaseUiState.copy(submitting: Boolean, stage: PurchaseStage = this.stage, level: VipLevelUiModel? = this.level) =
    PurchaseUiState(stage, level, recipient, submitting)
}

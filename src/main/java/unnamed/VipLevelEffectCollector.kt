/*
 * Feeds values from VipInfoActivity's flows into the activity, with kind picking the role. Kind 0
 * reads each value as a VIP level number and sets the top and container background images, caching
 * their indexes on the activity. Any other kind reads the value as a VipLevelEffect and dispatches
 * it to a VIP dialog, a toast, a bus post, tab paging or a recharge dialog. Equality and hash
 * follow the function reference chosen by kind.
 */
package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.AdaptedFunctionReference
import live.vopa.me.vip.VipInfoActivity
import live.vopa.me.databinding.ActivityVipInfoBinding
import unnamed.VipRoute as VipLevelEffect
import live.vopa.me.vip.contract.VipLevelDetailContract.PurchaseSucceeded as RefreshHomeEffect
import live.vopa.me.vip.contract.VipLevelDetailContract.RefreshPage as RefreshListEffect
import live.vopa.me.vip.contract.VipLevelDetailContract.ScrollTabsToStart as ScrollTabsToStartEffect
import live.vopa.me.vip.contract.VipLevelDetailContract.OpenGameRecharge as OpenGameRechargeEffect
import live.vopa.me.vip.contract.VipLevelDetailContract.ShowToast as ShowToastEffect

class VipLevelEffectCollector(val activity: VipInfoActivity, val kind: Int) : ValueEmitter, FunctionDelegateProvider {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Levels count from 1 while the image arrays count from 0, so value 1 maps to
                // index 0.
                val level = (value as Number).toInt() - 1
                val topImages = VipInfoActivity.topBackgrounds
                // coerceIn bounds the index to 0..5: value 0 or less gives 0 and value 9 gives 5,
                // so both arrays need at least six entries.
                val index = level.coerceIn(0, 5)
                // topBgIndex caches the top image index, so the image is reset only when the index
                // changes.
                if (index != activity.topBgIndex) {
                    activity.topBgIndex = index
                    val bindingTyped = activity.binding as ActivityVipInfoBinding
                    bindingTyped.topImage.setImageResource(topImages[index])
                }
                val containerImages = VipInfoActivity.containerBackgrounds
                val containerIndex = level.coerceIn(0, 5)
                // containerBgIndex does the same for the container image, tracked separately from the
                // top image.
                if (containerIndex != activity.containerBgIndex) {
                    activity.containerBgIndex = containerIndex
                    val bindingTyped = activity.binding as ActivityVipInfoBinding
                    bindingTyped.containerImage.setImageResource(containerImages[containerIndex])
                }
            }
            else -> {
                val effect = value as VipLevelEffect
                when (effect) {
                    // Each of these seven routes is handed as-is to AppUtils.showVipDialogFor.
                    GalleryRoute, GalleryEntryRoute, VipDialogRoute, VipGiveRoute, VipDetailRoute, MyFollowRoute, CloseGalleryRoute -> {
                        AppUtils.showVipDialogFor(activity, effect)
                    }
                    is ShowToastEffect -> {
                        ToastUtils2.show(effect.message)
                    }
                    RefreshHomeEffect -> {
                        // true is passed to refreshSelfUserHome.
                        AppViewModelHolder.getAppViewModel().refreshSelfUserHome(true)
                    }
                    RefreshListEffect -> {
                        // true is posted on the "upDate" LiveEventBus channel.
                        LiveEventBus.get<Boolean>("upDate").post(true)
                    }
                    ScrollTabsToStartEffect -> {
                        val bindingTyped = activity.binding as ActivityVipInfoBinding
                        // The pager scrolls smoothly to the first page, then tabResetEvent gets a
                        // Unit through tryEmit, which doesn't suspend and whose result is ignored.
                        bindingTyped.viewPager.setCurrentItem(0, true)
                        activity.viewModel.tabResetEvent.tryEmit(Unit)
                    }
                    OpenGameRechargeEffect -> {
                        // i.j() runs before the route for "/moduleMe/GameRechargeDialogFragment"
                        // is looked up, and the result of navigation() is passed to
                        // showDialogFragmentOnce with null as the second argument.
                        i.j()
                        CommonUtils2.showDialogFragmentOnce(
                            i.f("/moduleMe/GameRechargeDialogFragment").navigation(), null
                        )
                    }
                }
                return
            }
        }
    }

    /**
     * Two collectors are equal when their function references are equal, which depends on the
     * activity and kind rather than on object identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ValueEmitter) return false
        if (other !is FunctionDelegateProvider) return false
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Kind 0 maps to renderVipBackground and any other kind to handleEffect, both bound to this
     * activity.
     */
    override fun getFunctionDelegate(): kotlin.Function<*> {
        return when (kind) {
            0 -> AdaptedFunctionReference(
                2, activity, VipInfoActivity::class.java,
                "renderVipBackground", "renderVipBackground(I)V", 4
            )
            else -> AdaptedFunctionReference(
                2, activity, VipInfoActivity::class.java,
                "handleEffect", "handleEffect(Llive/vopa/me/vip/contract/VipLevelDetailContract\$Effect;)V", 4
            )
        }
    }

    override fun hashCode(): Int {
        // Uses the same reference as equals, so equal collectors give equal hashes.
        return this.getFunctionDelegate().hashCode()
    }
}

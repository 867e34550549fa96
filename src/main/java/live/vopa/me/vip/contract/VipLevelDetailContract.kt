package live.vopa.me.vip.contract

import unnamed.VipLevelUiModel
import unnamed.VipRoute

/** Types shared by the VIP level screen, its dialogs and VipLevelDetailViewModel. */
object VipLevelDetailContract {

    /** Which item list of a level the gallery dialog pages through. */
    enum class GalleryType { IDENTITY, PRIVILEGE, DRESS }

    /** What the gallery dialog shows: one level's items of one kind; no level shows nothing. */
    data class GalleryUiState(
        val level: VipLevelUiModel? = null,
        val type: GalleryType = GalleryType.IDENTITY,
        /** The card the pagers start on. */
        val page: Int = 0,
    )

    /** Steps of the give/buy confirm dialog. */
    enum class PurchaseStage { IDLE, GIVE_CONFIRM, GIVE_SUCCESS, BUY_CONFIRM, BUY_SUCCESS }

    /**
     * A one-off event of the VIP screens. It is a VipRoute, so the route objects (GalleryRoute, ...)
     * travel on the same stream and AppUtils.showVipDialogFor(activity, effect) takes any of them.
     */
    interface Effect : VipRoute

    /** A toast with [message]. */
    data class ShowToast(val message: String) : Effect

    /** The level pages reload (a dress was worn or taken off). */
    object RefreshPage : Effect

    /** The dialog that sent the request closes. */
    object DismissDialog : Effect

    /** A buy went through; sent before DismissDialog. */
    object PurchaseSucceeded : Effect

    /** The session ended (code 10012): the re-login dialog shows. */
    object ShowRelogin : Effect

    /** The VIP screen returns to its first tab and the tab pages reset. */
    object ScrollTabsToStart : Effect

    /** The game recharge dialog opens. */
    object OpenGameRecharge : Effect

    /** The VIP center opens the perks dialog on the [tab] list, page [pageId] if given. */
    data class OpenVipCenterRequest(val tab: GalleryType, val pageId: Int?) : Effect
}

package unnamed

/**
 * A VIP screen effect that opens or closes one of the VIP dialogs; AppUtils.showVipDialogFor picks
 * the dialog and its tag by which object it gets.
 */
interface VipRoute

object GalleryRoute : VipRoute
object GalleryEntryRoute : VipRoute
object VipDialogRoute : VipRoute
object VipGiveRoute : VipRoute
object VipDetailRoute : VipRoute
object MyFollowRoute : VipRoute
object CloseGalleryRoute : VipRoute

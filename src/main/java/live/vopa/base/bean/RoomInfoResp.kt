package live.vopa.base.bean

import unnamed.AuthSession
import unnamed.FieldKey

/**
 * Room information snapshot.
 *
 * @property roomInfo Basic room metadata.
 * @property ownerInfo The room owner information.
 * @property userInfo The information of the current user in this room.
 * @property banner The banner list for display in this room.
 * @property singleRoom The single-room basic information.
 * @property seats The current microphone seat list.
 * @property roomType The room type from the `room_type` field.
 * @property socialInfo The social information associated with this room.
 * @property user The current user's seat information.
 * @property time The `time` value of the response.
 * @property topVip The top-VIP users of the room.
 * @property userLabelData The user label extra data.
 * @property profileCompleted The `profile_completed` flag.
 * @property seatRevision The seat revision, or null when absent.
 */
data class RoomInfoResp(
    @FieldKey("room_info") val roomInfo: RoomBean,
    @FieldKey("owner_info") val ownerInfo: RoomOwnerBean,
    @FieldKey("user_info") val userInfo: RoomUserBean,
    var banner: List<BannerItem>?,
    @FieldKey("single_room") val singleRoom: SingleInfo,
    var seats: List<RoomUpWheatSeatBean>,
    @FieldKey("room_type") val roomType: Int = 0,
    @FieldKey("social_info") val socialInfo: SocialInfo,
    val user: RoomUpWheatSeatUserBean,
    val time: Long = 0,
    @FieldKey("top_vip") val topVip: ArrayList<TopVipUser>?,
    @FieldKey("user_label_data") val userLabelData: PushExtraBean?,
    @FieldKey("profile_completed") val profileCompleted: Int,
    /** Null when the response does not carry a seat revision. */
    @FieldKey("seatRevision") val seatRevision: Long? = null,
) {
    /**
     * True only when applyWait equals exactly 1; any other value gives false.
     */
    fun RoomInfoResp.isRowWheat(): Boolean = userInfo?.applyWait == 1

    /**
     * Calculates whether u are on orderRowWheat by [isRowWheat]
     *
     * @return True if on order row wheat
     */
    fun RoomInfoResp.isOrderRowWheat(): Boolean = isRowWheat() && userInfo?.applyWaitType == 1

    /**
     * Returns if this room is free for all mode
     */
    fun RoomInfoResp.isFreedomMode(): Boolean = roomInfo?.wheat == "1"

    /**
     * Judge whether it is the room manager, including the owner and administrator
     */
    fun RoomInfoResp.isManager(): Boolean = roomInfo?.role == 1 || roomInfo?.role == 2

    /**
     * Judge whether it is an order room
     */
    fun RoomInfoResp.isOrderRoom(): Boolean = roomInfo?.roomType == 3

    /**
     * Judge whether it is the owner
     */
    fun RoomInfoResp.isOwner(): Boolean = ownerInfo?.userId == AuthSession.getUserIdString()

    /**
     * Get banner data; position 1 also includes the banners of position 0
     */
    fun RoomInfoResp.getBannerData(position: Int): List<BannerItem> {
        // A new list is built on each call, so callers may modify it without touching banner.
        val data = ArrayList<BannerItem>()
        // A null or empty banner list yields an empty result.
        banner?.forEach {
            if (it?.position == position) data.add(it)
            // For position 1, items at position 0 are added alongside position-1 items in their
            // original order; e.g. positions [0, 1, 2, 0] give the first, second and fourth items.
            // No item is added twice, since one item cannot match both checks.
            if (position == 1 && it?.position == 0) data.add(it)
        }
        return data
    }

    // Show Cat
    fun RoomInfoResp.showCat(): Boolean = userInfo?.showCat == 1

    /**
     * Judge whether it is a single room
     */
    fun RoomInfoResp.isSingleRoom() = roomInfo != null && roomInfo.roomType == 5

    /**
     * Top VIP user item of the room.
     */
    data class TopVipUser(
        @FieldKey("user_id") val userId: String?,
        @FieldKey("head_picture") val headPicture: String?,
        val scores: String?
    )

    /**
     * Every field is nullable, so readers must allow any of them to be missing.
     */
    data class SocialInfo(
        @FieldKey("sociaty_name") val sociatyName: String?,
        val logo: String?,
        val description: String?,
        @FieldKey("sociaty_no") val sociatyNo: String?,
    )
}

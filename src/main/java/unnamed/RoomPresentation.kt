/*
 * Nullable room id with background and cover picture URLs, named by JSON keys.
 */
package unnamed

data class RoomPresentation(
    @JsonKey("room_id")
    public val roomId: String?,
    @JsonKey("bg_picture")
    public val backgroundUrl: String?,
    @JsonKey("cover_picture")
    public val coverUrl: String?
)

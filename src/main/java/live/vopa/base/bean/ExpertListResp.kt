/*
 * Models one expert entry from a list response: profile and media fields come in through the
 * constructor, while stay_status alone decides presence through three checks.
 */
package live.vopa.base.bean

data class ExpertListResp(
    val city: String? = null,
    val city_id: Int = 0,
    val constellation: String? = null,
    val head_picture: String? = null,
    val frame_img: FrameImage? = null,
    val intro_voice: String? = null,
    val intro_voice_time: Int = 0,
    val level_icon: String? = null,
    val nickname: String? = null,
    val room_id: String? = null,
    val offline_time: Int = 0,
    val sex: Int = 0,
    val user_code: Int = 0,
    val user_id: String?,
    var signature: String? = null,
    var intro_voice_label: Int = 0,
    var intro_voice_label_name: String? = null,
    var pic_list: List<PicImage>? = null,
    var labels: List<LabelsBean>? = null,
    var stay_content: String? = null,
    var stay_status: Int = 0,
    var fans_count: Int = 0
) {

    /**
     * Declared in the body, so this field and selectSmallPicIndex stay out of equals, hashCode,
     * copy and toString; both start at 0.
     */
    var layoutIndex: Int = 0

    var selectSmallPicIndex: Int = 0

    /**
     * A stay_status of 0, 1 or 2 means offline, online or in a room; any other value makes all
     * three checks false.
     */
    public fun isInRoom(): Boolean {
        return stay_status == 2
    }

    public fun isOffline(): Boolean {
        return stay_status == 0
    }

    public fun isOnLine(): Boolean {
        return stay_status == 1
    }


}

/*
 * Holds one chat room's server fields, keyed by their FieldKey names, and passes them between
 * Android components as a Parcelable. writeToParcel flattens the constructor fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order to rebuild the bean, so
 * the two lists must change together. Nullable nested values and nullable numbers travel behind an
 * int flag: 1 means present and 0 means null. The seats snapshot is a body property, so it is not
 * parceled and is not part of the data class's equals, hashCode, copy or toString.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.FieldKey

/**
 * Only constructor parameters take part in the generated equals, hashCode and copy, and
 * onlineCount and favorite are var, so reassigning either one changes those results.
 */
data class RoomBean(
    @FieldKey("room_id") val roomId: String? = null, //房间ID
    @FieldKey("pk_switch")  val pkSwitch: String? = null,//是否允许PK
    @FieldKey("room_code")  val roomCode: String? = null,
    val popularity: String? = null,
    val chatrooms: String? = null,
    @FieldKey("room_name") val roomName: String? = null, //房间名称
    @FieldKey("bg_picture") val bgPicture: String? = null, //房间背景图
    @FieldKey("bg_special") val bgSpecial: String? = null,
    @FieldKey("cover_picture") val coverPicture: String? = null,//封面图
    val playing: String? = null,
    @FieldKey("label_id") val labelId: String? = null, //房间标签ID
    @FieldKey("label_name") val labelName: String? = null, //房间标签名称
    val wheat: String? = null,
    val greeting: String? = null, //欢迎语
    @FieldKey("sys_type_id") val sysTypeId: String? = null, //系统房间类型ID
    @FieldKey("type_name") val typeName: String? = null, //系统房间类型名称
    @FieldKey("show_ball_game") val showBallGame: Int = 0, //显示猜球的标识
    @FieldKey("is_password") val isPassword: Int = 0, //是否存在房间密码
    @FieldKey("official_notice") val officialNotice: String? = null, //官方公告文案
    @FieldKey("apply_count") val applyCount: Int = 0, //上麦申请人数
    val subject: String? = null, //房间主题
    @FieldKey("bg_status") val bgStatus: Int = 0,
    @FieldKey("lottery_broadcast_is_show_all") val lotteryBroadcastIsShowAll: Boolean = false, //中奖播报是否全屏显示
    @FieldKey("float_screen_config") val floatScreenConfig: RoomFloatScreenConfig? = null,
    val contribution: String? = null,
    val role: Int=0, // 我在这个房间的角色
    @FieldKey("cardiac_switch") val cardiacSwitch: Int=0, // 心动房间开关
    @FieldKey("is_fm") val isFm: Int = 0,
    @FieldKey("room_type") val roomType: Int=0, //当前房间的类型,0是普通房间,1是车站,2是大秀场,3是速配,4是竞拍,5是相亲,6是相亲房
    @FieldKey("sound_effect") val soundEffect: SoundEffectResp? = null,
    @FieldKey("voice_set") val voiceSet: Int=0, // 音频设置
    @FieldKey("chat_status") val chatStatus: Int = 0,
    @FieldKey("is_show_self") val isShowSelf: Int = 0, //职员身份是否显示
    @FieldKey("actual_role") val actualRole: Int = 0, //房间真实身份
    @FieldKey("is_pretty") val isPretty: String? = null,
    @FieldKey("label_icon") val labelIcon: String? = null,
    @FieldKey("online_count") var onlineCount: String? = null,
    @FieldKey("favorite") var favorite: Int? = null, //是否收藏
    /** 座位快照版本號，與 [seats] 搭配，未使用時為 null。 */
    @FieldKey("seatRevision") override val seatRevision: Long? = null,
) : Parcelable, RoomSeatSnapshot {
    /**
     * MIC 座位快照（與 [seatRevision] 搭配），不寫入 Parcel。
     */
    override var seats: List<RoomUpWheatSeatBean>? = null

    // Returning 0 declares no special contents, such as file descriptors, in what writeToParcel
    // writes.
    override fun describeContents(): Int {
        return 0
    }

    // As a member extension, this resolves only where a RoomBean is the dispatch receiver, that
    // is, inside this class body. It falls back to 1 when soundEffect is null, so a bean without
    // sound_effect gives 1.
    val RoomBean.sceneId: Int
        get() = this.soundEffect?.id ?: 1

    // The order of writes is the wire format, so adding a write here without a matching read at
    // the same position in Creator shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(pkSwitch)
        dest.writeString(roomCode)
        dest.writeString(popularity)
        dest.writeString(chatrooms)
        dest.writeString(roomName)
        dest.writeString(bgPicture)
        dest.writeString(bgSpecial)
        dest.writeString(coverPicture)
        dest.writeString(playing)
        dest.writeString(labelId)
        dest.writeString(labelName)
        dest.writeString(wheat)
        dest.writeString(greeting)
        dest.writeString(sysTypeId)
        dest.writeString(typeName)
        dest.writeInt(showBallGame)
        dest.writeInt(isPassword)
        dest.writeString(officialNotice)
        dest.writeInt(applyCount)
        dest.writeString(subject)
        dest.writeInt(bgStatus)
        // The boolean is written as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (lotteryBroadcastIsShowAll) 1 else 0)
        // A plain nested write cannot mark absence, so this flag lets the reader skip
        // RoomFloatScreenConfig.CREATOR when the value was null.
        if (floatScreenConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            floatScreenConfig.writeToParcel(dest, flags)
        }
        dest.writeString(contribution)
        dest.writeInt(role)
        dest.writeInt(cardiacSwitch)
        dest.writeInt(isFm)
        dest.writeInt(roomType)
        // writeSerializable accepts null and is read back with readSerializable plus a cast, so
        // SoundEffectResp has to stay Serializable.
        dest.writeSerializable(soundEffect)
        dest.writeInt(voiceSet)
        dest.writeInt(chatStatus)
        dest.writeInt(isShowSelf)
        dest.writeInt(actualRole)
        dest.writeString(isPretty)
        dest.writeString(labelIcon)
        dest.writeString(onlineCount)
        // favorite is a var, so it is copied into a local to let the smart cast to Int hold. For
        // example, favorite = 3 writes 1 then 3, and null writes only 0.
        val fav = favorite
        if (fav == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fav)
        }
        // seatRevision uses the same flag scheme with a long. seats is never written, so a rebuilt
        // bean has seats null even when its revision survives.
        val sr = seatRevision
        if (sr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sr)
        }
    }

    class Creator : Parcelable.Creator<RoomBean> {
        /**
         * Each read must match writeToParcel in both position and type, because reading an int
         * where a string was written misaligns every field after it.
         */
        override fun createFromParcel(`in`: Parcel): RoomBean {
            val roomId = `in`.readString()
            val pkSwitch  = `in`.readString()
            val roomCode = `in`.readString()
            val popularity = `in`.readString()
            val chatrooms = `in`.readString()
            val roomName = `in`.readString()
            val bgPicture = `in`.readString()
            val bgSpecial = `in`.readString()
            val coverPicture = `in`.readString()
            val playing = `in`.readString()
            val labelId = `in`.readString()
            val labelName = `in`.readString()
            val wheat = `in`.readString()
            val greeting = `in`.readString()
            val sysTypeId = `in`.readString()
            val typeName = `in`.readString()
            val showBallGame = `in`.readInt()
            val isPassword = `in`.readInt()
            val officialNotice = `in`.readString()
            val applyCount = `in`.readInt()
            val subject = `in`.readString()
            val bgStatus = `in`.readInt()
            val lotteryBroadcastIsShowAll = `in`.readInt() != 0
            // Flag 0 means null was written; any other flag value hands the current parcel
            // position to the nested config's own creator.
            val floatScreenConfig = if (`in`.readInt() == 0) null else RoomFloatScreenConfig.CREATOR.createFromParcel(`in`)
            val contribution  = `in`.readString()
            val role = `in`.readInt()
            val cardiacSwitch = `in`.readInt()
            val isFm = `in`.readInt()
            val roomType = `in`.readInt()
            val soundEffect = `in`.readSerializable() as SoundEffectResp?
            val voiceSet = `in`.readInt()
            val chatStatus = `in`.readInt()
            val isShowSelf = `in`.readInt()
            val actualRole = `in`.readInt()
            val isPretty = `in`.readString()
            val labelIcon = `in`.readString()
            val onlineCount = `in`.readString()
            // The flag is read before the value: the sequence 1, 3 gives favorite 3, while a lone
            // 0 gives null and consumes no value.
            val favorite = if (`in`.readInt() == 0) null else `in`.readInt()
            val seatRevision = if (`in`.readInt() == 0) null else `in`.readLong()
            // Arguments are passed by position in the constructor's order, so reordering
            // constructor parameters would silently swap values of the same type here.
            return RoomBean(
                roomId,
                pkSwitch,
                roomCode,
                popularity,
                chatrooms,
                roomName,
                bgPicture,
                bgSpecial,
                coverPicture,
                playing,
                labelId,
                labelName,
                wheat,
                greeting,
                sysTypeId,
                typeName,
                showBallGame,
                isPassword,
                officialNotice,
                applyCount,
                subject,
                bgStatus,
                lotteryBroadcastIsShowAll,
                floatScreenConfig,
                contribution,
                role,
                cardiacSwitch,
                isFm,
                roomType,
                soundEffect,
                voiceSet,
                chatStatus,
                isShowSelf,
                actualRole,
                isPretty,
                labelIcon,
                onlineCount,
                favorite,
                seatRevision,
            )
        }

        /**
         * Parcelable.Creator requires this method for building typed arrays, and every entry
         * starts as null.
         */
        override fun newArray(size: Int): Array<RoomBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * These constants match the roomType values listed in that field's comment.
         */
        const val TYPE_NORMAL: Int = 0//普通房
        const val TYPE_STATION: Int = 1//总站
        const val TYPE_MEAT: Int = 2//大秀场
        const val TYPE_ORDER: Int = 3//速配
        const val TYPE_AUCTION: Int = 4//竞拍
        const val TYPE_SINGLE: Int = 5//相亲
        const val TYPE_BLIND_DATE: Int = 6//相亲房

        /**
         * JvmField exposes CREATOR as a static field under that exact name, which is the name the
         * Android Parcelable machinery reads.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoomBean> = Creator()
    }
}

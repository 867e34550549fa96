/*
 * Carries the details of one gift send, such as the sender, gift name, size, price, count, picture
 * and effect settings, and hand-implements Parcelable so it can be passed between Android
 * components. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order. Each nullable Int and the nested user info is preceded by a 0/1
 * presence marker, while strings are written directly. Both methods must change together, because
 * reordering or skipping a field on one side shifts every later read.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 礼物赠送信息
 */
data class GiveGiftInfo(
    var user_info: GiveGiftUserInfo?=null, // 用户信息
    var name: String?=null, // 名称
    var target_special: String?=null,
    var special: String?=null,
    var size: Int?=null, // 礼物尺寸
    var price: Int?=null, // 礼物价格
    var give_number: Int?=null, // 赠送礼物数量
    var picture: String?=null, // 图片路径
    var category_id: Int?=null,
    var is_chart_let : Int?= null,
    var special_config: GiftModel.SpecialConfigBean?=null,
    var sound_url: String?=null,
) : Parcelable {


    // 可空字段先写入标记(0 为空，1 有值)，再写入值
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The nested user info is written inline by its own writeToParcel after marker 1, and
            // it is read back through GiveGiftUserInfo.CREATOR.
            user_info?.let { 
                writeInt(1)
                it.writeToParcel(parcel,flags)
            } ?:writeInt(0)
            writeString( name)
            writeString( target_special)
            writeString( special)
            size?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
            price?.let{
                writeInt(1)
                writeInt(it)
            } ?:writeInt(0)
            give_number?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(picture)
            category_id?.let {
                writeInt(1)
                writeInt(it)
            } ?:writeInt(0)
            is_chart_let?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // This uses Java serialization rather than a marker, so SpecialConfigBean has to be
            // Serializable for this call to compile.
            writeSerializable(special_config)
            writeString( sound_url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiveGiftInfo> {
        override fun createFromParcel(parcel: Parcel): GiveGiftInfo {
            // Arguments are evaluated left to right, so each marker is read just before its value;
            // for example, a size of 5 arrives as 1 then 5, and a null size arrives as a single 0.
            return GiveGiftInfo(
                if (parcel.readInt() == 0) null else GiveGiftUserInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as GiftModel.SpecialConfigBean?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GiveGiftInfo?> {
            return arrayOfNulls(size)
        }
    }
}

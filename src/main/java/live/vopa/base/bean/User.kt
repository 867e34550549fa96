/*
 * User and the nested Decorate tree are copied through an Android Parcel by hand. Each
 * writeToParcel is paired with a Creator that reads the same fields back in the same order. Each
 * nullable nested value or number is preceded by an int flag, 0 for null and 1 for present, and
 * the reader checks that flag before reading the body. Nested values are written inline into the
 * same parcel, except special, which goes through writeParcelable. Any change to field order or to
 * a flag on one side must be mirrored on the other, or every later read is shifted.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * skill has no default, unlike the other fields, so every caller must pass it, even as null.
 */
data class User(
        var code:Int = 0,
        var head_picture:String = "",
        var id:Int =0,
        var anchor_type:Int =0,
        var skill:Int?,
        var nickname:String ="",
        var icon:String? = "",
        var level_icon:String = "",
        var profession:String? = "",
        var decorate:Decorate? = null,
        val special: UserSpecialBean? = null,
        var sex:Int = 0
)  : Parcelable{

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(code)
            writeString(head_picture)
            writeInt(id)
            writeInt(anchor_type)
            // Writing skill = 5 stores 1 then 5, while null stores only 0, so the reader reads one
            // int and then decides whether a second one follows.
            if (skill == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(skill!!)
            }
            writeString(nickname)
            writeString(icon)
            writeString(level_icon)
            writeString(profession)
            if (decorate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Decorate is written inline without its class name, so the reader calls
                // Decorate.CREATOR directly instead of readParcelable.
                decorate!!.writeToParcel(this, flags)
            }
            // writeParcelable stores the class name and accepts null, and it is matched by
            // readParcelable with User's class loader on the read side.
            writeParcelable(special, flags)
            writeInt(sex)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

    class Creator : Parcelable.Creator<User> {
        /**
         * Arguments are read in exactly the order writeToParcel wrote them. The !! on
         * head_picture, nickname and level_icon relies on those fields being non-null types, so a
         * non-null string was written.
         */
        override fun createFromParcel(source: Parcel): User = User(
            source.readInt(),
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            source.readString(),
            if (source.readInt() != 0) Decorate.CREATOR.createFromParcel(source) else null,
            source.readParcelable<UserSpecialBean>(User::class.java.classLoader)
            ,source.readInt()
        )
        /**
         * newArray returns slots filled with null for the framework to populate.
         */
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    data  class Decorate(
            var nickname_special: NicknameSpecial? = null,
            var nickname: Nickname = Nickname(),
            var avatar: Avatar = Avatar()
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // nickname_special gets a presence flag, while nickname and avatar below are non-null
            // and are written with no flag.
            if (nickname_special == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                nickname_special!!.writeToParcel(dest,flags)
            }
            nickname.writeToParcel(dest,flags)
            avatar.writeToParcel(dest,flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Decorate> = Creator()
        }

        class Creator : Parcelable.Creator<Decorate> {
            /**
             * The flag is read only for nickname_special, and Nickname and Avatar are then read
             * unconditionally, matching the write order.
             */
            override fun createFromParcel(source: Parcel): Decorate = Decorate(
                    if (source.readInt() == 0) null else NicknameSpecial.CREATOR.createFromParcel(source),
                    Nickname.CREATOR.createFromParcel(source),
                    Avatar.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<Decorate?> = arrayOfNulls(size)
        }

        data class Avatar(
                var material: String = ""
        ) : Parcelable {

            override fun describeContents() = 0

            /**
             * Only material is written, so Avatar takes up one string in the parcel.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(material)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Avatar> = Creator()
            }

            class Creator : Parcelable.Creator<Avatar> {
                /**
                 * material is a non-null String, so the string read back is asserted non-null.
                 */
                override fun createFromParcel(source: Parcel): Avatar = Avatar(
                        source.readString()!!
                )
                override fun newArray(size: Int): Array<Avatar?> = arrayOfNulls(size)
            }
        }

        data class Nickname(
                var material: String = ""
        ) : Parcelable {

            override fun describeContents() = 0

            /**
             * Nickname has the same one-string layout as Avatar.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(material)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Nickname> = Creator()
            }

            class Creator : Parcelable.Creator<Nickname> {
                override fun createFromParcel(source: Parcel): Nickname = Nickname(
                        source.readString()!!
                )
                override fun newArray(size: Int): Array<Nickname?> = arrayOfNulls(size)
            }
        }

        data class NicknameSpecial(
                var material: Material? = null
        ) : Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // A NicknameSpecial without material takes up only the single 0 flag.
                if (material == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    material!!.writeToParcel(dest, flags)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NicknameSpecial> = Creator()
            }

            class Creator : Parcelable.Creator<NicknameSpecial> {
                override fun createFromParcel(source: Parcel): NicknameSpecial = NicknameSpecial(
                        if (source.readInt() == 0) null else Material.CREATOR.createFromParcel(source)
                )
                override fun newArray(size: Int): Array<NicknameSpecial?> = arrayOfNulls(size)
            }

            data class  Material(
                    var colors: List<Color>? = null,
                    var shimmerColor: String? = null
            ) : Parcelable {

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // colors is laid out as flag, count, then the elements. For example, two
                    // colors write 1, 2, followed by two strings. An empty list writes 1 and 0 and
                    // reads back as an empty list, not null.
                    if (colors == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(colors!!.size)
                        colors!!.forEach {
                            it.writeToParcel(dest, flags)
                        }
                    }
                    // shimmerColor is written whether or not colors is present; writeString
                    // accepts null, so no flag is needed.
                    dest.writeString(shimmerColor)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Material> = Creator()
                }

                class Creator : Parcelable.Creator<Material> {
                    override fun createFromParcel(source: Parcel): Material = Material(
                            if (source.readInt() == 0){
                                null
                            }else{
                                // The count is read first and then drives how many Color entries
                                // are consumed. A count that does not match the writer would
                                // misalign the following shimmerColor read.
                                mutableListOf<Color>().apply {
                                    val count = source.readInt()
                                    repeat(count){
                                        add(Color.CREATOR.createFromParcel(source))
                                    }
                                }
                            },
                            source.readString()
                    )
                    override fun newArray(size: Int): Array<Material?> = arrayOfNulls(size)
                }

                data class Color(
                        var color: String? = null
                ) : Parcelable {

                    override fun describeContents() = 0

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        // color may be null, and writeString and readString carry that null
                        // through without a flag.
                        dest.writeString(color)
                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Color> = Creator()
                    }

                    class Creator : Parcelable.Creator<Color> {
                        override fun createFromParcel(source: Parcel): Color = Color(
                                source.readString()
                        )
                        override fun newArray(size: Int): Array<Color?> = arrayOfNulls(size)
                    }
                }
            }
        }
    }
}

/*
 * Holds one user's set of decoration parts: ten nullable nested beans plus a label. Each part
 * carries a material string, and some carry extra display fields. Every part except the label can
 * be written to and rebuilt from an Android Parcel, so the outer object can be written and rebuilt
 * the same way. Every class also implements Java Serializable. The outer writer and both outer
 * readers must handle the ten parts in the same fixed order. Equality of the whole object rests on
 * only three of those parts.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.Objects
import unnamed.FieldKey
import unnamed.GsonUtils
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The no-arg primary constructor leaves every part null. The Parcel constructor below chains to it
 * before filling the parts in.
 */
open class UserSpecialBean() : Serializable, Parcelable {
    var avatar: AvatarBean? = null
    var nickname: NicknameBean? = null
    var nickname_special: NicknameSpecialBean? = null
    var ride: RideBean? = null
    var join: JoinBean? = null
    var chat: ChatBean? = null
    var chatroom: ChatroomBean? = null
    var wave: WaveBean? = null
    var broadcast: BroadcastBean? = null
    var vip: VipBean? = null
    /**
     * Label implements only Serializable and has no parcel form, so the outer parcel methods leave
     * this field out. It survives Java serialization of the outer object but is null after a
     * parcel round trip.
     */
    var label: Label? = null

    /**
     * These read-only getters each return the material of one nested part, or null when that part
     * is absent, so callers need no separate null check on the part.
     */
    val avatarSpecial: String? get() {
        return if (avatar == null) null else avatar!!.material
    }

    /**
     * This reads through NicknameSpecialBean.material, whose getter already turns a non-String raw
     * value into GsonUtils.toJson text. A bean holding "gold" yields "gold", and a missing bean
     * yields null.
     */
    val nameSpecial: String? get() {
        if (nickname_special != null) {
            if (nickname_special!!.material is String) return nickname_special!!.material as String?
            if (nickname_special!!.material != null) return GsonUtils.toJson(
                nickname_special!!.material
            )
        }
        return null
    }

    val nickNameIcon: String? get() {
        return if (nickname == null) null else nickname!!.material
    }

    /**
     * This is declared as a plain function rather than a property, but it follows the same null
     * rule as the getters above.
     */
    fun getWaveSvga(): String? {
        return if (wave == null) null else wave!!.material
    }

    /**
     * Equality and hash depend only on material, which lets the outer equals compare avatars by
     * content.
     */
    class AvatarBean : Serializable, Parcelable {
        var material: String? = null

        constructor() {}

        override fun hashCode(): Int {
            return Objects.hash(material)
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            // The exact runtime class is compared, so an object of any other class is never equal,
            // even when it has the same material.
            if (o == null || AvatarBean::class.java != o.javaClass) return false
            val that: AvatarBean = o as AvatarBean
            return material == that.material
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors. Every describeContents
         * in this file does the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This writes one string. The Parcel constructor and readFromParcel must read exactly one
         * string back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(material)
        }

        /**
         * This refills an existing instance from the same layout the Parcel constructor reads.
         * CREATOR builds new instances and does not use it.
         */
        fun readFromParcel(source: Parcel) {
            material = source.readString()
        }

        constructor(parcel: Parcel) {
            material = parcel.readString()
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when readParcelable rebuilds this type.
         */
        companion object CREATOR : Parcelable.Creator<AvatarBean> {
            override fun createFromParcel(source: Parcel): AvatarBean {
                return AvatarBean(source)
            }

            /**
             * The array comes back filled with nulls, for Parcel code that reads typed arrays.
             */
            override fun newArray(size: Int): Array<AvatarBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Without equals or hashCode overrides, instances compare by identity. The outer equals does
     * not compare nickname, though.
     */
    class NicknameBean : Serializable, Parcelable {
        var material: String? = null

        constructor() {}
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(material)
        }

        fun readFromParcel(source: Parcel) {
            material = source.readString()
        }

        constructor(parcel: Parcel) {
            material = parcel.readString()
        }

        companion object CREATOR : Parcelable.Creator<NicknameBean> {
            override fun createFromParcel(source: Parcel): NicknameBean {
                return NicknameBean(source)
            }

            override fun newArray(size: Int): Array<NicknameBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    class NicknameSpecialBean : Serializable, Parcelable {
        // Raw value: either a plain string or a structure serialized to JSON by getMaterial()
        @FieldKey("material")
        private var rawMaterial: Any? = null

        constructor() {}

        /**
         * Going through the material setter stores the string read from the parcel. A structured
         * raw value sent through a parcel therefore comes back as its JSON text, not as the
         * original structure.
         */
        constructor(`in`: Parcel) {
            material = `in`.readString()
        }

        /**
         * The getter returns rawMaterial unchanged when it is a String, passes any other non-null
         * value through GsonUtils.toJson, and returns null for null. The setter stores only a
         * String or null.
         */
        var material: String?
            get() = if (rawMaterial is String) rawMaterial as String? else if (rawMaterial != null) GsonUtils.toJson(
                rawMaterial
            ) else null
            set(material) {
                rawMaterial = material
            }

        /**
         * Hash and equals use rawMaterial rather than the converted text. A String value and a
         * structure whose JSON equals that string therefore compare unequal.
         */
        override fun hashCode(): Int {
            return Objects.hash(rawMaterial)
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            if (obj == null || NicknameSpecialBean::class.java != obj.javaClass) return false
            val that: NicknameSpecialBean = obj as NicknameSpecialBean
            return rawMaterial == that.rawMaterial
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The converted text is written, so this bean's parcel slot always holds a single string
         * or null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(material)
        }

        fun readFromParcel(source: Parcel) {
            material = source.readString()
        }

        companion object CREATOR : Parcelable.Creator<NicknameSpecialBean> {
            override fun createFromParcel(source: Parcel): NicknameSpecialBean {
                return NicknameSpecialBean(source)
            }

            override fun newArray(size: Int): Array<NicknameSpecialBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The ride part carries a display type and a sound URL next to its material.
     */
    class RideBean : Serializable, Parcelable {
        var material: String? = null
        var show_type: Int? = null
        var sound_url: String? = null

        constructor() {}
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(material)
            // writeValue stores a type tag with the value, so a null show_type stays null instead
            // of becoming 0. Both readers pair it with readValue and a cast to Int?.
            dest.writeValue(show_type)
            dest.writeString(sound_url)
        }

        fun readFromParcel(source: Parcel) {
            material = source.readString()
            show_type = source.readValue(Int::class.java.classLoader) as Int?
            sound_url = source.readString()
        }

        constructor(parcel: Parcel) {
            material = parcel.readString()
            show_type = parcel.readValue(Int::class.java.classLoader) as Int?
            sound_url = parcel.readString()
        }

        companion object CREATOR : Parcelable.Creator<RideBean> {
            override fun createFromParcel(source: Parcel): RideBean {
                return RideBean(source)
            }

            override fun newArray(size: Int): Array<RideBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    class JoinBean : Serializable, Parcelable {
        var material: String? = null

        /**
         * This is private, so callers reach the stored url only through the url getter and its
         * fallbacks.
         */
        @FieldKey("url")
        private var rawUrl: String? = null
        var color: String? = null
        var show_type: Int? = null

        constructor() {}
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is color, material, rawUrl, show_type. readFromParcel and the Parcel
         * constructor read in that same order, and reordering any one of the three would shift
         * every later field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(color)
            dest.writeString(material)
            dest.writeString(rawUrl)
            dest.writeValue(show_type)
        }

        fun readFromParcel(source: Parcel) {
            color = source.readString()
            material = source.readString()
            rawUrl = source.readString()
            show_type = source.readValue(Int::class.java.classLoader) as Int?
        }

        // A JSON object in color may carry the url; otherwise fall back to rawUrl, then material
        val url: String?
            get() {
                // Only a color that starts with a brace after trimming is parsed. For example, '
                // {"url":" a.svga "} ' yields " a.svga ", while "#FF0000" skips parsing and yields
                // null here.
                val configUrl =
                    color?.trim()
                        ?.takeIf { it.startsWith("{") }
                        ?.let { parseConfigUrl(it) }
                // Each candidate is trimmed, and blank values count as missing. With color "#FFF",
                // rawUrl "  " and material "x.svga", the result is "x.svga". If all three are
                // missing or blank, the result is null.
                return normalized(configUrl)
                    ?: normalized(rawUrl)
                    ?: normalized(material)
            }
        constructor(parcel: Parcel) {
            color = parcel.readString()
            material = parcel.readString()
            rawUrl = parcel.readString()
            show_type = parcel.readValue(Int::class.java.classLoader) as Int?
        }

        companion object CREATOR : Parcelable.Creator<JoinBean> {
            override fun createFromParcel(source: Parcel): JoinBean {
                return JoinBean(source)
            }

            override fun newArray(size: Int): Array<JoinBean?> {
                return arrayOfNulls(size)
            }

            /**
             * This trims the value and turns an empty result into null, so whitespace-only input
             * falls through to the next candidate in url.
             */
            private fun normalized(value: String?): String? {
                return value?.trim()?.toString()?.takeIf { it.isNotEmpty() }
            }

            /**
             * Malformed JSON makes JsonParser throw. runCatching and getOrNull turn that into
             * null, so url never throws because of a bad color.
             */
            private fun parseConfigUrl(value: String): String? {
                return runCatching {
                    // Input that does not parse as a JsonObject yields null rather than throwing.
                    val json = JsonParser.parseString(value) as? JsonObject ?: return@runCatching null
                    // A missing "url" key returns null here, so the url getter moves on to rawUrl.
                    val node = json.asJsonObject.get("url") ?: return@runCatching null
                    // A url node of type JsonNull is treated as absent.
                    if (node is JsonNull) return@runCatching null
                    // A primitive is returned as its text, so {"url":5} yields "5". An object or
                    // array node throws, and that is caught and becomes null.
                    node.asString
                }.getOrNull()
            }
        }
    }

    /**
     * The chat part holds only material. It has no equality override, so instances compare by
     * identity.
     */
    class ChatBean : Serializable, Parcelable {
        var material: String? = null

        constructor() {}
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(material)
        }

        fun readFromParcel(source: Parcel) {
            material = source.readString()
        }

        constructor(parcel: Parcel) {
            material = parcel.readString()
        }

        companion object CREATOR : Parcelable.Creator<ChatBean> {
            override fun createFromParcel(source: Parcel): ChatBean {
                return ChatBean(source)
            }

            override fun newArray(size: Int): Array<ChatBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The chatroom part follows the same single-string layout as the chat part, again with
     * identity equality.
     */
    class ChatroomBean : Serializable, Parcelable {
        var material: String? = null

        constructor() {}
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(material)
        }

        fun readFromParcel(source: Parcel) {
            material = source.readString()
        }

        constructor(parcel: Parcel) {
            material = parcel.readString()
        }

        companion object CREATOR : Parcelable.Creator<ChatroomBean> {
            override fun createFromParcel(source: Parcel): ChatroomBean {
                return ChatroomBean(source)
            }

            override fun newArray(size: Int): Array<ChatroomBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Equality by material matters because the outer equals and hashCode compare the wave part.
     */
    class WaveBean : Serializable, Parcelable {
        var material: String? = null

        constructor() {}
        override fun hashCode(): Int {
            return Objects.hash(material)
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || WaveBean::class.java != o.javaClass) return false
            val waveBean = o as WaveBean
            return material == waveBean.material
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(material)
        }

        fun readFromParcel(source: Parcel) {
            material = source.readString()
        }

        constructor(parcel: Parcel) {
            material = parcel.readString()
        }

        companion object CREATOR : Parcelable.Creator<WaveBean> {
            override fun createFromParcel(source: Parcel): WaveBean {
                return WaveBean(source)
            }

            override fun newArray(size: Int): Array<WaveBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Like NicknameSpecialBean, this keeps a raw value of any type but exposes it only as text
     * through getMaterial.
     */
    class BroadcastBean : Serializable, Parcelable {
        private var material: Any? = null

        constructor() {}
        /**
         * A String is returned as is, any other non-null value becomes GsonUtils.toJson text, and
         * null stays null.
         */
        fun getMaterial(): String? {
            return if (material is String) material as String? else if (material != null) GsonUtils.toJson(
                material
            ) else null
        }

        fun setMaterial(material: String?) {
            this.material = material
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The converted text is written, and both readers store it back as a String, so a
            // structured material becomes its JSON string after a parcel round trip.
            dest.writeString(getMaterial())
        }

        fun readFromParcel(source: Parcel) {
            material = source.readString()
        }

        constructor(parcel: Parcel) {
            material = parcel.readString()
        }

        /**
         * This returns exactly what getMaterial returns.
         */
        fun getBroadcastSpecial(): String? {
            return getMaterial()
        }

        companion object CREATOR : Parcelable.Creator<BroadcastBean> {
            override fun createFromParcel(source: Parcel): BroadcastBean {
                return BroadcastBean(source)
            }

            override fun newArray(size: Int): Array<BroadcastBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The VIP part pairs material with a nullable level.
     */
    class VipBean : Serializable, Parcelable {
        var material: String? = null
        var level: Int? = null

        constructor() {}

        /**
         * This constructor is private, so outside this class an instance is built from a parcel
         * only through CREATOR.createFromParcel.
         */
        private constructor(source: Parcel) {
            material = source.readString()
            level = source.readValue(Int::class.java.classLoader) as Int?
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(material)
            // writeValue keeps a null level distinct from 0, matching the readValue calls in both
            // readers.
            dest.writeValue(level)
        }

        fun readFromParcel(source: Parcel) {
            material = source.readString()
            level = source.readValue(Int::class.java.classLoader) as Int?
        }

        companion object CREATOR : Parcelable.Creator<VipBean> {
            override fun createFromParcel(source: Parcel): VipBean {
                return VipBean(source)
            }

            override fun newArray(size: Int): Array<VipBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Label : Serializable {
        var material: String? = null
    }

    /**
     * This reads the ten parts in the order writeToParcel writes them. Each readParcelable returns
     * null for a slot that was written as null, and label is left unchanged.
     */
    fun readFromParcel(source: Parcel) {
        avatar = source.readParcelable(AvatarBean::class.java.classLoader)
        nickname = source.readParcelable(NicknameBean::class.java.classLoader)
        nickname_special = source.readParcelable(NicknameSpecialBean::class.java.classLoader)
        ride = source.readParcelable(RideBean::class.java.classLoader)
        join = source.readParcelable(JoinBean::class.java.classLoader)
        chat = source.readParcelable(ChatBean::class.java.classLoader)
        chatroom = source.readParcelable(ChatroomBean::class.java.classLoader)
        wave = source.readParcelable(WaveBean::class.java.classLoader)
        broadcast = source.readParcelable(BroadcastBean::class.java.classLoader)
        vip = source.readParcelable(VipBean::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeParcelable writes each part's class name followed by its content, or a null marker when
     * the part is absent. The position of each part is what both readers rely on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(avatar, flags)
        dest.writeParcelable(nickname, flags)
        dest.writeParcelable(nickname_special, flags)
        dest.writeParcelable(ride, flags)
        dest.writeParcelable(join, flags)
        dest.writeParcelable(chat, flags)
        dest.writeParcelable(chatroom, flags)
        dest.writeParcelable(wave, flags)
        dest.writeParcelable(broadcast, flags)
        dest.writeParcelable(vip, flags)
    }

    /**
     * This reads the same ten slots in the same order as readFromParcel. It is the path CREATOR
     * uses.
     */
    constructor(parcel: Parcel) : this() {
        avatar = parcel.readParcelable(AvatarBean::class.java.classLoader)
        nickname = parcel.readParcelable(NicknameBean::class.java.classLoader)
        nickname_special = parcel.readParcelable(NicknameSpecialBean::class.java.classLoader)
        ride = parcel.readParcelable(RideBean::class.java.classLoader)
        join = parcel.readParcelable(JoinBean::class.java.classLoader)
        chat = parcel.readParcelable(ChatBean::class.java.classLoader)
        chatroom = parcel.readParcelable(ChatroomBean::class.java.classLoader)
        wave = parcel.readParcelable(WaveBean::class.java.classLoader)
        broadcast = parcel.readParcelable(BroadcastBean::class.java.classLoader)
        vip = parcel.readParcelable(VipBean::class.java.classLoader)
    }

    /**
     * The hash covers only avatar, nickname_special and wave, the same three parts that equals
     * compares. Two objects that differ only in ride, vip or label therefore hash and compare
     * equal.
     */
    override fun hashCode(): Int {
        return Objects.hash(avatar, nickname_special, wave)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparing javaClass, rather than using an is check, keeps an instance of a subclass of
        // this open class from ever equalling a plain UserSpecialBean.
        if (o == null || javaClass != o.javaClass) return false
        val userSpecialBean: UserSpecialBean = o as UserSpecialBean
        return avatar == userSpecialBean.avatar && nickname_special == userSpecialBean.nickname_special && wave == userSpecialBean.wave
    }

    /**
     * readParcelable finds this CREATOR to rebuild the outer object through its Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<UserSpecialBean> {
        override fun createFromParcel(parcel: Parcel): UserSpecialBean {
            return UserSpecialBean(parcel)
        }

        override fun newArray(size: Int): Array<UserSpecialBean?> {
            return arrayOfNulls(size)
        }
    }
}

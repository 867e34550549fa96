/*
 * Holds one feed post, both for a multi-type list adapter and for passing between Android
 * components through a Parcel. The itemType getter picks a layout from the media and context
 * lists. For a shared room, it also copies that room and its text into roomInfo and shareContent
 * while deciding. writeToParcel and Creator.createFromParcel walk the fields in the same fixed
 * order, and every nullable object or list is preceded by an int flag, 0 for null and 1 for
 * present. A field added or reordered must change in both methods together, or every later read
 * lands on the wrong data.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every parameter has a default, so Dynamic() builds an empty post; the recommendation lists and
 * decorate default to null, and parceling keeps null distinct from empty.
 */
data class Dynamic(
    var browse_count: Int = 0,
    var context: List<Context> = arrayListOf(),
    var created_at: String = "",
    var follow_count: Int = 0,
    var is_like: Int = 0,
    var is_follow: Int = 0,
    var reply_count: Int = 0,
    var id: Int = 0,
    var like_count: Int = 0,
    var media: List<Media> = arrayListOf(),
    var likes: List<Likes?> = arrayListOf(),
    var score: Int = 0,
    var share_count: Int = 0,
    var status: Int = 0,
    var topic_id: Int = 0,
    var room_id: Int = 0,
    var user: User? = null,
    var roomInfo : RoomShareBean? = null,//分享房间
    var shareContent : String? = null,//分享内容
    var user_id: Int = 0,
    var show_at: String = "",
    var viewType : Int = 0,
        /**
         * 推荐房间和派对
         */
    var recommendRoomList : MutableList<DynamicRecommendRoomBean>? = null,
    var recommendPartyList : MutableList<DynamicRecommendPartyBean>? = null,
    val decorate: UserSpecialBean? = null
) : MultiItemEntity, Parcelable {

    /**
     * Reading this property is not side-effect free: the room branch writes roomInfo and
     * shareContent.
     */
    override val itemType: Int
        get() {
            // Media wins over context: a post with any media is image or video even when a context
            // entry is a room. Only media[0] is checked, so media types [1, 2] give TYPE_IMAGE,
            // and any other first type gives TYPE_VIDEO.
            return when {
                media.isNullOrEmpty() -> {
                    return when {
                        context.isNullOrEmpty() -> TYPE_TEXT
                        context.isNotEmpty() -> {
                            // A room-type context entry turns the item into a shared room
                            var type = TYPE_TEXT
                            // The loop never stops early, so with several room entries the last
                            // one's room and text are what remain; a non-room entry followed by a
                            // room entry yields TYPE_ROOM with the second entry's room.
                            context.forEach {
                                if (it.type == TYPE_ROOM){
                                    roomInfo = it.room
                                    shareContent = it.text
                                    type = TYPE_ROOM
                                }
                            }
                            type
                        }
                        else -> TYPE_TEXT
                    }
                }
                // media type 1 is an image
                media[0].type == 1 -> TYPE_IMAGE
                else -> TYPE_VIDEO
            }

        }

    /**
     * TYPE_ROOM doubles as the Context.type value that marks a shared room in the getter.
     */
    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2
        const val TYPE_VIDEO = 3
        const val TYPE_ROOM = 4

        @JvmField
        val CREATOR: Parcelable.Creator<Dynamic> = Creator()
    }

    class Creator : Parcelable.Creator<Dynamic> {

        /**
         * Each list is rebuilt by reading its count, then that many elements; a count of 0 yields
         * an empty list.
         */
        override fun createFromParcel(parcel: Parcel): Dynamic {
            val browse_count = parcel.readInt()
            val contextSize = parcel.readInt()
            val context = mutableListOf<Context>()
            for (i in 0 until contextSize) {
                context.add(Context.CREATOR.createFromParcel(parcel))
            }
            // The non-null assertions hold for parcels written by this class, because created_at
            // and show_at are non-null Strings when written.
            val created_at = parcel.readString()!!
            val follow_count = parcel.readInt()
            val is_like = parcel.readInt()
            val is_follow = parcel.readInt()
            val reply_count = parcel.readInt()
            val id = parcel.readInt()
            val like_count = parcel.readInt()
            val mediaSize = parcel.readInt()
            val media = mutableListOf<Media>()
            for (i in 0 until mediaSize) {
                val m = Media.create(parcel)
                media.add(m)
            }
            val likesSize = parcel.readInt()
            val likes = mutableListOf<Likes?>()
            for (i in 0 until likesSize) {
                // A 0 flag re-adds a null slot, so list positions match those before parceling.
                val like = if (parcel.readInt() == 0){
                    null
                }else{
                    Likes.CREATOR.createFromParcel(parcel)
                }
                likes.add(like)
            }
            val score = parcel.readInt()
            val share_count = parcel.readInt()
            val status = parcel.readInt()
            val topic_id = parcel.readInt()
            val room_id = parcel.readInt()
            // Same 0/1 flag that writeToParcel puts before user and roomInfo.
            val user = if (parcel.readInt() == 0) {
                null
            } else {
                User.CREATOR.createFromParcel(parcel)
            }
            val roomInfo = if (parcel.readInt() == 0){
                null
            }else{
                RoomShareBean.CREATOR.createFromParcel(parcel)
            }
            // writeString encodes null itself, so shareContent has no separate flag.
            val shareContent = parcel.readString()
            val user_id = parcel.readInt()
            val show_at = parcel.readString()!!
            val viewType = parcel.readInt()
            //推荐房间
            val recommendRoomList =
                if (parcel.readInt() == 0) null else mutableListOf<DynamicRecommendRoomBean>().apply {
                    // A present list is stored as flag 1, its size, then the beans; three rooms
                    // write 1, 3 and three beans, and null writes only 0, so an empty list comes
                    // back empty, not null.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        this.add(DynamicRecommendRoomBean.CREATOR.createFromParcel(parcel))
                    }
                }
            //推荐派对
            val recommendPartyList =
                if (parcel.readInt() == 0) null else mutableListOf<DynamicRecommendPartyBean>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        this.add(DynamicRecommendPartyBean.CREATOR.createFromParcel(parcel))
                    }
                }

            // writeParcelable stores the class name with the object and handles null itself;
            // Dynamic's class loader resolves that class on read.
            val decorateInfo = parcel.readParcelable<UserSpecialBean?>(Dynamic::class.java.classLoader)
            // Arguments are positional, so their order must follow the constructor's parameter
            // list.
            return Dynamic(
                browse_count,
                context,
                created_at,
                follow_count,
                is_like,
                is_follow,
                reply_count,
                id,
                like_count,
                media,
                likes,
                score,
                share_count,
                status,
                topic_id,
                room_id,
                user,
                roomInfo,
                shareContent,
                user_id,
                show_at,viewType,
                recommendRoomList,
                recommendPartyList,
                decorateInfo
            )
        }

        /**
         * Required by Parcelable.Creator; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Dynamic?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order here is the contract createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(browse_count)
        dest.writeInt(context.size)
        context.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(created_at)
        dest.writeInt(follow_count)
        dest.writeInt(is_like)
        dest.writeInt(is_follow)
        dest.writeInt(reply_count)
        dest.writeInt(id)
        dest.writeInt(like_count)
        dest.writeInt(media.size)
        media.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(likes.size)
        likes.forEach {
            // Per-element flag matching the read loop in createFromParcel.
            if (it == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(score)
        dest.writeInt(share_count)
        dest.writeInt(status)
        dest.writeInt(topic_id)
        dest.writeInt(room_id)
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user!!.writeToParcel(dest, flags)
        }
        if (roomInfo == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            roomInfo!!.writeToParcel(dest,flags)
        }
        dest.writeString(shareContent)
        dest.writeInt(user_id)
        dest.writeString(show_at)
        dest.writeInt(viewType)
        // The elvis branch runs only when the list is null: let returns Unit from forEach, which
        // is non-null, so no stray 0 follows a present list.
        recommendRoomList?.let {
            dest.writeInt(1)
            dest.writeInt(recommendRoomList!!.size)
            it.forEach {  d->
                d.writeToParcel(dest,flags)
            }

        } ?: dest.writeInt(0)
        recommendPartyList?.let {
            dest.writeInt(1)
            dest.writeInt(recommendPartyList!!.size)
            it.forEach {  d->
                d.writeToParcel(dest,flags)
            }
        } ?: dest.writeInt(0)
        // Written last, to match the final readParcelable in createFromParcel.
        dest.writeParcelable(decorate,flags)
    }
}

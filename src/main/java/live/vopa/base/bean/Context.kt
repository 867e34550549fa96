/*
 * A text item that can be shown as a cyan span, checked for edits once placed in a Spannable, and
 * passed through a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, with an int flag saying whether a RoomShareBean follows.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import unnamed.DirtyCheckable

data class Context(
    var biz_id: Int = 0,
    var id: Int = 0,
    var text: String = "",
    var type: Int = 0,
    var room_id: String? = null,
    var room: RoomShareBean? = null
): DirtyCheckable, Parcelable {

    /**
     * Builds a new SpannableString on every access, so changes to text show on the next read; the
     * colour span covers the whole string.
     */
    val spannedName: Spannable
        get() {
            var name = SpannableString(text)
            name.setSpan(
                ForegroundColorSpan(0xFF00FFFF.toInt()),
                0,
                name.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return name
        }

    override fun describeContents(): Int {
        return 0

    }

    /**
     * Returns false when this object is not a span in text (start or end below zero). Otherwise it
     * is dirty when the covered characters differ from text, e.g. a span over "Bo" compared with
     * text "Bob".
     */
    override fun isDirty(text: Spannable): Boolean {
        val start = text.getSpanStart(this)
        val end = text.getSpanEnd(this)
        if (start < 0 || end < 0) {
            return false
        }

        return text.subSequence(start, end).toString() != this.text
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(biz_id)
        dest.writeInt(id)
        dest.writeString(text)
        dest.writeInt(type)
        dest.writeString(room_id)
        room?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Context> {
        override fun createFromParcel(parcel: Parcel): Context {
            return Context(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    RoomShareBean.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Context?> {
            return Array(size) { null }
        }
    }
}

/*
 * Pairs a business id, text and type as a parcelable span marker. getSpannedName renders the text
 * in cyan, and isDirty compares that text with the region this object spans in a host Spannable.
 */
package live.vopa.base.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import unnamed.SpanMarker

data class SendGroupChatMessageContext(
    var biz_id: String = "",
    var text: String = "",
    var type: Int = 0
) : Parcelable, SpanMarker {

    override fun describeContents(): Int {
        return 0
    }

    fun getSpannedName(): Spannable {
        val string = SpannableString(text)
        string.setSpan(ForegroundColorSpan(Color.CYAN), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    // The span is dirty once the text it covers no longer matches the stored text
    override fun isDirty(text: Spannable): Boolean {
        val start = text.getSpanStart(this)
        val end = text.getSpanEnd(this)
        // Returns false when this object is not attached to the text, since getSpanStart and
        // getSpanEnd then return -1.
        return start >= 0 && end >= 0 && text.subSequence(start, end)
            .toString() != this.text
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields go out as biz_id, text, type; createFromParcel must read them back in that same
        // order.
        dest.writeString(biz_id)
        dest.writeString(text)
        dest.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<SendGroupChatMessageContext> {
        override fun createFromParcel(parcel: Parcel): SendGroupChatMessageContext {
            return SendGroupChatMessageContext(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SendGroupChatMessageContext?> {
            return arrayOfNulls(size)
        }
    }
}

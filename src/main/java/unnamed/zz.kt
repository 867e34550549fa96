package unnamed

import android.os.Parcel

/** Parcel helper as R8 named it: a presence flag followed by the int value. */
object zz {
    @JvmStatic
    fun x(dest: Parcel, flag: Int, value: Int) {
        dest.writeInt(flag)
        dest.writeInt(value)
    }
}

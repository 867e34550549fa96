package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Lays the dialog's window out as a sheet: full width, heightDp tall, placed by gravity (the bottom
 * edge unless told otherwise), over a transparent window background so the layout's own shape shows.
 */
fun DialogFragment.configureBottomSheet(heightDp: Int, gravity: Int = Gravity.BOTTOM) {
    val window = dialog?.window ?: return
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(heightDp.toFloat()))
    window.setGravity(gravity)
}

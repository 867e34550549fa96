package unnamed

import android.widget.NumberPicker
import java.util.Locale

/** A NumberPicker formatter padding values with leading zeros to [digits] digits: 5 shows "05". */
class TwoDigitFormatter(private val digits: Int) : NumberPicker.Formatter {
    override fun format(value: Int): String = String.format(Locale.US, "%0${digits}d", value)
}

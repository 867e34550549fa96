package unnamed

import androidx.annotation.StringRes

/** A row of the CP intimacy list that shows one message, [text] being its string resource. */
data class TextItem(@JvmField @StringRes val text: Int) : ListItem

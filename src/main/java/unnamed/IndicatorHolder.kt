package unnamed

import android.widget.LinearLayout

/**
 * The page dots under an emoji panel's pager: [container] holds one ImageView a page, the current
 * page's dot showing the highlighted drawable.
 */
class IndicatorHolder(val container: LinearLayout)

package unnamed

import android.view.View

/** Tap on a MultimediaGridView cell: (is video, cell position, clicked view). kotlin.Unit, as unnamed.Unit is another class. */
typealias ItemClickCallback = (Boolean, Int, View) -> kotlin.Unit

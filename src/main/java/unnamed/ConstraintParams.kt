package unnamed

/** ConstraintLayout's layout params, under the name the Kotlin callers use. */
typealias ConstraintParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

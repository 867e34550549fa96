package unnamed

/** RecyclerView's item layout params, under the name the decompiled adapters use. */
typealias ItemLayoutParams = androidx.recyclerview.widget.RecyclerView.LayoutParams

package unnamed

/** The app's name for a view binding: androidx.viewbinding.ViewBinding. */
typealias BindingRef = androidx.viewbinding.ViewBinding

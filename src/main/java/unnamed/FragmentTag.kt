package unnamed

/** Kind of web fragment a [WebFragmentState] belongs to. */
enum class FragmentTag { DEFAULT }

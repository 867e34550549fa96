package unnamed

/** State a web fragment keeps for its page; [tag] says which kind of fragment made it. */
data class WebFragmentState(val tag: FragmentTag)

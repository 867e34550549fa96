package unnamed

/**
 * Subclassing keeps ArrayList<String> in the generic supertype, where reflection can read it at
 * runtime.
 */
class StringListType : yh6<ArrayList<String>>()

package unnamed

/** Listener a friend list takes for changes of its rows' checked state. */
interface OnCheckedChangedListener

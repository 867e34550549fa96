package unnamed

/** Told when a DropAnimalView has slid its card out (the next card may be shown). */
fun interface DropEndCallback {
    fun onEnd()
}

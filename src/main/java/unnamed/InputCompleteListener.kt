package unnamed

/** Told by a [PwdInputView] when its digits are complete ([content]) or no longer are (null). */
interface InputCompleteListener {
    fun inputComplete(content: String?)
}

package unnamed

/**
 * A callback that can be resumed with a result value or an exception.
 *
 * @param T The result type.
 */
interface Resumable<in T> {
    /**
     * The context associated with this callback.
     */
    val context: CoroutineContextRef

    /**
     * Resumes this callback, delivering the given [result] value/exception.
     *
     * @param result The value or exception to deliver.
     */
    fun resumeWith(result: Result<T>)
}

package unnamed

/**
 * The result of an OssFileClient upload: onSuccess with the file's URL, or onFail. A lambda fills
 * in onSuccess only; it is then told of a failure with an empty URL.
 */
fun interface StringResultCallback {
    fun onSuccess(result: String)

    fun onFail() = onSuccess("")
}

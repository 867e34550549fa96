package unnamed

/**
 * A file ready to go to OSS: [bytes] is the object key it is stored under (OssFileClient.prepare),
 * [path] the local file's absolute path.
 */
class UploadTarget(val bytes: String, val path: String)

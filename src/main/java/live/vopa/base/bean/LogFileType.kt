/*
 * Two constants; CRASH has ordinal 0 and RUNTIME has ordinal 1.
 */
package live.vopa.base.bean

/**
 * 日志文件类型：用于区分运行日志和崩溃日志
 */
enum class LogFileType {
    CRASH,
    RUNTIME,
}

package live.vopa.base.bean

import java.io.File

/**
 * 单个日志文件
 */
data class LogFileItem(
    val file: File,
    val type: LogFileType
)

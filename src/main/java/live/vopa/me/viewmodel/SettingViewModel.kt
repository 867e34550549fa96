/*
 * Holds the settings screen's state as flows: cache size and cache-clear result, app version, the
 * account-cancellation check and its result, and log-upload progress. Each action starts a
 * coroutine through base-class launch helpers. Repository flows are forwarded into the matching
 * state flow with tryEmit. A flag makes a new log upload return early while one is in progress,
 * and the zip it creates is deleted once the upload attempt ends.
 */
package live.vopa.me.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

import live.vopa.base.net.State
import live.vopa.biz.settings.AppCacheRepository

import unnamed.AppLogger
import unnamed.CacheSizeState
import unnamed.CrashLogManager
import unnamed.IoDispatcher
import unnamed.MutableEventFlow
import unnamed.NonCancellableContext

class SettingViewModel(
) : BaseViewModel() {

    /**
     * 记录是否可以注销账号
     */
    val cancelCheckStatus = MutableStateFlow<Any?>(State.Loading<Any>(true))


    /**
     * 记录是否注销成功
     */
    val cancelStatus = MutableStateFlow<Any?>(State.Loading<Any>(false))

    /**
     * 记录App版本
     */
    val appVersion = MutableStateFlow<Any?>(null)

    /**
     * 记录缓存大小
     */
    val cacheState = MutableStateFlow<CacheSizeState?>(null)

    /**
     * 缓存清理后的状态
     */
    val cacheClearState = MutableEventFlow<Any>()

    /**
     * 日志上传的 Loading 状态及结果
     */
    val cacheSizeChannel = MutableEventFlow<Any>()

    /**
     * Cleared in both the onError handler and the outer finally, so a finished or failed upload
     * lets the next call proceed.
     */
    private var logsUploading = false

    /**
     * try to refresh cache size
     */
    fun refreshCacheSize() {
        launchSilent {
            val size = AppCacheRepository.sizeBytes()
            cacheState.value = CacheSizeState(size, 4)
        }
    }

    /**
     * clear app cache
     */
    fun clearCache() {
        launchWithState(cacheClearState) {
            val r = AppCacheRepository.clear()
            // 立即回填剩余大小，刷新 UI
            cacheState.value = CacheSizeState(r.remainingBytes, 4)
            cacheClearState.emit(r.completed)
        }
    }

    fun getAppVersion() {
        launchWithState(appVersion) {
            baseRepository.appVersion().collect {
                appVersion.tryEmit(it)
            }
        }
    }

    /**
     * check Cancel Account
     */
    fun accountCancelCheck() {
        launchWithState(cancelCheckStatus) {
            userRepository.accountCancelCheck().collect {
                cancelCheckStatus.tryEmit(it)
            }
        }
    }

    /**
     * cancel account
     */
    fun accountCancel(reason: String) {
        launchWithState(cancelStatus) {
            userRepository.accountCancel(reason).collect {
                cancelStatus.tryEmit(it)
            }
        }
    }

    /**
     * 打包本地 log 并上传，结束后删除本地 zip。
     * 通过 [cacheSizeChannel] 通知 Loading 状态及结果。
     */
    fun uploadLogs() {
        // Checked and set synchronously before launching, so calls made before the coroutine
        // starts are ignored.
        if (logsUploading) return
        logsUploading = true
        launchSafe(
            onError = {
                logsUploading = false
                cacheSizeChannel.emit(State.Loading<Any>(false))
            }
        ) {
            try {
                cacheSizeChannel.emit(State.Loading<Any>(true))

                val zippedFile = withContext(IoDispatcher) {
                    // runCatching turns any packing exception into null, so packing failures take
                    // the Success(0) path rather than reaching onError.
                    runCatching { CrashLogManager.packLogsToZip() }.getOrNull()
                }

                try {
                    // No zip yields Success(0), an uploaded zip yields Success(1), and a null URL
                    // from the upload becomes an Error naming the file.
                    val result = if (zippedFile == null) {
                        State.Success(0)
                    } else {
                        val url = uploadLogFile(zippedFile)
                        if (url == null) {
                            State.Error(Exception("upload ${zippedFile.name} failed"))
                        } else {
                            AppLogger.log(4, "UploadLog", "log uploaded: $url")
                            State.Success(1)
                        }
                    }

                    // Loading(false) is emitted before the result, so collectors end the loading
                    // state before handling the outcome.
                    cacheSizeChannel.emit(State.Loading<Any>(false))
                    cacheSizeChannel.emit(result)
                } finally {
                    if (zippedFile != null) {
                        // 无论结果如何都删除本地 zip，且不受取消影响
                        withContext(NonCancellableContext + IoDispatcher) { zippedFile.delete() }
                    }
                }
            } finally {
                logsUploading = false
            }
        }
    }
}

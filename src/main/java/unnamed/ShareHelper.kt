package unnamed

import com.blankj.utilcode.util.AppUtils

/** This app's name and version, as sent with every request and shown in settings. */
object ShareHelper {
    @JvmStatic fun getInstance(): ShareHelper = this

    @JvmStatic fun getVersionName(): String = AppUtils.getAppVersionName()
    @JvmStatic fun versionName(): String = getVersionName()
    @JvmStatic fun getAppVersion(): String = getVersionName()
    @JvmStatic fun getVersionCode(): Int = AppUtils.getAppVersionCode()
    @JvmStatic fun getAppName(): String = AppUtils.getAppName()
}

/*
 * Starts in-app purchase logging for one billing client version and later flushes the product
 * caches it fills to IapCacheLogger. initialize() gets or creates a V2ProductCache (V2_V4) or a
 * BillingConnector (V5_V7), then asks it for INAPP product details with a callback task.
 * flushCache() logs the in-app and subscription caches of that version and then clears the raw
 * caches. It wraps this in launch tracking when a shared preference key is absent. Each step first
 * checks CrashShield.crashingObjects and hands any Throwable to CrashShield.handleThrowable, so a
 * class recorded there is skipped on later calls.
 */
package unnamed

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.FeatureManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

object IapBillingHelper {
    /**
     * This flag is set only when initialize() obtains no billing connector. Once it is set, every
     * later initialize() call returns before doing any work.
     */
    private val initialized: AtomicBoolean = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize(context: Context, version: InAppPurchaseUtils.BillingClientVersion) {
        val crashingObjects = CrashShield.crashingObjects
        // Classes that crashed before are skipped.
        if (crashingObjects.contains(IapBillingHelper::class.java)) {
            return
        }
        try {
            if (initialized.get()) {
                return
            }
            // A Ref holder is used so that TaskRunnable receives the holder itself rather than a
            // copy of its current value.
            val billingConnector = Ref.ObjectRef<Any?>()
            var temp: Any? = null
            if (version == InAppPurchaseUtils.BillingClientVersion.V2_V4) {
                // The lock on V2ProductCache keeps reading the instance and creating a new one
                // together under one monitor.
                synchronized(V2ProductCache) {
                    if (!crashingObjects.contains(V2ProductCache::class.java)) {
                        try {
                            // If this class is already in crashingObjects, or reading instance
                            // throws, temp stays null and a new cache is created from the context
                            // below.
                            temp = V2ProductCache.instance
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(e, V2ProductCache::class.java)
                        }
                    }
                    if (temp == null) {
                        temp = V2ProductCache.createCache(context)
                    }
                }
                billingConnector.element = temp
            } else if (version == InAppPurchaseUtils.BillingClientVersion.V5_V7) {
                synchronized(BillingConnector) {
                    if (!crashingObjects.contains(BillingConnector::class.java)) {
                        try {
                            temp = BillingConnector.instance
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(e, BillingConnector::class.java)
                        }
                    }
                    if (temp == null) {
                        temp = BillingConnector.create(context)
                    }
                }
                billingConnector.element = temp
            }
            // Without a connector there is nothing to query. The flag is set so later calls skip
            // this setup entirely.
            if (billingConnector.element == null) {
                initialized.set(true)
                return
            }
            // With subscription auto-logging on, the value read from
            // com.facebook.appevents.integrity.a decides the callback. When that value is false,
            // or the version is V2_V4, TaskRunnable gets the holder and the method returns.
            // Otherwise control falls through to the LogPurchaseTask callback, which is also used
            // when the feature is off.
            if (TaskFactory.isEnabled(FeatureManager.Feature.AndroidIAPSubscriptionAutoLogging)) {
                val integrityManagerEnabled: Boolean =
                    if (!crashingObjects.contains(com.facebook.appevents.integrity.a::class.java)) {
                        try {
                            com.facebook.appevents.integrity.a.b
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(e, com.facebook.appevents.integrity.a::class.java)
                            false
                        }
                    } else {
                        false
                    }
                if (!integrityManagerEnabled || version == InAppPurchaseUtils.BillingClientVersion.V2_V4) {
                    (billingConnector.element as BillingQuery).queryProductDetails(
                        InAppPurchaseUtils.IAPProductType.INAPP,
                        TaskRunnable(23, billingConnector, version, context),
                    )
                    return
                }
            }
            (billingConnector.element as BillingQuery).queryProductDetails(
                InAppPurchaseUtils.IAPProductType.INAPP,
                LogPurchaseTask(version, context, 0),
            )
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, IapBillingHelper::class.java)
        }
    }

    /**
     * Logs in-app products with false and subscriptions with true as the third argument, then
     * clears the raw caches. The parsed caches are passed to both log calls and are not cleared
     * here.
     */
    fun flushCache(version: InAppPurchaseUtils.BillingClientVersion, newSkuFetcherClassName: String?) {
        val crashingObjects = CrashShield.crashingObjects
        // This check uses the object instance, not its Class, which matches the key passed to
        // handleThrowable in the final catch.
        if (crashingObjects.contains(this)) {
            return
        }
        try {
            // isFirstAppLaunch is true only when the IAP cache preferences file lacks
            // APP_HAS_BEEN_LAUNCHED_KEY. A crashed logger class or a failing read counts as false,
            // so no launch tracking runs.
            val isFirstAppLaunch: Boolean = if (crashingObjects.contains(IapCacheLogger::class.java)) {
                false
            } else {
                try {
                    val pref = AppContextProvider.getApplicationContext().getSharedPreferences(
                        "com.facebook.internal.iap.IAP_CACHE_GPBLV2V7",
                        Context.MODE_PRIVATE,
                    )
                    !pref.contains("APP_HAS_BEEN_LAUNCHED_KEY")
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(e, IapCacheLogger::class.java)
                    false
                }
            }
            // This is paired with endLaunchTracking at the end, and both calls depend on the same
            // isFirstAppLaunch value.
            if (isFirstAppLaunch) {
                IapCacheLogger.beginLaunchTracking()
            }
            if (version == InAppPurchaseUtils.BillingClientVersion.V2_V4) {
                IapCacheLogger.logCachedProducts(
                    V2ProductCache.v2Cache,
                    V2ProductCache.parsedCache,
                    false,
                    newSkuFetcherClassName,
                    version,
                    isFirstAppLaunch,
                )
                IapCacheLogger.logCachedProducts(
                    V2ProductCache.subsCache,
                    V2ProductCache.parsedCache,
                    true,
                    newSkuFetcherClassName,
                    version,
                    isFirstAppLaunch,
                )
                // The caches are cleared only after both log calls, so each logging pass sees the
                // full cache contents.
                V2ProductCache.v2Cache.clear()
                V2ProductCache.subsCache.clear()
            } else {
                // Each BillingConnector property is read through its own crash guard. A guarded
                // read that fails yields null, and that null is passed to logCachedProducts
                // unchanged.
                val inAppProducts = if (!CrashShield.crashingObjects.contains(BillingConnector::class.java)) {
                    try {
                        BillingConnector.inAppProducts
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(e, BillingConnector::class.java)
                        null
                    }
                } else {
                    null
                }
                val parsedProducts = if (!CrashShield.crashingObjects.contains(BillingConnector::class.java)) {
                    try {
                        BillingConnector.parsedProducts
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(e, BillingConnector::class.java)
                        null
                    }
                } else {
                    null
                }
                IapCacheLogger.logCachedProducts(
                    inAppProducts,
                    parsedProducts,
                    false,
                    newSkuFetcherClassName,
                    version,
                    isFirstAppLaunch,
                )
                val subsProducts = if (!CrashShield.crashingObjects.contains(BillingConnector::class.java)) {
                    try {
                        BillingConnector.subsProducts
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(e, BillingConnector::class.java)
                        null
                    }
                } else {
                    null
                }
                // The subscription pass reads the same parsedProducts property as the in-app pass.
                val subsParsedProducts = if (!CrashShield.crashingObjects.contains(BillingConnector::class.java)) {
                    try {
                        BillingConnector.parsedProducts
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(e, BillingConnector::class.java)
                        null
                    }
                } else {
                    null
                }
                IapCacheLogger.logCachedProducts(
                    subsProducts,
                    subsParsedProducts,
                    true,
                    newSkuFetcherClassName,
                    version,
                    isFirstAppLaunch,
                )
                val inAppToClear = if (!CrashShield.crashingObjects.contains(BillingConnector::class.java)) {
                    try {
                        BillingConnector.inAppProducts
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(e, BillingConnector::class.java)
                        null
                    }
                } else {
                    null
                }
                // A null here throws inside the outer try. The catch below reports it under this
                // object, and the remaining clear and endLaunchTracking do not run.
                inAppToClear!!.clear()
                val subsToClear = if (!CrashShield.crashingObjects.contains(BillingConnector::class.java)) {
                    try {
                        BillingConnector.subsProducts
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(e, BillingConnector::class.java)
                        null
                    }
                } else {
                    null
                }
                subsToClear!!.clear()
            }
            if (isFirstAppLaunch) {
                IapCacheLogger.endLaunchTracking()
            }
        } catch (e: Throwable) {
            // Exceptions from any step land here and are reported under the object instance, the
            // same key checked at the top.
            CrashShield.handleThrowable(e, this)
        }
    }
}

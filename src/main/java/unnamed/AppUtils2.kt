/*
 * Top-level helpers for several jobs: turning capacity and overflow codes into kotlinx channels,
 * building cubic curves, matching parenthesized strings, packing Kotlin Duration raw values, time
 * and audio unit conversions, and reading and writing a user profile as JSON in the local Room
 * database. The reflection helpers all use utilsClass as their CrashShield key. After CrashShield
 * marks that class as crashing, every one of them returns null without trying. The duration
 * helpers first pick the nanosecond or millisecond encoding, then call the bit encoders.
 * isFastDoubleClick reads and writes the two top-level click fields, and no lock guards them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.RectF
import androidx.room.util.performBlocking
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import androidx.graphics.shapes.Cubic as CubicCurve
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashShield
import unnamed.AppLogger as Logger
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.db.AppDatabase

/**
 * Shared by every isFastDoubleClick caller, so an accepted tap on any view replaces the previous
 * view's record; 0 means no tap has been accepted yet.
 */
var lastClickTime: Long = 0L
var lastClickId : Int = -1

val userStore: ViewFilter = ViewFilter()

val taskPool: ActionMapHolder get() = ActionMapHolder.getInstance()

// 本文件编译后的外观类，用于崩溃屏蔽登记
private val utilsClass: Class<*> = object {}.javaClass.enclosingClass

// 纳秒表示的最大时长
private val MAX_NANOS = 4611686018427387903L

/**
 * 按容量与溢出策略创建通道；mask 的第 2 位表示使用默认的 SUSPEND 策略。
 */
fun <E> createChannel(
    capacity: Int,
    mask: Int,
    onBufferOverflow: BufferOverflow
): Channel<E>? {
    var overflow = onBufferOverflow
    if ((mask and 2) != 0) {
        overflow = BufferOverflow.SUSPEND
    }
    // The capacity codes match kotlinx Channel constants: -2 is BUFFERED, -1 is CONFLATED, 0 is
    // RENDEZVOUS and Int.MAX_VALUE is UNLIMITED; any other value is a plain buffer size.
    when (capacity) {
        -2 -> {
            if (overflow == BufferOverflow.SUSPEND) {
                return Channel(Channel.BUFFERED)
            }
            // A buffered request with a non-suspending strategy becomes a single-slot channel,
            // e.g. createChannel(-2, 0, DROP_LATEST) gives Channel(1, DROP_LATEST).
            return Channel(1, overflow)
        }
        -1 -> {
            if (overflow == BufferOverflow.SUSPEND) {
                return Channel(1, BufferOverflow.DROP_OLDEST)
            }
            // Conflation already fixes the overflow behaviour, so another strategy is reported; if
            // fail returns, the caller gets null.
            ArgumentErrors.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            return null
        }
        0 -> {
            if (overflow == BufferOverflow.SUSPEND) {
                return Channel(0)
            }
            // A zero-slot channel has nothing it could drop, so a dropping strategy gets one slot
            // instead.
            return Channel(1, overflow)
        }
        // An unlimited buffer never overflows, so the strategy is ignored here.
        Int.MAX_VALUE -> return Channel(Channel.UNLIMITED)
        else -> {
            if (overflow == BufferOverflow.SUSPEND) {
                return Channel(capacity)
            }
            return Channel(capacity, overflow)
        }
    }
}

fun createBezier(
    edgeAPageX: Float,
    edgeAPageY: Float,
    controlAPageX: Float,
    controlAPageY: Float,
    controlBPageX: Float,
    controlBPageY: Float,
    edgeBPageX: Float,
    edgeBPageY: Float
): CubicCurve {
    // Argument order is start point, first control, second control, end point, each as x then y.
    val points = floatArrayOf(
        edgeAPageX, edgeAPageY,
        controlAPageX, controlAPageY,
        controlBPageX, controlBPageY,
        edgeBPageX, edgeBPageY
    )
    val bezier = CubicCurve(points[0], points[1], points[2], points[3], points[4], points[5], points[6], points[7])
    return bezier
}

/**
 * 判断 target 是否等于 candidate，或被一对外层括号完整包裹、去掉括号和首尾空白后等于 candidate。
 */
fun matchesParenthesized(
    target: String,
    candidate: String
): Boolean {
    if (target == candidate) return true
    if (target.isEmpty()) return false
    val length: Int = target.length

    var openCount = 0
    var index = 0

    // Trace for "( ab )" and "ab": '(' raises the depth to 1, the final ')' brings it to 0 at the
    // last index, and the trimmed inside " ab " equals "ab", so the result is true.
    while (index < length) {
        val char: Char = target[index]

        if (index == 0 && char != '(') {
            return false
        } else if (char == '(') {
            openCount++
        } else if (char == ')') {
            // Depth returning to 0 before the end means the outer pair closes early, e.g. "(a)(b)"
            // fails at index 2.
            openCount--
            if (openCount == 0 && index != length - 1) {
                return false
            }
        }
        index++
    }

    // The depth check comes first, so an unbalanced input such as "(" is rejected before
    // substring(1, 0) could throw.
    return openCount == 0 && target.substring(1, target.length - 1).trim() == candidate
}

/**
 * 以毫秒为单位编码的时长原始值（最低位为 1）。
 */
fun Long.infiniteDuration(): Long = (this shl 1) + 1L

/**
 * 以纳秒为单位编码的时长原始值（最低位为 0）。
 */
fun Long.durationOfNanos(): Long = this shl 1

/**
 * 把毫秒数编码为时长原始值，可用纳秒表示时按纳秒编码，否则按毫秒编码。
 */
fun Long.durationOfMillis(): Long = when (this) {
    in -4611686018426L..4611686018426L -> (this * 1_000_000).durationOfNanos()
    else -> (this.coerceIn(-MAX_NANOS, MAX_NANOS)).infiniteDuration()
}

fun toIntArrayOrNull(list: ArrayList<Int>): IntArray? {
    // An empty list gives null, not an empty array.
    if (list.isEmpty()) {
        return null
    }
    return list.toIntArray()
}

/**
 * 把集合格式化为逐行缩进的文本块，并以 "}," 收尾。
 */
fun formatIndentedEntries(collection: Collection<*>): String {
    if (!collection.isEmpty()) {
        // Each element goes on its own line, and every line gets four spaces of indent, including
        // the blank first and last lines, before "}," is appended.
        return collection.joinToString(",\n", "\n", "\n").prependIndent() + "},"
    }
    return " }"
}

/**
 * 将采样数按采样率换算为纳秒。
 *
 * @param sampleRate 采样率。
 * @param samples 采样数。
 * @return 纳秒数。
 */
fun samplesToNanos(
    sampleRate: Int,
    samples: Long
): Long {
    Checks.checkArgument("sampleRate must be greater than 0.", sampleRate.toLong() > 0L)
    // Multiplying first keeps precision, e.g. 24000 samples at 48000 Hz gives 500000000 ns, but
    // samples times 1e9 must fit in a Long.
    return samples * 1_000_000_000 / sampleRate.toLong()
}

/**
 * 从本地数据库读取用户资料，userId 可带 "user_" 前缀。
 */
fun loadUserProfile(userId: String): UserHomeResp? {
    // "user_42" becomes "42"; a blank id returns null without touching the database.
    val id = userId.removePrefix("user_").takeUnless { it.isBlank() } ?: return null
    val result = runCatching {
        val dao = AppDatabase.getInstance().userProfileDao()
        val entity = performBlocking(dao.database, true, false, DaoLambda(id, 6)) as UserProfileEntity?
        entity?.json
    }
    // A database failure is only logged and then reads as no stored profile.
    val error = result.exceptionOrNull()
    if (error != null) {
        Logger.error("UserProfileStore", "\u8bfb\u53d6\u7528\u6237\u8d44\u6599\u5931\u8d25\uff1a" + error)
    }
    val json = result.getOrNull()
    if (json != null) {
        var resp: UserHomeResp? = null
        try {
            // A JSON parse failure is logged and the function returns null.
            resp = JsonUtil.fromJson(UserHomeResp::class.java, json) as UserHomeResp?
        } catch (e: Exception) {
            Logger.error("UserProfileStore", "\u89e3\u6790\u7528\u6237\u8d44\u6599\u5931\u8d25\uff1a" + e)
        }
        return resp
    }
    return null
}

fun findClass(name: String): Class<*>? {
    if (CrashShield.isObjectCrashing(utilsClass)) {
        return null
    }
    try {
        return Class.forName(name)
    } catch (e: ClassNotFoundException) {
    } catch (e: Throwable) {
        CrashShield.handleThrowable(e, utilsClass)
    }
    return null
}

fun findDeclaredMethod(cls: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
    if (!CrashShield.isObjectCrashing(utilsClass)) {
        return try {
            cls.getDeclaredMethod(name, *parameterTypes)
        } catch (e: NoSuchMethodException) {
            null
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, utilsClass)
            null
        }
    }
    return null
}

fun findMethod(cls: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
    if (!CrashShield.isObjectCrashing(utilsClass)) {
        return try {
            cls.getMethod(name, *parameterTypes)
        } catch (e: NoSuchMethodException) {
            null
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, utilsClass)
            null
        }
    }
    return null
}

/**
 * 反射调用方法，调用失败时返回 null。
 */
fun invokeMethod(cls: Class<*>, target: Any?, method: Method, vararg args: Any?): Any? {
    if (!CrashShield.isObjectCrashing(utilsClass)) {
        return try {
            // A non-null target of the wrong type makes cast throw, which the outer catch reports;
            // a null target passes through for static calls.
            val receiver = if (target != null) cls.cast(target) else target
            try {
                method.invoke(receiver, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, utilsClass)
            null
        }
    }
    return null
}

/**
 * 同一控件 500 毫秒内的重复点击视为快速连击。
 */
fun isFastDoubleClick(id: Int): Boolean {
    val currentTimeMillis = System.currentTimeMillis()
    val lastTime = lastClickTime
    // Rejected taps do not update the time: with id 5 accepted at t=1000, taps at 1300 and 1450
    // are rejected and the next accepted one is at 1500 or later.
    if (lastClickId == id && lastTime > 0L && currentTimeMillis - lastTime < 500L) {
        Logger.log(3, "isFastDoubleClick", "too many times: ")
        return true
    }
    lastClickTime = currentTimeMillis
    lastClickId = id
    return false
}

// measurePolygon: androidx.graphics.shapes.MeasuredPolygon's outline measuring (library internal; the served graphics-shapes runs its own).

// readForeignKeySequences: androidx.room.util.SchemaInfoUtil's PRAGMA foreign_key_list reader (library internal; the served Room runs its own).

// readIndexInfo: androidx.room.util.SchemaInfoUtil's PRAGMA index_xinfo reader (library internal; the served Room runs its own).

/**
 * 把用户资料写入本地数据库。
 */
fun saveUserProfile(resp: UserHomeResp?) {
    if (resp != null) {
        val userId = resp.userId
        // A null or blank id after removing the prefix means nothing is saved.
        val id = userId?.removePrefix("user_")?.takeUnless { it.isBlank() }
        val entity = if (id != null) {
            UserProfileEntity(id, Objects.requireNonNull(JsonUtil.toJson(resp)), System.currentTimeMillis())
        } else {
            null
        }
        if (entity != null) {
            val result = runCatching {
                val dao = AppDatabase.getInstance().userProfileDao()
                // Write errors are logged and never reach the caller.
                performBlocking(dao.database, false, true, DaoWriteLambda(1, dao, entity))
                Unit
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                Logger.error("UserProfileStore", "\u4fdd\u5b58\u7528\u6237\u8d44\u6599\u5931\u8d25\uff1a" + error)
            }
        }
    }
}

fun bytesToFrames(bytesPerFrame: Int, bytes: Long): Long {
    Checks.checkArgument("bytesPerFrame must be greater than 0.", bytesPerFrame.toLong() > 0L)
    // Integer division drops a partial frame, e.g. 10 bytes at 4 bytes per frame gives 2.
    return bytes / bytesPerFrame.toLong()
}

// createTypeAttributes: kotlin-reflect's JavaTypeAttributes copy (library internal, kotlin.reflect.jvm.internal.impl).

fun secondsToDuration(seconds: Int): Long {
    val unit = DurationUnit.SECONDS
    // Comparing the unit with itself gives 0, so the nanosecond path runs; any Int of seconds is
    // at most about 2.1e18 ns, well within range.
    if (unit.compareTo(unit) <= 0) {
        return TimeUnit.NANOSECONDS.convert(seconds.toLong(), TimeUnit.SECONDS).durationOfNanos()
    }
    return toDurationValue(seconds.toLong(), unit)
}

/**
 * 把指定单位的数值编码为时长原始值，超出纳秒范围时按毫秒编码。
 */
fun toDurationValue(value: Long, unit: DurationUnit): Long {
    val sourceUnit = unit.toTimeUnit()
    // Largest magnitude in the source unit whose nanoseconds still fit, e.g. 4611686018 for
    // SECONDS.
    val maxNsInUnit = sourceUnit.convert(4611686018426999999L, TimeUnit.NANOSECONDS)
    if (-maxNsInUnit <= value && value <= maxNsInUnit) {
        return TimeUnit.NANOSECONDS.convert(value, sourceUnit).durationOfNanos()
    }
    // Larger values are converted to milliseconds and clamped, e.g. 5e9 seconds becomes 5e12 ms in
    // the millisecond encoding.
    return TimeUnit.MILLISECONDS.convert(value, sourceUnit).coerceIn(-MAX_NANOS, MAX_NANOS).infiniteDuration()
}

/**
 * 由交替排列的 x、y 坐标求包围矩形，坐标先保留一位小数。
 */
fun FloatArray.rectFromPoints(): RectF {
    val bounds = RectF(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )
    // x points at the y value of each pair; an odd trailing value is skipped.
    var x = 1
    while (x < this.size) {
        // Rounds to one decimal, e.g. 3.14 becomes 31.4, then 31, then 3.1.
        val pX = (this[x - 1] * 10.0f).roundToInt() / 10.0f
        val pY = (this[x] * 10.0f).roundToInt() / 10.0f
        bounds.left = min(pX, bounds.left)
        bounds.top = min(pY, bounds.top)
        bounds.right = max(pX, bounds.right)
        bounds.bottom = max(pY, bounds.bottom)
        x += 2
    }
    // This swap only changes an empty input, whose untouched infinite bounds become left and top
    // negative infinity and right and bottom positive infinity.
    bounds.sort()
    return bounds
}

// throwOnFailure: kotlin.ResultKt.throwOnFailure (Kotlin stdlib internal).

// yieldNow: kotlinx.coroutines.YieldKt.yield (kotlinx.coroutines internal; callers use the served yield()).

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.RectF
import androidx.room.util.performBlocking
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.ensureActive
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.db.AppDatabase

/**
 * Only isFastDoubleClick reads and writes these. A time of 0 means no click has been recorded yet,
 * so the first click is never treated as a repeat.
 */
var lastClickTime: Long = 0L
var lastClickId : Int = -1

val userStore: ViewFilter = ViewFilter()

val taskPool: ActionMapHolder = ActionMapHolder(17)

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
): BufferedChannel<E>? {
    // Bit 2 of mask replaces the passed strategy with SUSPEND.
    var overflow = onBufferOverflow
    if ((mask and 2) != 0) {
        overflow = BufferOverflow.SUSPEND
    }
    when (capacity) {
        -2 -> {
            // Capacity -2 asks for the default buffer. With any other strategy it becomes a
            // one-slot buffer that uses that strategy.
            if (overflow == BufferOverflow.SUSPEND) {
                return BufferedChannel(ChannelDefaults.capacity)
            }
            return OverflowChannel(1, overflow)
        }
        -1 -> {
            // Capacity -1 is a single slot that keeps only the newest element. Any strategy other
            // than SUSPEND is rejected and yields null.
            if (overflow == BufferOverflow.SUSPEND) {
                return OverflowChannel(1, BufferOverflow.DROP_OLDEST)
            }
            ArgumentErrors.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            return null
        }
        0 -> {
            // Capacity 0 is a rendezvous channel only under SUSPEND. With a dropping strategy it
            // gets one slot instead.
            if (overflow == BufferOverflow.SUSPEND) {
                return BufferedChannel(0)
            }
            return OverflowChannel(1, overflow)
        }
        // An unlimited buffer never overflows, so the strategy is ignored.
        Int.MAX_VALUE -> return BufferedChannel(Int.MAX_VALUE)
        else -> {
            if (overflow == BufferOverflow.SUSPEND) {
                return BufferedChannel(capacity)
            }
            return OverflowChannel(capacity, overflow)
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
    // Order matters: start point, first control, second control, end point, each as x then y.
    val points = floatArrayOf(
        edgeAPageX, edgeAPageY,
        controlAPageX, controlAPageY,
        controlBPageX, controlBPageY,
        edgeBPageX, edgeBPageY
    )
    val bezier = CubicCurve(points)
    return bezier
}

/**
 * 判断 target 是否等于 candidate，或被一对外层括号完整包裹、去掉括号和首尾空白后等于 candidate。
 */
fun matchesParenthesized(
    target: String,
    candidate: String
): Boolean {
    // Exact equality is checked first, so an unwrapped candidate such as "a" matches "a".
    if (target == candidate) return true
    if (target.isEmpty()) return false
    val length: Int = target.length

    var openCount = 0
    var index = 0

    while (index < length) {
        val char: Char = target[index]

        // After the equality check, text that does not start with '(' cannot be wrapped.
        if (index == 0 && char != '(') {
            return false
        } else if (char == '(') {
            openCount++
        } else if (char == ')') {
            // If the outer pair closes before the last character, the text holds separate groups.
            // For example, "(a)(b)" is rejected.
            openCount--
            if (openCount == 0 && index != length - 1) {
                return false
            }
        }
        index++
    }

    // Unbalanced text such as "((a)" leaves openCount at 1 and fails. "( a )" matches "a" after
    // the trim. Only one layer is stripped, so "((a))" does not match "a".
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

/**
 * Empty input gives null rather than an empty array.
 */
fun toIntArrayOrNull(list: ArrayList<Int>): IntArray? {
    if (list.isEmpty()) {
        return null
    }
    return list.toIntArray()
}

/**
 * 把集合格式化为逐行缩进的文本块，并以 "}," 收尾。
 */
fun formatIndentedEntries(collection: Collection<*>): String {
    // Empty input returns " }" with no trailing comma. Otherwise each entry goes on its own
    // indented line and the block ends with "},".
    if (!collection.isEmpty()) {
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
    // A non-positive rate is rejected before it is used as a divisor.
    Checks.checkArgument("sampleRate must be greater than 0.", sampleRate.toLong() > 0L)
    // Multiplying before dividing keeps sub-second precision: 24000 samples at 48000 give
    // 500_000_000. The product overflows once samples exceed about 9.2 billion.
    return samples * 1_000_000_000 / sampleRate.toLong()
}

/**
 * 从本地数据库读取用户资料，userId 可带 "user_" 前缀。
 */
fun loadUserProfile(userId: String): UserHomeResp? {
    // A blank id, with or without the prefix, returns null without touching the database. Records
    // are keyed by the id without "user_", as saveUserProfile stores them.
    val id = userId.removePrefix("user_").takeUnless { it.isBlank() } ?: return null
    val result = runCatching {
        val dao = AppDatabase.getInstance().userProfileDao()
        // Blocks the calling thread on a read-only query outside a transaction.
        val entity = performBlocking(dao.db, true, false, DaoLambda(id, 6)) as UserProfileEntity?
        entity?.json
    }
    // A database failure is logged and then treated like a missing record.
    val error = result.exceptionOrNull()
    if (error != null) {
        Logger.error("UserProfileStore", "\u8bfb\u53d6\u7528\u6237\u8d44\u6599\u5931\u8d25\uff1a" + error)
    }
    val json = result.getOrNull()
    if (json != null) {
        var resp: UserHomeResp? = null
        try {
            // A parse failure is also logged and yields null, so callers cannot tell a bad record
            // from an absent one.
            resp = JsonUtils.fromJson(UserHomeResp::class.java, json) as UserHomeResp?
        } catch (e: Exception) {
            Logger.error("UserProfileStore", "\u89e3\u6790\u7528\u6237\u8d44\u6599\u5931\u8d25\uff1a" + e)
        }
        return resp
    }
    return null
}

fun findClass(name: String): Class<*>? {
    // Once this file's class is registered as crashing, every reflection helper here returns null
    // without trying the lookup.
    if (CrashShield.crashingClasses.contains(utilsClass)) {
        return null
    }
    try {
        // A missing class is expected and returns null silently. Any other throwable goes to
        // CrashShield before null is returned.
        return Class.forName(name)
    } catch (e: ClassNotFoundException) {
    } catch (e: Throwable) {
        CrashShield.handleThrowable(e, utilsClass)
    }
    return null
}

fun findDeclaredMethod(cls: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
    if (!CrashShield.crashingClasses.contains(utilsClass)) {
        return try {
            // getDeclaredMethod finds methods declared on cls itself at any visibility, but not
            // inherited ones.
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
    if (!CrashShield.crashingClasses.contains(utilsClass)) {
        return try {
            // getMethod finds only public methods, including inherited ones.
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
    if (!CrashShield.crashingClasses.contains(utilsClass)) {
        return try {
            // A target that is not an instance of cls throws ClassCastException here and reaches
            // CrashShield. A null target is passed through for static methods.
            val receiver = if (target != null) cls.cast(target) else target
            try {
                // Access failures and exceptions thrown by the method return null without being
                // reported. A null result can therefore also mean the call failed.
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
    // Only the last clicked id is remembered, so alternating between two views is never throttled.
    // A rejected click does not refresh the time: taps at 0, 300 and 600 ms are accepted,
    // rejected, accepted.
    if (lastClickId == id && lastTime > 0L && currentTimeMillis - lastTime < 500L) {
        Logger.log(3, "isFastDoubleClick", "too many times: ")
        return true
    }
    lastClickTime = currentTimeMillis
    lastClickId = id
    return false
}

/**
 * 测量多边形轮廓：累计各段曲线长度并归一化为进度，角特征取其中间那段曲线的进度。
 */
fun measurePolygon(measurer: CubicMeasurer, polygon: PolygonShape): PolygonMeasure? {
    val cubics = ArrayList<CubicCurve>()
    val cornerIndices = ArrayList<Pair<PolygonFeature, Int>>()
    val features = polygon.features
    val featureCount = features.size
    for (featureIndex in 0 until featureCount) {
        val feature = features[featureIndex]
        val featureCubics = feature.cubics
        val cubicCount = featureCubics.size
        for (cubicIndex in 0 until cubicCount) {
            // A corner records the flat index of its middle cubic, e.g. the second of three (3 / 2
            // = 1).
            if (feature is CornerFeature && cubicIndex == featureCubics.size / 2) {
                cornerIndices.add(Pair(feature, cubics.size))
            }
            cubics.add(featureCubics[cubicIndex])
        }
    }
    var measure = 0.0f
    val estimatedSize = CollectionHelpers.sizeOrDefault(cubics, 9)
    val lengths: List<Float>
    if (estimatedSize == 0) {
        lengths = listOf(measure)
    } else {
        val accumulated = ArrayList<Float>(estimatedSize + 1)
        // Cumulative lengths start at 0 and gain one entry per cubic, so there is always one more
        // entry than there are cubics.
        accumulated.add(measure)
        for (cubic in cubics) {
            val cubicLength = measurer.measureCubic(cubic)
            // A negative length aborts the whole measurement with null.
            if (cubicLength >= 0.0f) {
                measure += cubicLength
                accumulated.add(measure)
                continue
            }
            ArgumentErrors.fail("Measured cubic is expected to be greater or equal to zero")
            return null
        }
        lengths = accumulated
    }
    val totalLength = lengths.last()
    val progresses = FloatArrayList(lengths.size)
    for (index in 0 until lengths.size) {
        // After normalizing, the first progress is 0 and the last is 1.
        progresses.add(lengths[index] / totalLength)
    }
    val featureProgresses = buildList {
        for (index in 0 until cornerIndices.size) {
            val cubicIndex = cornerIndices[index].second
            val start = progresses.get(cubicIndex)
            // The corner position is the midpoint of its cubic's span, e.g. 0.2 to 0.4 gives 0.3.
            // cubicIndex + 1 always exists because progresses has one extra entry.
            val outlineProgress = (progresses.get(cubicIndex + 1) + start) / 2.0f
            add(FeatureProgress(outlineProgress, cornerIndices[index].first))
        }
    }
    return PolygonMeasure(measurer, featureProgresses, cubics, progresses)
}

/**
 * 读取外键列映射，按序排列。
 */
fun readForeignKeySequences(statement: SqlStatement): List<ForeignKeySequence> {
    val idColumn = StatementUtils.columnIndexOf(statement, "id")
    val seqColumn = StatementUtils.columnIndexOf(statement, "seq")
    val fromColumn = StatementUtils.columnIndexOf(statement, "from")
    val toColumn = StatementUtils.columnIndexOf(statement, "to")
    // Rows are returned in ForeignKeySequence's natural order, not in the order SQLite yields
    // them.
    return buildList {
        while (statement.step()) {
            add(
                ForeignKeySequence(
                    statement.getLong(idColumn).toInt(),
                    statement.getLong(seqColumn).toInt(),
                    statement.getText(fromColumn),
                    statement.getText(toColumn)
                )
            )
        }
    }.sorted()
}

/**
 * 读取索引的列与排序方向，缺少所需列时返回 null。
 */
fun readIndexInfo(connection: SqlConnection, name: String, unique: Boolean): IndexInfo? {
    // Backticks make SQLite read the name as an identifier.
    connection.prepare("PRAGMA index_xinfo(`$name`)").use { statement ->
        val seqnoColumn = StatementUtils.columnIndexOf(statement, "seqno")
        val cidColumn = StatementUtils.columnIndexOf(statement, "cid")
        val nameColumn = StatementUtils.columnIndexOf(statement, "name")
        val descColumn = StatementUtils.columnIndexOf(statement, "desc")
        // If any required column is missing, the result is null rather than partial.
        if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
            return null
        }
        val columnsMap = LinkedHashMap<Int, String>()
        val ordersMap = LinkedHashMap<Int, String>()
        while (statement.step()) {
            // SQLite reports a negative cid for the rowid and for expression columns, and these
            // rows are skipped.
            if (statement.getLong(cidColumn).toInt() < 0) {
                continue
            }
            val seq = statement.getLong(seqnoColumn).toInt()
            val columnName = statement.getText(nameColumn)
            // SQLite reports desc as 1 for descending columns.
            val order = if (statement.getLong(descColumn) > 0L) "DESC" else "ASC"
            // Both maps are keyed by seqno, so columns and orders stay paired after sorting.
            columnsMap[seq] = columnName
            ordersMap[seq] = order
        }
        val sortedColumns = columnsMap.entries.sortedWith(MapEntryComparator(0))
        val columnsList = ArrayList<String>(CollectionHelpers.sizeOrDefault(sortedColumns, 10))
        for (entry in sortedColumns) {
            columnsList.add(entry.value)
        }
        val columns = columnsList.toList()
        val sortedOrders = ordersMap.entries.sortedWith(MapEntryComparator(1))
        val ordersList = ArrayList<String>(CollectionHelpers.sizeOrDefault(sortedOrders, 10))
        for (entry in sortedOrders) {
            ordersList.add(entry.value)
        }
        val orders = ordersList.toList()
        return IndexInfo(name, unique, columns, orders)
    }
}

/**
 * 把用户资料写入本地数据库。
 */
fun saveUserProfile(resp: UserHomeResp?) {
    // Null input or a blank id writes nothing. The id is stored without "user_" so that
    // loadUserProfile finds it.
    if (resp != null) {
        val userId = resp.userId
        val id = userId?.removePrefix("user_")?.takeUnless { it.isBlank() }
        val entity = if (id != null) {
            // A null JSON result throws here, outside runCatching, so the exception reaches the
            // caller. The record stores the current time.
            UserProfileEntity(id, Objects.requireNonNull(JsonUtils.toJson(resp)), System.currentTimeMillis())
        } else {
            null
        }
        if (entity != null) {
            val result = runCatching {
                val dao = AppDatabase.getInstance().userProfileDao()
                // Runs blocking as a write inside a transaction. Failures are logged and not
                // rethrown.
                performBlocking(dao.db, false, true, DaoWriteLambda(1, dao, entity))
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
    // Integer division drops partial frames: 10 bytes at 4 bytes per frame give 2.
    return bytes / bytesPerFrame.toLong()
}

/**
 * 按 mask 中的默认位生成类型属性。
 */
fun createTypeAttributes(
    usage: TypeUsage,
    enabled: Boolean,
    upperBound: TypeParameterInfo?,
    mask: Int
): TypeAttrs {
    // Mask bit 1 forces enabled to false, bit 2 clears the flag passed second, and bit 4 drops the
    // upper bound.
    val enabledValue = if ((mask and 1) != 0) false else enabled
    val defaultBitClear = (mask and 2) == 0
    var bound = upperBound
    if ((mask and 4) != 0) {
        bound = null
    }
    // With no bound the set is null rather than empty.
    val boundSet = if (bound != null) SetHelpers.singleton(bound) else null
    return TypeAttrs(usage, defaultBitClear, enabledValue, boundSet, 34)
}

fun secondsToDuration(seconds: Int): Long {
    val unit = DurationUnit.SECONDS
    if (unit.compareTo(unit) <= 0) {
        // Any Int number of seconds fits in nanoseconds: Int.MAX_VALUE seconds is about 2.1e18 ns,
        // which is under the limit.
        return TimeUnit.NANOSECONDS.convert(seconds.toLong(), TimeUnit.SECONDS).durationOfNanos()
    }
    return toDurationValue(seconds.toLong(), unit)
}

/**
 * 把指定单位的数值编码为时长原始值，超出纳秒范围时按毫秒编码。
 */
fun toDurationValue(value: Long, unit: DurationUnit): Long {
    val sourceUnit = unit.toTimeUnit()
    // The threshold is expressed in the source unit, about 4_611_686_018 for seconds. Values
    // within it convert to nanoseconds without loss.
    val maxNsInUnit = sourceUnit.convert(4611686018426999999L, TimeUnit.NANOSECONDS)
    if (-maxNsInUnit <= value && value <= maxNsInUnit) {
        return TimeUnit.NANOSECONDS.convert(value, sourceUnit).durationOfNanos()
    }
    // Larger values are encoded in milliseconds and clamped, so the shifted result stays within
    // Long range.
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
    // Reads x,y pairs ending at odd indices, so a trailing unpaired value is ignored.
    var x = 1
    while (x < this.size) {
        // Rounds to one decimal place, e.g. 1.26 becomes 1.3.
        val pX = (this[x - 1] * 10.0f).roundToInt() / 10.0f
        val pY = (this[x] * 10.0f).roundToInt() / 10.0f
        bounds.left = min(pX, bounds.left)
        bounds.top = min(pY, bounds.top)
        bounds.right = max(pX, bounds.right)
        bounds.bottom = max(pY, bounds.bottom)
        x += 2
    }
    // With no points the rect stays inverted, and sort swaps it to span from negative to positive
    // infinity.
    bounds.sort()
    return bounds
}

fun throwOnFailure(value: Any?) {
    // Any other value, including null, passes through with no effect.
    if (value is FailureResult) {
        throw value.exception
    }
}

/**
 * 让出当前协程的执行权，需要重新调度时返回挂起标记。
 */
fun yieldNow(continuation: ContinuationImpl): Any {
    val context = continuation.context
    // Throws if the coroutine is already cancelled, before any yield happens.
    context.ensureActive()
    val intercepted = ContinuationHelpers.intercepted(continuation)
    val dispatched: DispatchableContinuation?
    if (intercepted is DispatchableContinuation) {
        dispatched = intercepted
    } else {
        dispatched = null
    }
    val result: Any
    // Without a DispatchableContinuation there is nothing to requeue, so Unit is returned without
    // suspending.
    if (dispatched == null) {
        result = Unit
    } else {
        val dispatcher = dispatched.dispatcher
        if (DispatchChecks.isDispatchNeeded(dispatcher, context)) {
            // State and resume mode are set before dispatching, because the dispatcher may run the
            // continuation as soon as it is queued.
            dispatched.state = Unit
            dispatched.resumeMode = 1
            dispatcher.dispatchYield(context, dispatched)
        } else {
            val yieldContext = context.plus(YieldMarker(YieldMarker.KEY))
            dispatched.state = Unit
            dispatched.resumeMode = 1
            dispatcher.dispatchYield(yieldContext, dispatched)
        }
        result = COROUTINE_SUSPENDED
    }
    if (result === COROUTINE_SUSPENDED) {
        return result
    }
    return Unit
}

package unnamed

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.google.common.base.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.async as asyncIn
import kotlinx.coroutines.launch as launchIn
import kotlinx.coroutines.withContext as withContextIn

/**
 * Static helpers merged into one holder: coroutine builders for Java callers (launch with
 * kotlinx's default-argument mask), string resources, dp sizes, small list builders and lenient
 * message formatting.
 */
object CoroutineLauncher {

    /**
     * Java form of CoroutineScope.launch: bit 1 of mask means "default context", bit 2 "default
     * start", as in kotlinx's launch$default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
        mask: Int,
    ): Job = scope.launchIn(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block as suspend CoroutineScope.() -> kotlin.Unit,
    )

    @JvmStatic
    fun m(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
        mask: Int,
    ): Job = launch(scope, context, start, block, mask)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
        mask: Int,
    ): Job = launch(scope, context, start, block, mask)

    @JvmStatic
    fun <T> async(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.asyncIn(block = block)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContextIn(context, block)

    @JvmStatic
    suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContextIn(context, block)

    @JvmStatic
    fun getString(resId: Int): String = StringUtils.getString(resId)

    @JvmStatic
    fun dpToPx(dp: Float): Int = SizeUtils.dp2px(dp)

    /** dp in px, as a float for drawing sizes. */
    @JvmStatic
    fun dp2px(dp: Float): Float = dpToPx(dp).toFloat()

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <E> createBuilder(): MutableList<E> = ArrayList()

    /** Read-only copy of a list filled through createBuilder. */
    @JvmStatic
    fun <E> build(builder: List<E>): List<E> = java.util.Collections.unmodifiableList(ArrayList(builder))

    @JvmStatic
    fun createHandler(looper: Looper): Handler = HandlerCompat.createAsync(looper)

    /** Fills each %s of template with the next argument; extra arguments go in brackets at the end. */
    @JvmStatic
    fun format(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}

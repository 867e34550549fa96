/*
 * Property reference object reading CpOverviewData.incomingPendingCount, which its getter
 * descriptor reports as a boxed Long.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpOverviewData

internal class IncomingPendingCountProperty(p0: Class<*>, p1: String, p2: String) :
    PropertyReference1Impl(p0, p1, p2, 0) {
    override fun get(receiver: Any?): Any? = (receiver as CpOverviewData).incomingPendingCount

    companion object {
        @JvmField
        val INSTANCE =
            IncomingPendingCountProperty(
                CpOverviewData::class.java,
                "incomingPendingCount",
                "getIncomingPendingCount()Ljava/lang/Long;",
            )
    }
}

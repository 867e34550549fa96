/*
 * Property reference object for CpOverviewData.bound, described by its name and its JVM getter
 * signature.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpOverviewData

internal class BoundProperty(p0: Class<*>, p1: String, p2: String) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * The cast throws when the receiver is not a CpOverviewData.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpOverviewData).bound

    companion object {
        @JvmField
        val INSTANCE = BoundProperty(CpOverviewData::class.java, "bound", "getBound()Ljava/lang/Boolean;")
    }
}

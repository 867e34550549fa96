/*
 * Property reference object for CpRelationData.status, which its getter descriptor types as a
 * String.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpRelationData

internal class StatusProperty(p0: Class<*>, p1: String, p2: String) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * Only CpRelationData receivers pass the cast; the value is returned unchanged.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpRelationData).status

    companion object {
        @JvmField
        val INSTANCE = StatusProperty(CpRelationData::class.java, "status", "getStatus()Ljava/lang/String;")
    }
}

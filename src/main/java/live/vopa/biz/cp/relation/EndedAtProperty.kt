/*
 * Property reference object for CpRelationData.endedAt, whose getter descriptor reports a boxed
 * Long.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpRelationData

internal class EndedAtProperty(p0: Class<*>, p1: String, p2: String) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * Casts the receiver and returns endedAt unchanged; any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpRelationData).endedAt

    companion object {
        @JvmField
        val INSTANCE = EndedAtProperty(CpRelationData::class.java, "endedAt", "getEndedAt()Ljava/lang/Long;")
    }
}

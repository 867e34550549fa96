/*
 * Property reference object for CpRelationData.startedAt, described by name and a getter returning
 * a boxed Long.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpRelationData

internal class StartedAtProperty(p0: Class<*>, p1: String, p2: String) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * Casts to CpRelationData and returns startedAt unchanged; other receivers throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpRelationData).startedAt

    companion object {
        @JvmField
        val INSTANCE = StartedAtProperty(CpRelationData::class.java, "startedAt", "getStartedAt()Ljava/lang/Long;")
    }
}

/*
 * Property reference object for CpRelationData.relationID.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpRelationData

internal class RelationIdProperty(p0: Class<*>, p1: String, p2: String) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * Returns the boxed Long identifier unchanged after casting; passing any other receiver type
     * throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpRelationData).relationID

    companion object {
        @JvmField
        val INSTANCE = RelationIdProperty(CpRelationData::class.java, "relationID", "getRelationID()Ljava/lang/Long;")
    }
}

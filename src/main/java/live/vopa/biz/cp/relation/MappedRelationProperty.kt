/*
 * Property reference object for CpOverviewData.relation, whose getter descriptor returns a
 * CpRelationVo.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpOverviewData

internal class MappedRelationProperty(p0: Class<*>, p1: String, p2: String) :
    PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * Reads the same getter as RelationProperty. A receiver that is not a CpOverviewData fails the
     * cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpOverviewData).relation

    companion object {
        @JvmField
        val INSTANCE =
            MappedRelationProperty(
                CpOverviewData::class.java,
                "relation",
                "getRelation()Llive/vopa/biz/cp/CpRelationVo;",
            )
    }
}

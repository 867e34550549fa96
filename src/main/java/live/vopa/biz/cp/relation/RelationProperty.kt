/*
 * Property reference object for CpOverviewData.relation, which its descriptor types as
 * CpRelationVo.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpOverviewData

internal class RelationProperty(p0: Class<*>, p1: String, p2: String) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * MappedRelationProperty reads this same getter. Receivers of the wrong type fail the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpOverviewData).relation

    companion object {
        @JvmField
        val INSTANCE = RelationProperty(CpOverviewData::class.java, "relation", "getRelation()Llive/vopa/biz/cp/CpRelationVo;")
    }
}

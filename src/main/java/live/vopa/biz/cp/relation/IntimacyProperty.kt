/*
 * Property reference object for CpRelationData.intimacy. get casts its receiver, so only
 * CpRelationData instances work, and it returns the boxed Long unchanged.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpRelationData

internal class IntimacyProperty(p0: Class<*>, p1: String, p2: String) : PropertyReference1Impl(p0, p1, p2, 0) {
    override fun get(receiver: Any?): Any? = (receiver as CpRelationData).intimacy

    companion object {
        @JvmField
        val INSTANCE = IntimacyProperty(CpRelationData::class.java, "intimacy", "getIntimacy()Ljava/lang/Long;")
    }
}

/*
 * Property reference object for CpRelationData.userIDA, which its getter descriptor reports as a
 * boxed Long.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpRelationData

internal class UserIdAProperty(p0: Class<*>, p1: String, p2: String) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * Casts to CpRelationData and returns userIDA unchanged; other receivers throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpRelationData).userIDA

    companion object {
        @JvmField
        val INSTANCE = UserIdAProperty(CpRelationData::class.java, "userIDA", "getUserIDA()Ljava/lang/Long;")
    }
}

/*
 * Property reference object for CpRelationData.userIDB, which its getter descriptor reports as a
 * boxed Long.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpRelationData

internal class UserIdBProperty(p0: Class<*>, p1: String, p2: String) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * Casts to CpRelationData and returns userIDB unchanged; other receivers throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpRelationData).userIDB

    companion object {
        @JvmField
        val INSTANCE = UserIdBProperty(CpRelationData::class.java, "userIDB", "getUserIDB()Ljava/lang/Long;")
    }
}

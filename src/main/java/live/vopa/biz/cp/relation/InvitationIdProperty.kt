/*
 * Property reference object for CpInvitationVo.invitationID, which its getter descriptor reports
 * as a boxed Long.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import live.vopa.biz.cp.CpInvitationVo

internal class InvitationIdProperty(p0: Class<*>, p1: String, p2: String) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * A receiver of another type throws ClassCastException, and a null receiver also fails the
     * cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpInvitationVo).invitationID

    companion object {
        @JvmField
        val INSTANCE =
            InvitationIdProperty(
                CpInvitationVo::class.java,
                "invitationID",
                "getInvitationID()Ljava/lang/Long;",
            )
    }
}

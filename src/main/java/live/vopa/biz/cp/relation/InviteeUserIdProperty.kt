/*
 * Property reference object reading CpInvitationVo.inviteeUserID, which its descriptor reports as
 * a boxed Long.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import live.vopa.biz.cp.CpInvitationVo

internal class InviteeUserIdProperty(
    p0: Class<*>,
    p1: String,
    p2: String,
) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * The cast means only CpInvitationVo receivers work, and the field value is returned
     * unchanged.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpInvitationVo).inviteeUserID

    companion object {
        @JvmField
        val INSTANCE =
            InviteeUserIdProperty(
                CpInvitationVo::class.java,
                "inviteeUserID",
                "getInviteeUserID()Ljava/lang/Long;",
            )
    }
}

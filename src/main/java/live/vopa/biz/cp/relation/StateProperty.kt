/*
 * Property reference object for CpInvitationVo.state, which its getter descriptor types as a
 * String.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import live.vopa.biz.cp.CpInvitationVo

internal class StateProperty(p0: Class<*>, p1: String, p2: String) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * Only CpInvitationVo receivers pass the cast; the string is returned unchanged.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpInvitationVo).state

    companion object {
        @JvmField
        val INSTANCE = StateProperty(CpInvitationVo::class.java, "state", "getState()Ljava/lang/String;")
    }
}

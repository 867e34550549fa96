/*
 * Property reference object for CpRelationData.viewerUserID, named with the same getter signature
 * as ViewerUserIdOfViewerProperty.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpRelationData

internal class ViewerUserIdProperty(
    p0: Class<*>,
    p1: String,
    p2: String,
) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * Casts the receiver and returns viewerUserID unchanged; other receiver types throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpRelationData).viewerUserID

    companion object {
        @JvmField
        val INSTANCE = ViewerUserIdProperty(CpRelationData::class.java, "viewerUserID", "getViewerUserID()Ljava/lang/Long;")
    }
}

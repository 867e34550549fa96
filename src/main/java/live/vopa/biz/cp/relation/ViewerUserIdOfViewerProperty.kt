/*
 * Property reference object reading CpRelationData.viewerUserID, which its getter descriptor
 * reports as a boxed Long.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpRelationData

internal class ViewerUserIdOfViewerProperty(
    p0: Class<*>,
    p1: String,
    p2: String,
) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * ViewerUserIdProperty reads the same getter. A receiver that is not a CpRelationData fails
     * the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpRelationData).viewerUserID

    companion object {
        @JvmField
        val INSTANCE =
            ViewerUserIdOfViewerProperty(
                CpRelationData::class.java,
                "viewerUserID",
                "getViewerUserID()Ljava/lang/Long;",
            )
    }
}

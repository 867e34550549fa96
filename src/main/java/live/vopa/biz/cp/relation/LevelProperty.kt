/*
 * Property reference object for CpRelationData.level.
 */
package live.vopa.biz.cp.relation

import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.CpRelationData

internal class LevelProperty(p0: Class<*>, p1: String, p2: String) : PropertyReference1Impl(p0, p1, p2, 0) {
    /**
     * Casts the receiver to CpRelationData and returns level unchanged; another receiver type
     * throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as CpRelationData).level

    companion object {
        @JvmField
        val INSTANCE = LevelProperty(CpRelationData::class.java, "level", "getLevel()Ljava/lang/Long;")
    }
}

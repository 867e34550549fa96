/*
 * Wraps a single nullable integer model value in a data class.
 */
package live.vopa.base.bean

data class PlayerModelBean(
        val model: Int?
)

/*
 * Wraps an optional LuckyGiftAnimation; its null default allows no-argument construction.
 */
package live.vopa.base.bean

data class LuckyGiftExtension(
    var gift_animation: LuckyGiftAnimation? = null
)

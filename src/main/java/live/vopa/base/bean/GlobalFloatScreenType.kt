/*
 * Enumerates five float-screen kinds as plain constants carrying no extra data.
 */
package live.vopa.base.bean

enum class GlobalFloatScreenType {
    LUCKY, GIFT, GAME, ACTIVITY, CP
}

/*
 * Carries a user id and a seconds value, both as nullable strings.
 */
package live.vopa.base.bean

data class BanMessageEvent(val userId: String?, val second: String?)

/*
 * Immutable user entry whose id and nickname may both be null.
 */
package live.vopa.base.bean

data class UsersItem(val user_id: String?, val nickname: String?)

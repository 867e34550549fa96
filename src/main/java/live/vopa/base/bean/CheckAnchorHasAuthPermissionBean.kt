/*
 * Holds one nullable Boolean, can_apply, which has no default value.
 */
package live.vopa.base.bean

data class CheckAnchorHasAuthPermissionBean(val can_apply : Boolean?)

/*
 * Declares a file-private constant, DEFAULT_SELECTED, set to 1.
 */
package live.vopa.biz.auth.profile.model

private const val DEFAULT_SELECTED = 1

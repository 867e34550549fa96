/*
 * Data holder for four nullable nicknames, keyed male, female, other and secret.
 */
package live.vopa.base.bean

import java.io.Serializable

data class RandomNicknames(
    val male: String?,
    val female: String?,
    val other: String?,
    val secret: String?
) :Serializable

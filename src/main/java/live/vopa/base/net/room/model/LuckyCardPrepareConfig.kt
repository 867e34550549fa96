/*
 * Holds a draw count, a draw token and its expiry time.
 */
package live.vopa.base.net.room.model

import unnamed.FieldKey

/**
 * expiresAt stays a raw string and is not parsed here.
 */
data class LuckyCardPrepareConfig(
    @field:FieldKey("draw_count") val drawCount: Int? = null,
    @field:FieldKey("draw_token") val drawToken: String? = null,
    @field:FieldKey("expires_at") val expiresAt: String? = null
)

package live.vopa.base.bean

import java.io.Serializable

/**
 * A share target of the share dialog (1 friends, 2 moments, 3 Facebook, 4 Instagram, 5 WhatsApp,
 * 6 Twitter, or one passed in): its label, a local icon or an image url, and the page it opens.
 */
data class ShareBean(
    val id: Int? = null,
    val name: String? = null,
    var resourceId: Int? = null,
    val imageUrl: String? = null,
    val shareUrl: String? = null,
) : Serializable

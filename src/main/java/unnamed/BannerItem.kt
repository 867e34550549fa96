package unnamed

/**
 * One page of a VopaBanner: the image to show (a URL or any model the image loader takes), its
 * title, the link a tap opens (room home banners) and the model it was made from.
 */
data class BannerItem(
    val imageUrl: Any? = null,
    val title: String? = null,
    val link: String? = null,
    val data: Any? = null,
)

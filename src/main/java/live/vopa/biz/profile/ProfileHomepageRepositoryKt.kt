/*
 * Clamps for profile request arguments plus the default values they fall back to; out-of-range
 * input is replaced rather than rejected.
 */
@file:JvmName("ProfileHomepageRepositoryKt")

package live.vopa.biz.profile

/**
 * Example: 3 stays 3, while 0, -1 or 10 become 6.
 */
internal fun Int.toGiftWallLimit(): Int {
    return if (this in 1..DEFAULT_GIFT_WALL_PREVIEW_LIMIT) this else DEFAULT_GIFT_WALL_PREVIEW_LIMIT
}

internal fun Int.toPositivePage(): Int {
    // Example: 0 or -2 becomes page 1.
    return if (this > 0) this else 1
}

/**
 * Example: 0 with defaultValue 20 gives 20.
 */
internal fun Int.toPositivePageSize(defaultValue: Int): Int {
    return if (this > 0) this else defaultValue
}

const val DEFAULT_GIFT_WALL_PREVIEW_LIMIT: Int = 6

const val PROFILE_DYNAMIC_TYPE_USER: String = "user"

const val DEFAULT_PROFILE_DYNAMIC_PER_PAGE: Int = 10

const val DEFAULT_PROFILE_DYNAMIC_PAGE_SIZE: Int = 20

const val DEFAULT_PROFILE_DYNAMIC_GROUP_ID: Long = 0

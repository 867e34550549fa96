package unnamed

/** The level benefits' resource URLs that passed validation (null when locked or invalid). */
data class CpBenefitUrls(val homeBackground: String?, val card: String?, val link: String?, val heart: String?)

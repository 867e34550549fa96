package unnamed

/** Addresses of the app's H5 pages (placeholder host, like the API hosts). */
object H5Urls {
    /** The user's guild ("sociaty") page. */
    @JvmField
    val sociatyUrl = "https://h5-app.example/common/union/index"

    /** The room ranking page's rules, opened from its info button. */
    @JvmField
    val roomRankingRulesUrl = "https://h5-app.example/common/union/roomRankRules"

    /** The VIP page's common questions, opened from the VIP info screen. */
    @JvmField
    val vipIssue = "https://h5-app.example/common/vip/issue"
}

package unnamed

/** The level page's web client: the platform's default one (pages open inside the web view), kind 2. */
typealias LevelWebViewClient = DefaultWebViewClient

package unnamed

/** What a web fragment hands its WebView setup to: the fragment itself or a game's initializer. */
interface WebHost

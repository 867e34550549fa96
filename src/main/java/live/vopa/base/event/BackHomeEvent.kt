package live.vopa.base.event

/**
 * 返回首页: posted when a screen sends the user back to the home page.
 */
class BackHomeEvent

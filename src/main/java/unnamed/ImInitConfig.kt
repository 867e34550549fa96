package unnamed

import live.vopa.sdk.im.model.ImAreaCode

/**
 * What the IM client is initialised with: the app key the server hands out and the data centre.
 */
class ImInitConfig(val appKey: String, val areaCode: ImAreaCode)

package live.vopa.base.bean

/**
 * The audio settings a room scenario hands to the voice engine (RtcEngineApi.updateConfig). The
 * Agora engine takes its settings from the channel options instead and only logs it.
 */
class Config

package live.vopa.base.event

/**
 * 认证状态变化: posted when a verification screen closes, so the H5 page reloads.
 */
class H5AuthRefreshEvent

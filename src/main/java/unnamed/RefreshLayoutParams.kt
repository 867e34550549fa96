package unnamed

/**
 * The layout params of the SmartRefreshLayout that VopaRefreshLayout wraps (margins plus the
 * library's srlBackgroundColor and layout_srlSpinnerStyle), under the name VopaRefreshLayout uses.
 */
typealias RefreshLayoutParams = com.scwang.smart.refresh.layout.SmartRefreshLayout.LayoutParams

package unnamed

import android.content.Context

/** The gift panel's bottom pay popup, created lazily (ActionDispatcher2 kind 21) with its callback. */
class BottomPayPopup(val context: Context, val callback: GiftActionCallback)

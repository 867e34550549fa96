package live.vopa.me.vip.ui

import android.view.View
import androidx.core.view.ViewCompat
import unnamed.GlLog

/**
 * Lets [view] take the status bar's height as its top padding whenever the window's insets
 * arrive, so full-screen VIP pages sit below the bar; [kind] is the caller's page tag.
 */
internal fun applyWindowInsets(view: View, kind: Int) = ViewCompat.setOnApplyWindowInsetsListener(view, GlLog(3))

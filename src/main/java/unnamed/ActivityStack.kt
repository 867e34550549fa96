package unnamed

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * The running activities (tracked by utilcode's lifecycle hooks) and small helpers around them:
 * the top activity, finishing or starting an activity by class, dialog window layout, media kinds.
 */
object ActivityStack {

    @JvmStatic fun getTopActivity(): Activity? = ActivityUtils.getTopActivity()
    @JvmStatic fun topActivity(): Activity? = ActivityUtils.getTopActivity()

    /** Finishes every running instance of [cls]. */
    @JvmStatic fun finishActivity(cls: Class<out Activity>) {
        ActivityUtils.finishActivity(cls)
    }

    /** Starts [cls] from the top activity, or as a new task from the application. */
    @JvmStatic fun start(cls: Class<out Activity>) {
        val from = getTopActivity()
        if (from != null) {
            from.startActivity(Intent(from, cls))
        } else {
            val app = com.blankj.utilcode.util.Utils.getApp()
            app.startActivity(Intent(app, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** IM user ids carry a "user_" prefix; seats and profiles use the bare id. */
    @JvmStatic fun normalizeId(id: String?): String? = id?.trim()?.removePrefix("user_")

    /** Dialog [widthDp] wide (0 keeps the full width), [heightDp] high (0 wraps), centred. */
    @JvmStatic fun applyWindowLayout(dialog: DialogFragment, widthDp: Int, heightDp: Int, defaults: Int) {
        val window = dialog.dialog?.window ?: return
        val width = if (widthDp > 0) SizeUtils.dp2px(widthDp.toFloat()) else ViewGroup.LayoutParams.MATCH_PARENT
        val height = if (heightDp > 0) SizeUtils.dp2px(heightDp.toFloat()) else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)
    }

    /** Dialog [widthDp] wide at the top, [offsetYDp] below it, with the background dimmed by [dimAmount]. */
    @JvmStatic fun applyDialogWindowStyle(dialog: DialogFragment, widthDp: Int, offsetYDp: Int, dimAmount: Float) {
        val window = dialog.dialog?.window ?: return
        window.setLayout(SizeUtils.dp2px(widthDp.toFloat()), ViewGroup.LayoutParams.WRAP_CONTENT)
        val attrs = window.attributes
        attrs.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        attrs.y = SizeUtils.dp2px(offsetYDp.toFloat())
        attrs.dimAmount = dimAmount
        window.attributes = attrs
    }

    /** Blocks or allows layout passes of [group] while a transition runs. */
    @JvmStatic fun setLayoutSuppressed(group: ViewGroup, suppress: Boolean) = group.suppressLayout(suppress)

    @JvmStatic fun logError(tag: String?, msg: String?, e: Throwable?) {
        Log.e(tag, msg, e)
    }

    /** MIME kinds of picked media. */
    @JvmStatic fun isVideo(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("video")
    @JvmStatic fun isAudio(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("audio")
    @JvmStatic fun isImage(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("image")
    @JvmStatic fun isGif(mimeType: String?): Boolean =
        mimeType != null && (mimeType.equals("image/gif", true) || mimeType.equals("image/GIF", true))
}

/*
 * Shows a web page inside a rounded purple dialog card, with a title and a close button laid over
 * a band at its top. onCreateView takes the parent's view, lets it pad itself by the system-bar
 * insets, and places it 56dp below the top of a FrameLayout whose layout direction follows the
 * user's language tag. onStart then sizes the window to fit the host screen, dims what lies behind
 * it, and copies the host's system bar icon appearance. The close button is held only from
 * onCreateView until onDestroyView.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import live.vopa.base.R
import live.vopa.core.ui.R as core_ui_R
import java.util.Locale

class DiamondRankingDialogFragment : WebDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var closeButton: ImageButton? = null

    override fun themeResId(): Int {
        return 0
    }

    /**
     * Takes a dimension resource id, not a dp count, and returns its size in whole pixels.
     */
    fun dp(id: Int): Int {
        return resources.getDimensionPixelSize(id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent's view becomes the page content of the card; the !! throws if the parent
        // returns null.
        val webView = super.onCreateView(inflater, container, savedInstanceState)!!

        // Pads only the left, right and top by the system-bar insets, leaving the bottom alone,
        // and returns CONSUMED so no child handles them again.
        val viewConsumeInsetsHorizontal = OnApplyWindowInsetsListener { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(left = bars.left, right = bars.right, top = bars.top)
                WindowInsetsCompat.CONSUMED
        }

        ViewCompat.setOnApplyWindowInsetsListener(webView, viewConsumeInsetsHorizontal)

        val context = requireContext()
        val root = FrameLayout(context)

        // A saved language tag wins; with none, the device locale decides the direction, so with a
        // right-to-left tag the END-aligned close button sits on the left.
        val locale = UserManager2.language?.let(Locale::forLanguageTag) ?: Locale.getDefault()

        root.layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
        root.background =
            context.getDrawable(R.drawable.bg_common_dialog_purple)
        // Clip the children to the rounded background
        root.clipToOutline = true
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Leaves a 56dp band above the page for the title and close button overlaid in the same
        // FrameLayout.
        params.topMargin = dp(core_ui_R.dimen.dp_56)
        root.addView(webView, params)

        val titleView = TextView(context).apply {
            text = getString(R.string.diamond_counter_ranking_title)
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(core_ui_R.dimen.sp_16))
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            gravity = Gravity.CENTER
            isSingleLine = true
            includeFontPadding = false
        }

        // A 24dp strip 16dp from the top, inset 48dp on both sides so the centered text stays
        // clear of the 40dp close button at 4dp from the edge.
        val titleParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dp(core_ui_R.dimen.dp_24),
            Gravity.TOP
        ).apply {
            topMargin = dp(core_ui_R.dimen.dp_16)
            marginStart = dp(core_ui_R.dimen.dp_48)
            marginEnd = dp(core_ui_R.dimen.dp_48)
        }
        root.addView(titleView, titleParams)

        val closeButton = ImageButton(context).apply {
            setImageResource(live.vopa.biz.R.drawable.biz_ic_diamond_counter_ranking_close)
            setBackgroundColor(Color.TRANSPARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            val iconPadding = dp(core_ui_R.dimen.dp_8)
            setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            contentDescription = getString(live.vopa.core.web.R.string.core_web_close)
            setOnClickListener {
                dismiss()
            }
        }
        // Kept so onDestroyView can detach the listener, which captures this fragment.
        this.closeButton = closeButton

        val buttonParams = FrameLayout.LayoutParams(
            dp(core_ui_R.dimen.dp_40),
            dp(core_ui_R.dimen.dp_40),
            Gravity.TOP or Gravity.END
        ).apply {
            topMargin = dp(core_ui_R.dimen.dp_8)
            marginEnd = dp(core_ui_R.dimen.dp_4)
        }
        root.addView(closeButton, buttonParams)

        return root
    }

    override fun configureWebView(webView: WebView) {
        // Transparent so the purple rounded background shows through the page.
        webView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        closeButton?.setOnClickListener(null)
        closeButton = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val hostView = requireActivity().window.decorView
        val insets = ViewCompat.getRootWindowInsets(hostView)?.getInsets(647)
        // Falls back to display metrics while the decor view is not laid out yet and reports 0.
        val screenWidth = hostView.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val screenHeight = hostView.height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels
        val horizontalPadding = dp(live.vopa.core.ui.R.dimen.dp_12)
        // At least 1 px, so setLayout never gets a zero or negative size.
        val availableWidth = (screenWidth - (insets?.left ?: 0) - (insets?.right ?: 0) - horizontalPadding * 2)
            .coerceAtLeast(1)
        val availableHeight = (screenHeight - (insets?.top ?: 0) - (insets?.bottom ?: 0) - horizontalPadding * 2)
            .coerceAtLeast(1)
        // Height follows a 351:480 width-to-height ratio; an available width of 1056 px gives 1056
        // × 480 / 351 ≈ 1444.1, rounded to 1444, then capped at the available height.
        val expectedHeight = UiUtils.roundFloatToInt(availableWidth * 480f / 351f)
        window.setLayout(availableWidth, expectedHeight.coerceAtMost(availableHeight))
        window.setGravity(Gravity.CENTER)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(0.6f)
        getDialog()?.setCanceledOnTouchOutside(true)

        // Mirror the host window's system bar icon appearance on the dialog window
        val hostController = WindowInsetsControllerCompat(requireActivity().window, hostView)
        val dialogController = WindowInsetsControllerCompat(window, window.decorView)

            dialogController.isAppearanceLightNavigationBars =
                hostController.isAppearanceLightNavigationBars

            dialogController.isAppearanceLightStatusBars =
                hostController.isAppearanceLightStatusBars

    }
}

/*
 * A web dialog that shows a fixed custom gift rules page, with a back button laid over its
 * top-start corner. onCreate fills in the arguments with a built page URL when none was passed.
 * onCreateView wraps the base web view in a FrameLayout whose layout direction follows the user's
 * language. onStart sizes the window to a 375:386 box fitted inside the host area minus system
 * insets. The back button reference is held only from onCreateView until onDestroyView.
 */
package unnamed

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat as InsetsControllerCompat
import java.util.Locale
import live.vopa.core.web.R

class CustomGiftRulesDialogFragment : BaseWebDialogFragment() {

    var backButton: ImageButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val existingUrl = this.arguments
        val currentUrl = existingUrl?.getString("URL")
        // Arguments only get built when no non-empty URL is supplied; a caller's own URL and
        // options are kept as given.
        if (currentUrl == null || TextUtils.isEmpty(currentUrl)) {
            val url = "https://h5-app.example"
            val baseUrl = url.trimEnd('/')
            val endpoint = "/common/union/customGiftRules"
            val fullUrl = baseUrl + endpoint
            val token = UserManager2.getToken()
            val language = UserManager2.getLanguage()
            val built = FontUtils.buildWebUrl(fullUrl, token, language, true)
            var bundle: Bundle? = null
            if (built != null) {
                bundle = Bundle()
                bundle.putString("URL", built)
                bundle.putBoolean("IMMERSIVE", true)
                bundle.putFloat("BOTTOM_SHEET_HEIGHT_RATIO", 0.475369450f)
            }
            // If buildWebUrl returned null, the dialog gets an empty URL and none of the immersive
            // or height ratio keys.
            if (bundle == null) {
                bundle = Bundle()
                bundle.putString("URL", "")
            }
            this.setArguments(bundle)
        }
        // The arguments are replaced before super.onCreate runs, so the base class's onCreate
        // already sees the built URL.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.getWindow()
        if (window != null) {
            val bgColor = this.getBackgroundColor()
            // The window background uses the same color that configureWebView gives the web view.
            window.setBackgroundDrawable(ColorDrawable(bgColor))
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view is asserted non-null, so a null result throws NullPointerException here.
        val webView = super.onCreateView(inflater, container, savedInstanceState)!!
        val insetsListener = GlLog(25)
        ViewCompat.setOnApplyWindowInsetsListener(webView, insetsListener)

        val container2 = FrameLayout(this.requireContext())
        var language = UserManager2.getLanguage()
        // A missing language falls back to the device default locale. The resulting direction
        // decides which side counts as start for the button's gravity and its mirrored arrow.
        val resolvedLanguage = if (language == null) {
            Locale.getDefault()
        } else {
            val parsed = Locale.forLanguageTag(language)
            parsed ?: Locale.getDefault()
        }
        val direction = TextUtils.getLayoutDirectionFromLocale(resolvedLanguage)
        container2.setLayoutDirection(direction)

        val webParams = FrameLayout.LayoutParams(-1, -1)
        container2.addView(webView, webParams)

        val button = ImageButton(container2.getContext())
        button.setImageResource(R.drawable.core_web_ic_arrow_back)
        // The drawable is mutated first so that the auto-mirror flag and tint stay on this
        // button's copy of the drawable.
        val icon = button.getDrawable().mutate()
        icon.setAutoMirrored(true)
        // -1 is opaque white, and the background color 0 is fully transparent.
        button.setImageTintList(ColorStateList.valueOf(-1))
        button.setBackgroundColor(0)
        button.setScaleType(ImageView.ScaleType.CENTER)
        val btnDesc = this.getString(R.string.core_web_back)
        button.setContentDescription(btnDesc)
        val clickListener = ActionClickListener4(this, 2)
        button.setOnClickListener(clickListener)
        this.backButton = button

        val w48 = container2.getResources().getDimensionPixelSize(live.vopa.core.ui.R.dimen.dp_48)
        val h56 = container2.getResources().getDimensionPixelSize(live.vopa.core.ui.R.dimen.dp_56)
        // 8388659 is Gravity.START | Gravity.TOP, so the button sits at the top-left in
        // left-to-right layouts and the top-right in right-to-left ones.
        val fgravity = 8388659
        val btnParams = FrameLayout.LayoutParams(w48, h56, fgravity)
        container2.addView(button, btnParams)

        val layoutInsetsListener = GlLog(26)
        ViewCompat.setOnApplyWindowInsetsListener(container2, layoutInsetsListener)
        return container2
    }

    override fun onDestroyView() {
        val btn = this.backButton
        if (btn != null) {
            btn.setOnClickListener(null)
        }
        this.backButton = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                // The parent fragment's view is measured, or the activity's decor view when there
                // is no parent fragment or it has no view.
                val view = this.parentFragment?.getView()
                    ?: this.requireActivity().getWindow().getDecorView()
                val rootInsets = ViewCompat.getRootWindowInsets(view)
                // The insets are null when the view has none attached, and every inset then counts
                // as 0.
                val insets = rootInsets?.getInsets(647)
                val width = view.getWidth()
                val integerWidth = if (width <= 0) null else width
                // A width of 0 or less, as before layout, falls back to the display width. The
                // height below does the same.
                val w = integerWidth ?: this.getResources().getDisplayMetrics().widthPixels
                val height = view.getHeight()
                val integerHeight = if (height <= 0) null else height
                var h = integerHeight ?: this.getResources().getDisplayMetrics().heightPixels
                val safeLeft = insets?.left ?: 0
                val safeRight = insets?.right ?: 0
                var usableWidth = w - (safeLeft + safeRight)
                if (usableWidth < 1) {
                    usableWidth = 1
                }
                val safeBottom = insets?.bottom ?: 0
                h -= insets?.top ?: 0
                if (h < 1) {
                    h = 1
                }
                val usableHeight = h - safeBottom
                // Dialog keeps a 375:386 aspect ratio within the insets
                var targetWidth = ((if (usableHeight < 1) 1 else usableHeight).toFloat() * 375.0f / 386.0f).toInt()
                if (targetWidth < 1) {
                    targetWidth = 1
                }
                val finalWidth = Math.min(usableWidth, targetWidth)
                val maxTargetHeight = h
                val targetHeight = safeBottom + UiUtils.roundFloatToInt(386.0f * finalWidth.toFloat() / 375.0f)
                val finalHeight = Math.min(maxTargetHeight, targetHeight)
                val windowWidth = safeLeft + safeRight + finalWidth
                // -1 is MATCH_PARENT, used when the box fills the usable width. Otherwise the
                // window gets an explicit width that includes the side insets.
                val finalWidthForLayout = if (finalWidth == usableWidth) -1 else windowWidth
                window.setLayout(finalWidthForLayout, finalHeight)
                // The backdrop is dimmed to 60% and window animations are turned off.
                window.setDimAmount(0.6f)
                window.setWindowAnimations(0)
                UiUtils.setupEdgeToEdge(window, null)
                val decorView = window.getDecorView()
                val controller = InsetsControllerCompat(window, decorView)
                // The navigation bar icons stay light against the dark background.
                controller.setAppearanceLightNavigationBars(false)
            }
        }
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun getBackgroundColor(): Int {
        // This single color is shared by the dialog window and the web view.
        return Color.rgb(18, 12, 7)
    }

    override fun configureWebView(webView: WebView) {
        val color = this.getBackgroundColor()
        webView.setBackgroundColor(color)
    }
}

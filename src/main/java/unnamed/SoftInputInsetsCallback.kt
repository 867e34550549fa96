/*
 * Drives a PanelSwitchLayout from inset animations. d runs at animation start: it records in the
 * shared softInputVisible Ref whether bit 8 is present in the root insets. When that bit is also
 * in the animation, d resizes panelContainer to the keyboard height minus the nav height and may
 * pre-shift the panel. c runs per frame: it moves panelContainer.translationY and passes the same
 * offset to contentContainer. c depends on softInputVisible set by d. lastInsetHeight keeps the
 * last offset from showing for use when hiding with no reported height.
 */
package unnamed

import com.effective.android.panel.view.PanelSwitchLayout
import kotlin.jvm.internal.Ref

class SoftInputInsetsCallback(
    private val panelLayout: PanelSwitchLayout,
    private val softInputVisible: Ref.BooleanRef,
    private val lastInsetHeight: Ref.FloatRef,
) : xz6(1) {

    override fun d(
        animation: e07,
        bounds: yo6
    ): yo6 {
        // Keeps only bit 8 of animation.a.e(). When it is zero, d records visibility and changes
        // nothing.
        val animationTypes = animation.a.e() and 8

        val decorView = panelLayout.window.decorView
        val windowInsets = WindowInsetsHelper.getRootWindowInsets(decorView)

        // The value is false when root insets are unavailable. c reads it on every frame.
        softInputVisible.element = windowInsets?.a?.t(8) ?: false
        PanelLogger.log("onStart", "hasSoftInput = ${softInputVisible.element}")
        if (softInputVisible.element && animationTypes != 0) {
            val navHeight = windowInsets?.a?.h(2)?.d ?: 0
            // The height falls back in order: window insets, then bounds.c as gw2, then
            // softInputHeightCalculatorOnStart, else 0.
            var keyboardH = windowInsets?.a?.h(8)?.d ?: 0
            if (keyboardH == 0) { keyboardH = (bounds.c as gw2).d }
            if (keyboardH == 0) {
                PanelLogger.log("onStart", "键盘高度获取失败，请实现softInputHeightCalculatorOnStart兼容正确的键盘高度")
                keyboardH = panelLayout.softInputHeightCalculatorOnStart?.invoke(animation, bounds) ?: 0
            }
            // For example, keyboardH 900 and navHeight 120 give 780. That value is applied only if
            // it is positive and differs from the current panel height.
            val realKeyboardHeight = keyboardH - navHeight
            PanelLogger.log("onStart", "keyboard height = $keyboardH")
            PanelLogger.log("onStart", "realKeyboardH height = $realKeyboardHeight")
            val panelHeight: Int = panelLayout.panelContainer.layoutParams.height
            if (realKeyboardHeight > 0 && panelHeight != realKeyboardHeight) {
                panelLayout.panelContainer.layoutParams.height = realKeyboardHeight
                panelLayout.B = realKeyboardHeight
                cr4.z(realKeyboardHeight, panelLayout.context)
            }

            // For example, decor bottom 2000 and keyboardH 800 give a target bottom of 1200. A
            // panel height of 300 gives panelTargetTop 900. A current top of 1500 gives -600, so
            // if translationY is below -600, o(600) is called.
            if (keyboardH > 0 && softInputVisible.element) {
                val currentBottom = panelLayout.window.decorView.bottom
                val newTargetBottom = currentBottom - keyboardH
                val intArray = intArrayOf(0, 0)
                panelLayout.getLocationInWindow(intArray)
                val panelCurrentTop = intArray[1]
                val panelTargetTop = newTargetBottom - panelLayout.height
                if (panelLayout.panelContainer.translationY < panelTargetTop - panelCurrentTop) {
                    panelLayout.o(-(panelTargetTop - panelCurrentTop))
                }
            }
        }
        return bounds
    }

    override fun c(
        insets: a17,
        runningAnimations: MutableList<e07>
    ): a17 {
        val panelState = panelLayout.k
        val targetKeyboard = panelLayout.h
        // Insets pass through unchanged unless PanelSwitchLayout.i(k) is true or k is 0.
        if (!PanelSwitchLayout.i(panelState) && panelState != 0) {
            PanelLogger.log("onProgress", "isPanelState: ture")
            return insets
        }

        val logFormatter = i77(50).apply {
            i("", "keyboard animation progress")
        }
        // Uses the first running animation with bit 8. If there is none, the insets return
        // untouched.
        val animation = runningAnimations.firstOrNull { it.a.e() and 8 != 0 } ?: return insets
        val fraction = animation.a.c()
        var keyboardH = insets.a.h(8).d
        // 键盘高度为0且键盘状态不为隐藏，需要用户自己适配
        if (softInputVisible.element && fraction != 0f && keyboardH == 0) {
            PanelLogger.log(
                "onProgress",
                "键盘高度获取失败，请实现softInputHeightCalculatorOnProgress兼容正确的键盘高度，当前动画进度fraction = $fraction"
            )
            keyboardH = panelLayout.softInputHeightCalculatorOnProgress?.invoke(insets, runningAnimations) ?: 0
        }
        val targetPanelTop: Int = panelLayout.window.decorView.bottom - keyboardH

        logFormatter.i("fraction", fraction.toString())
        logFormatter.i("softInputHeight", keyboardH.toString())
        logFormatter.i("decorView.bottom", panelLayout.window.decorView.bottom.toString())
        val intArray = intArrayOf(0, 0)
        panelLayout.getLocationInWindow(intArray)
        // Despite the name, this is the panel's bottom edge in the window: its top plus its
        // height.
        val currentPanelContentTop = intArray[1] + panelLayout.height
        val targetPanelTopHeight = panelLayout.e(panelLayout.k)
        if (!softInputVisible.element) { // hide
            if (keyboardH > 0) {
                // Clamped at 0, so the panel only moves up. For example, target 1200 with bottom
                // 1500 gives -300.
                val translationY: Float = Math.min(targetPanelTop - currentPanelContentTop, 0).toFloat()
                panelLayout.panelContainer.translationY = translationY
                panelLayout.contentContainer.a(targetKeyboard, targetPanelTopHeight, translationY)
                logFormatter.i("translationY", translationY.toString())
            } else {
                // For example, lastInsetHeight -600 at fraction 0.2 gives 420, and adding -600
                // gives -180. At fraction 0.5 or later the clamp returns the panel to 0.
                val translationY: Float = -(fraction + 0.5f) * lastInsetHeight.element
                val validTranslationY = Math.min(translationY + lastInsetHeight.element, 0f)
                panelLayout.panelContainer.translationY = validTranslationY
                panelLayout.contentContainer.a(targetKeyboard, targetPanelTopHeight, validTranslationY)
                logFormatter.i("translationY", validTranslationY.toString())
            }
        } else { // show
            // Only moves the panel further up, never back down, and stores that offset for the
            // zero-height hide branch.
            if (targetPanelTop < currentPanelContentTop) {
                val translationY = (targetPanelTop - currentPanelContentTop).toFloat()
                val currentTranslationY = panelLayout.panelContainer.translationY
                if (currentTranslationY > translationY) {
                    panelLayout.panelContainer.translationY = translationY
                    panelLayout.contentContainer.a(targetKeyboard, targetPanelTopHeight, translationY)
                    logFormatter.i("translationY", translationY.toString())
                    lastInsetHeight.element = translationY
                }
            }
        }
        logFormatter.n("onProgress")
        return insets
    }
}

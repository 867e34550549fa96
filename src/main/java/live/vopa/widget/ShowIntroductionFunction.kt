/*
 * Shows one CP introduction dialog under the tag cp_introduction; showNow commits at once, so the
 * tag check stops a second copy.
 */
package live.vopa.widget

import androidx.fragment.app.FragmentManager
import live.vopa.cp.introduction.CpIntroductionDialogFragment

/** 显示 CP 介绍对话框 */
internal class ShowIntroductionFunction {
  operator fun invoke(fm: FragmentManager) {
    if (fm.isDestroyed || fm.isStateSaved || fm.findFragmentByTag("cp_introduction") != null) return
    CpIntroductionDialogFragment().apply { onDismiss = null }.showNow(fm, "cp_introduction")
  }
}

package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

/**
 * The crystal game's help sheet (the main page's help button): a pager with the prize pool page
 * (CrystalHelpGoodsFragment) and the rules page (CrystalHelpFragment), ContactsPagerAdapter's
 * page set 0.
 */
class CrystalHelpDialogFragment : BaseDialogFragment<ViewBinding>({ inflater, _, _ ->
    val pager = ViewPager2(inflater.context).apply { id = View.generateViewId() }
    ViewBinding { pager }
}) {
    override fun initView() {
        (binding.root as ViewPager2).adapter = ContactsPagerAdapter(0, this)
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
        // The pages scroll inside a sheet of three fifths of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels * 3 / 5)
    }
}

/*
 * A settings row pairing a title with a Switch. The row inflates its own layout and checks that
 * the switch and title exist, throwing a NullPointerException that names the first missing id. The
 * setters then write straight to those two views.
 */
package live.vopa.base.widget.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import live.vopa.base.R

import unnamed.SimpleViewBinding
import unnamed.ThrowHelper
import unnamed.ViewFinder

class SettingSwitchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: SimpleViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_setting_switch, this, false)
        addView(view)
        // Look up the required child views, reporting the first one that is missing
        var missingId = R.id.switchView
        val switchView = ViewFinder.findById(missingId, view) as Switch?
        var titleView: TextView? = null
        if (switchView != null) {
            missingId = R.id.tvTitle
            titleView = ViewFinder.findById(missingId, view) as TextView?
        }
        if (switchView == null || titleView == null) {
            ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
            throw NullPointerException()
        }
        // The inflated root is cast to ConstraintLayout although this class is a FrameLayout, so
        // the layout root must be a ConstraintLayout.
        binding = SimpleViewBinding(view as ConstraintLayout, switchView, titleView, 2)
    }
    fun setTitle(str: String){
        (binding.titleView as TextView).text = str
    }
    /**
     * A listener already set through setOnCheckedChangeListener is notified if this call changes
     * the state.
     */
    fun setChecked(isChecked: Boolean){
        (binding.switchView as Switch).setChecked(isChecked)
    }
    fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener){
        (binding.switchView as Switch).setOnCheckedChangeListener(onCheckedChangeListener)
    }
}
